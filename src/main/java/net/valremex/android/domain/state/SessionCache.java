package net.valremex.android.domain.state;

import net.valremex.android.domain.entity.User;

/**
 * サインイン中のユーザ(セッション)を保持するキャッシュ.
 */
public interface SessionCache {
    /**
     * Stores the signed-in user, which getUser hands back until clear is called.
     */
    void setUser(User user);
    User getUser();
    void clear();
}
