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
    public Observable<User> signInWithFacebook(final String accessToken, final String deviceId) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signInWithFacebook(accessToken, new DeviceRequest(deviceId), callback);
            }
        });
    }

    /**
     * Twitter sign-in: the token, the secret and the device id.
     */
    @Override
    public Observable<User> signInWithTwitter(final String accessToken, final String accessTokenSecret, final String deviceId) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signInWithTwitter(accessToken, accessTokenSecret, new DeviceRequest(deviceId), callback);
            }
        });
    }

    /**
     * Guest sign-up.
     */
    @Override
    public Observable<User> signUpAsGuest(final Article article, final String deviceId) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signUpAsGuest(new SignUpRequest(article, deviceId), callback);
            }
        });
    }

    /**
     * Facebook sign-up; the note's text is the access token.
     */
    @Override
    public Observable<User> signUpWithFacebook(final Note note, final String deviceId) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signUpWithFacebook(note.getText(), new SignUpRequest(note, deviceId), callback);
            }
        });
    }

    /**
     * Twitter sign-up; the banner's headline and caption are the token and the secret.
     */
    @Override
    public Observable<User> signUpWithTwitter(final Banner banner, final String deviceId) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.signUpWithTwitter(banner.getHeadline(), banner.getCaption(),
                        new SignUpRequest(banner, deviceId), callback);
            }
        });
    }

    /**
     * Sends the push token with the device id, signed with the session token.
     */
    @Override
    public Observable<User> saveGcmToken(final String gcmToken, final String deviceId, final String sessionToken) {
        return Observable.create(new ApiCall<User>() {
            @Override
            void enqueue(Callback<User> callback) {
                api.saveGcmToken(sessionToken, new GcmTokenRequest(gcmToken, deviceId), callback);
            }
        });
    }
}
