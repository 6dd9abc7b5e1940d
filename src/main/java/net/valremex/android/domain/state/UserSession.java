package net.valremex.android.domain.state;

import net.valremex.android.domain.entity.KeyLabel;

/**
 * ユーザがログインしているか否かを示す「セッション」に相当するストア。
 * ユーザIDもかねる。
 */
public interface UserSession {
    KeyLabel getUser();
    void setUser(KeyLabel user);
    void setLoggedIn(boolean ready);
    boolean isLoggedIn();
    boolean isReady();

    /**
     * Takes a boxed Boolean, so callers may pass null.
     */
    void setRemembered(Boolean rememberMe);

    void clear();
}
