/*
 * Returns a stable per-install identifier. The first call takes it from a static cache, then from
 * SharedPreferences, and otherwise generates a random UUID and saves it, so later calls and later
 * processes reuse the same value.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import net.valremex.android.domain.state.DeviceIdStore;

import java.util.UUID;

public class DeviceIdStorage
implements DeviceIdStore {

    /**
     * Static, so every instance shares the id once any of them has read or created it.
     */
    private static String cachedDeviceId;
    private final SharedPreferences preferences;

    public DeviceIdStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getDeviceId() {
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        cachedDeviceId = preferences.getString("devise_id", null);
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        synchronized (this) {
            // The null check is repeated inside the lock because another caller using the same
            // instance may have generated and cached the id in the meantime.
            if (cachedDeviceId == null) {
                cachedDeviceId = UUID.randomUUID().toString();
                preferences.edit().putString("devise_id", cachedDeviceId).apply();
            }
        }
        return cachedDeviceId;
    }
}
