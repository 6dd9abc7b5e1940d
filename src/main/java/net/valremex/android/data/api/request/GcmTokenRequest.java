package net.valremex.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT /users/devices.json: the push token and the device it belongs to.
 */
public class GcmTokenRequest {

    @SerializedName("token")
    final String token;
    @SerializedName("device_id")
    final String deviceId;

    public GcmTokenRequest(String token, String deviceId) {
        this.token = token;
        this.deviceId = deviceId;
    }
}
