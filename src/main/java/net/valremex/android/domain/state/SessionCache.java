package net.valremex.android.domain.state;

import net.valremex.android.domain.entity.User;

/**
 * サインイン中のユーザ(セッション)を保持するキャッシュ.
 */
public interface SessionCache {
    /**
     * Stores a single result, which getResult hands back until clear is called.
     */
    void setResult(User result);
    User getResult();
    void clear();
}
