package net.valremex.android.domain.state;

import net.valremex.android.domain.entity.KeyLabel;

/**
 * ユーザの設定(対象の性別、チュートリアル表示済み、プッシュトークン送信済み)を保持するストア。
 */
public interface UserPreferences {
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
