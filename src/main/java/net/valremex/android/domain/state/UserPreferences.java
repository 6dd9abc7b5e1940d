/*
 * Declares getters and setters for a gender KeyLabel and two flags, plus clear; setGcmTokenSent
 * takes a boxed Boolean.
 */
package net.valremex.android.domain.state;

import net.valremex.android.domain.entity.KeyLabel;

/**
 * ユーザの設定(対象の性別、チュートリアル表示済み、プッシュトークン送信済み)を保持するストア。
 */
public interface UserPreferences {
    KeyLabel getGender();
    void setGender(KeyLabel gender);
    void setTutorialPassed(boolean passed);
    boolean isTutorialPassed();
    boolean isGcmTokenSent();

    void setGcmTokenSent(Boolean sent);

    void clear();
}
