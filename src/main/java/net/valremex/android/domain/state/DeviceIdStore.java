package net.valremex.android.domain.state;

/**
 * 端末IDを保持するストア.
 */
public interface DeviceIdStore {
    /**
     * Returns the device id held by this store.
     */
    String getDeviceId();
}
