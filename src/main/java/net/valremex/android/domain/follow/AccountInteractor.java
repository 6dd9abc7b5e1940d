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
    private FollowManager sessionWatcher;
    private final AccountRepository accountApi;
    private final DeviceIdStore deviceIdRepository;
    final UserPrefsInteractor userPrefs;

    /**
     * sessionWatcher is not set here; setSessionWatcher must be called before clearSession,
     * refreshIfLoggedIn or any login flow, or they throw NullPointerException.
     */
    public AccountInteractor(SessionCache resultCache, AccountRepository searchRepository, DeviceIdStore tokenStore, UserPrefsInteractor userPrefsInteractor) {
        this.sessionRepository = resultCache;
        this.accountApi = searchRepository;
        this.deviceIdRepository = tokenStore;
        this.userPrefs = userPrefsInteractor;
    }

    private rx.Observable<Void> refreshSession(User user) {
        return sessionWatcher.loadFollowing(user.getToken());
    }

    /**
     * Clears the previous session first, so the old user, gender and tutorial flag are gone before
     * the new user is stored. skipRefresh true skips loading the following list.
     */
    rx.Observable<Void> saveSession(User user, boolean skipRefresh) {
        clearSession();
        rx.Observable<Void> src;
        if (skipRefresh) {
            src = rx.Observable.just((Void) null);
        } else {
            src = refreshSession(user);
        }
        // SendSessionAction stores the user, and ResetOnErrorAction clears the session again when
        // it receives an error.
        return src.doOnNext(new SendSessionAction(this, user)).doOnError(new ResetOnErrorAction(this));
    }

    /**
     * Every server call sends the device id from DeviceIdStore, which is generated on first use.
     */
    public rx.Observable<Void> register(String email) {
        return accountApi.searchItem(email, deviceIdRepository.getToken()).flatMap(new LoadFunc(this));
    }

    public rx.Observable<Void> login(String email, String password) {
        return accountApi.searchItemWithFilter(email, password, deviceIdRepository.getToken()).flatMap(new SilentLoadFunc(this));
    }

    public rx.Observable<Void> submitReport(Article article) {
        return accountApi.searchByBrand(article, deviceIdRepository.getToken()).flatMap(new ForceRetryFunc(this));
    }

    public rx.Observable<Void> submitFavorite(Note note) {
        return accountApi.searchByTag(note, deviceIdRepository.getToken()).flatMap(new ForceLoadFunc(this));
    }

    public rx.Observable<Void> submitFeedback(Banner banner) {
        return accountApi.searchByKeyword(banner, deviceIdRepository.getToken()).flatMap(new ForceSaveFunc(this));
    }

    /**
     * Removes the stored user and the user prefs (the GCM flag stays), then resets the watcher.
     */
    public void clearSession() {
        sessionRepository.clear();
        userPrefs.clear();
        sessionWatcher.reset();
    }

    void setSessionWatcher(FollowManager sessionWatcher) {
        this.sessionWatcher = sessionWatcher;
    }

    public rx.Observable<Void> updateEmail(String email) {
        return accountApi.fetchResult(email, deviceIdRepository.getToken(), getSessionId())
                .flatMap(new SaveMapper(this));
    }

    public boolean isLoggedIn() {
        return getSession() != null;
    }

    public User getSession() {
        return sessionRepository.getResult();
    }

    public String getSessionId() {
        User user = getSession();
        // null when logged out; server calls made then receive a null session id.
        return user != null ? user.getToken() : null;
    }

    public rx.Observable<Void> refreshIfLoggedIn() {
        if (isLoggedIn()) {
            return refreshSession(getSession());
        }
        return rx.Observable.just((Void) null);
    }
}
