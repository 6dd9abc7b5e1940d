package net.valremex.android.domain.state;

/**
 * トークンを保持するストア.
 */
public interface TokenStore {
    /**
     * Returns the token held by this store.
     */
    String getToken();
}
