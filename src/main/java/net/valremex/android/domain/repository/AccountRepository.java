package net.valremex.android.domain.repository;

import net.valremex.android.domain.entity.Article;
import net.valremex.android.domain.entity.Banner;
import net.valremex.android.domain.entity.Note;
import net.valremex.android.domain.entity.User;

/**
 * アカウント(サインイン、サインアップ、プッシュトークン)のデータストアへアクセス
 */
public interface AccountRepository {
    /**
     * Every call here returns the server's User for the session. Each also sends the device id.
     */
    rx.Observable<User> signInWithFacebook(String accessToken, String deviceId);

    /**
     * Same inputs as signInWithFacebook plus the token secret.
     */
    rx.Observable<User> signInWithTwitter(String accessToken, String accessTokenSecret, String deviceId);

    rx.Observable<User> signUpAsGuest(Article article, String deviceId);

    rx.Observable<User> signUpWithFacebook(Note note, String deviceId);

    rx.Observable<User> signUpWithTwitter(Banner banner, String deviceId);

    /**
     * Sends the push token with the device id, signed with the session token.
     */
    rx.Observable<User> saveGcmToken(String gcmToken, String deviceId, String sessionToken);
}
