package net.valremex.android.data.repository;

import net.valremex.android.data.api.ApiService;
import net.valremex.android.data.api.request.DeviceRequest;
import net.valremex.android.data.api.request.GcmTokenRequest;
import net.valremex.android.data.api.request.SignUpRequest;
import net.valremex.android.domain.entity.Article;
import net.valremex.android.domain.entity.Banner;
import net.valremex.android.domain.entity.Note;
import net.valremex.android.domain.entity.User;
import net.valremex.android.domain.repository.AccountRepository;

import retrofit.Callback;
import rx.Observable;

/**
 * Sign-in, sign-up and push token calls. Each returns the server's User for the session.
 */
public class AuthRepository implements AccountRepository {

    private final ApiService api;

    public AuthRepository(ApiService api) {
        this.api = api;
    }

    /**
     * Facebook sign-in: the access token and the device id.
     */
    @Override
    public Observable<User> searchItem(final String text, final String sub) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signInWithFacebook(text, new DeviceRequest(sub), callback);
            }
        });
    }

    /**
     * Twitter sign-in: the token, the secret and the device id.
     */
    @Override
    public Observable<User> searchItemWithFilter(final String text, final String sub, final String filter) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signInWithTwitter(text, sub, new DeviceRequest(filter), callback);
            }
        });
    }

    /**
     * Guest sign-up; the filter is the device id.
     */
    @Override
    public Observable<User> searchByBrand(final Article article, final String filter) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signUpAsGuest(new SignUpRequest(article, filter), callback);
            }
        });
    }

    /**
     * Facebook sign-up; the note's text is the access token.
     */
    @Override
    public Observable<User> searchByTag(final Note note, final String filter) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signUpWithFacebook(note.getText(), new SignUpRequest(note, filter), callback);
            }
        });
    }

    /**
     * Twitter sign-up; the banner's headline and caption are the token and the secret.
     */
    @Override
    public Observable<User> searchByKeyword(final Banner banner, final String filter) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signUpWithTwitter(banner.getHeadline(), banner.getCaption(),
                        new SignUpRequest(banner, filter), callback);
            }
        });
    }

    /**
     * Sends the push token (code) with the device id (sub), signed with the session token
     * (filter).
     */
    @Override
    public Observable<User> fetchResult(final String code, final String sub, final String filter) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.saveGcmToken(filter, new GcmTokenRequest(code, sub), callback);
            }
        });
    }
}
