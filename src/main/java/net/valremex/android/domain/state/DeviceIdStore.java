package net.valremex.android.domain.state;

/**
 * 端末IDを保持するストア.
 */
public interface DeviceIdStore {
    /**
     * Returns the token held by this store.
     */
    String getToken();
}
