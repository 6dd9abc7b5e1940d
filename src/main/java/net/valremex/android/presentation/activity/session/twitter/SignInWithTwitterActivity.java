/*
 * Signs in to the app's account service with a Twitter auth token taken from the intent. onCreate
 * reads the token and builds the request. Each onResume subscribes to it and each onPause
 * unsubscribes. On success the user goes to the launch screen. An authentication error goes to
 * sign-up with the same token, and any other error is shown before the activity finishes.
 */
package net.valremex.android.presentation.activity.session.twitter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.twitter.sdk.android.core.TwitterAuthToken;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

import net.valremex.android.R;
import net.valremex.android.domain.error.DomainException;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.LaunchActivity;
import net.valremex.android.presentation.activity.session.SignInMessages;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.model.LazyCache;

@Screen(id = R.layout.activity_sign_in_with_oauth)
public class SignInWithTwitterActivity extends BaseActivity {

    /**
     * Set from the "auth_token" extra in onCreate. It is package-visible so
     * SignInWithTwitterRequest and goToSignUp can read it.
     */
    TwitterAuthToken authToken;

    /**
     * Starts as Subscriptions.empty() so that onPause always has an object to call unsubscribe() on,
     * even before the first onResume.
     */
    private Subscription subscription = Subscriptions.empty();

    private LazyCache<Void> loader;

    public static Intent newIntent(Context context, TwitterAuthToken authToken) {
        final Intent intent = new Intent(context, SignInWithTwitterActivity.class);
        // onCreate reads the token back with this same key, so the two strings must match.
        intent.putExtra("auth_token", authToken);
        return intent;
    }

    /**
     * Any error other than authentication ends up here, and the activity closes after showing it.
     */
    void handleError(DomainException error) {
        SignInMessages.showApiError(this, error);
        finish();
    }

    final void goToLaunch() {
        SignInMessages.showSignInSuccess(this);
        startActivity(LaunchActivity.createIntent(this));
        finish();
    }

    /**
     * The same token is passed on, so sign-up works with the Twitter account whose sign-in failed
     * with an authentication error.
     */
    final void goToSignUp() {
        startActivity(SignUpWithTwitterActivity.newIntent(this, authToken));
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The request reads this field through the activity, so it must be set before onResume
        // subscribes.
        authToken = getIntent().getParcelableExtra("auth_token");

        loader = new SignInWithTwitterRequest(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume replaces this field each time, so unsubscribe() acts on the most recent one.
        subscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The order of observeOn and subscribeOn does not change the threads here: the request
        // runs on an io thread, and both actions run on the main thread, where they may start
        // activities.
        subscription = loader.get()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SignInSuccessAction(this), new SignInErrorAction(this));
    }

}
