/*
 * Signs users in and up through AccountRepository, then stores the returned User as the session.
 * Each sign-in or sign-up flatMaps the server's User into saveSession. saveSession first wipes the
 * old session and user preferences, optionally loads the user's following list through the
 * FollowManager, and only then writes the user to the SessionCache; any error clears the session
 * again. setSessionWatcher must be called before any method that clears or refreshes the session,
 * because the FollowManager starts out null.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Article;
import net.valremex.android.domain.entity.Banner;
import net.valremex.android.domain.entity.Note;
import net.valremex.android.domain.entity.User;
import net.valremex.android.domain.repository.AccountRepository;
import net.valremex.android.domain.state.SessionCache;
import net.valremex.android.domain.state.DeviceIdStore;

/**
 * Interactor for managing app session
 */
public class AccountInteractor {

    final SessionCache sessionRepository;
    /**
     * The constructor does not set this; clearSession, saveSession and refreshIfLoggedIn all
     * dereference it.
     */
    private FollowManager sessionWatcher;
    private final AccountRepository accountApi;
    private final DeviceIdStore deviceIdRepository;
    final UserPrefsInteractor userPrefs;

    public AccountInteractor(SessionCache sessionCache, AccountRepository accountRepository, DeviceIdStore deviceIdStore, UserPrefsInteractor userPrefsInteractor) {
        this.sessionRepository = sessionCache;
        this.accountApi = accountRepository;
        this.deviceIdRepository = deviceIdStore;
        this.userPrefs = userPrefsInteractor;
    }

    private rx.Observable<Void> refreshSession(User user) {
        return sessionWatcher.loadFollowing(user.getToken());
    }

    rx.Observable<Void> saveSession(User user, boolean skipRefresh) {
        // The previous session is wiped before the new one is confirmed. If the following load
        // then fails, the user ends up logged out rather than still on the old account.
        clearSession();
        rx.Observable<Void> src;
        // With skipRefresh set, a single null is emitted, so doOnNext still fires and stores the
        // user without a network call.
        if (skipRefresh) {
            src = rx.Observable.just((Void) null);
        } else {
            src = refreshSession(user);
        }
        // The user is stored once per emission from the load, and ResetOnErrorAction clears
        // everything if the load fails.
        return src.doOnNext(new SendSessionAction(this, user)).doOnError(new ResetOnErrorAction(this));
    }

    /**
     * Every server call sends the device id from DeviceIdStore, which is generated on first use.
     */
    public rx.Observable<Void> signInWithFacebook(String accessToken) {
        return accountApi.signInWithFacebook(accessToken, deviceIdRepository.getDeviceId()).flatMap(new LoadFunc(this));
    }

    public rx.Observable<Void> signInWithTwitter(String accessToken, String accessTokenSecret) {
        // As with Facebook sign-in, the following list is loaded before the user is saved.
        return accountApi.signInWithTwitter(accessToken, accessTokenSecret, deviceIdRepository.getDeviceId()).flatMap(new SilentLoadFunc(this));
    }

    public rx.Observable<Void> signUpAsGuest(Article article) {
        return accountApi.signUpAsGuest(article, deviceIdRepository.getDeviceId()).flatMap(new ForceRetryFunc(this));
    }

    public rx.Observable<Void> signUpWithFacebook(Note note) {
        return accountApi.signUpWithFacebook(note, deviceIdRepository.getDeviceId()).flatMap(new ForceLoadFunc(this));
    }

    public rx.Observable<Void> signUpWithTwitter(Banner banner) {
        return accountApi.signUpWithTwitter(banner, deviceIdRepository.getDeviceId()).flatMap(new ForceSaveFunc(this));
    }

    public void clearSession() {
        sessionRepository.clear();
        userPrefs.clear();
        // Clears the stored user, the user preferences and the follow manager's state together;
        // setSessionWatcher must have been called first.
        sessionWatcher.reset();
    }

    void setSessionWatcher(FollowManager sessionWatcher) {
        this.sessionWatcher = sessionWatcher;
    }

    public rx.Observable<Void> saveGcmToken(String gcmToken) {
        // Sends the current session token, which is null when no one is logged in.
        return accountApi.saveGcmToken(gcmToken, deviceIdRepository.getDeviceId(), getSessionId())
                .flatMap(new SaveMapper(this));
    }

    public boolean isLoggedIn() {
        // Logged in means only that the SessionCache returns a non-null user.
        return getSession() != null;
    }

    public User getSession() {
        return sessionRepository.getUser();
    }

    public String getSessionId() {
        User user = getSession();
        return user != null ? user.getToken() : null;
    }

    public rx.Observable<Void> refreshIfLoggedIn() {
        if (isLoggedIn()) {
            return refreshSession(getSession());
        }
        // With no session, this emits one null value and completes instead of erroring, so callers
        // can chain it unconditionally.
        return rx.Observable.just((Void) null);
    }
}
