package net.valremex.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the sign-in calls: the device id alone.
 */
public class DeviceRequest {

    @SerializedName("device_id")
    final String deviceId;

    public DeviceRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
