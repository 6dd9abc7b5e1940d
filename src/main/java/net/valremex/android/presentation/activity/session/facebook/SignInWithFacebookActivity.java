/*
 * Signs in to the app's account backend with the Facebook AccessToken passed in its intent. The
 * sign-in observable is built by FacebookSignInTask, runs on the io scheduler and is observed on
 * the main thread. The result goes to SignInSuccessAction or SignInErrorAction, which call back
 * into onSignInSuccess, navigateToSignUp or showError. Each of these ends by finishing the
 * activity. The subscription is dropped in onPause and made again in each onResume against the
 * same task.
 */
package net.valremex.android.presentation.activity.session.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;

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

/**
 * The layout resource for this screen is given through the Screen annotation instead of being set
 * in onCreate here.
 */
@Screen(id = R.layout.activity_sign_in_with_oauth)
public class SignInWithFacebookActivity extends BaseActivity {

    /**
     * Package-private because FacebookSignInTask reads it when building its source.
     */
    AccessToken accessToken;
    /**
     * Starts as an empty subscription, so onPause can always unsubscribe without a null check.
     */
    private Subscription subscription = Subscriptions.empty();
    private LazyCache<Void> signInTask;

    public static Intent newIntent(Context context, AccessToken accessToken) {
        final Intent intent = new Intent(context, SignInWithFacebookActivity.class);
        intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before onResume subscribes, because the task reads accessToken only when its
        // source is created.
        accessToken = getIntent().getParcelableExtra(EXTRA_ACCESS_TOKEN);
        signInTask = new FacebookSignInTask(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing stops callbacks from reaching a paused activity. The task object is kept,
        // so onResume subscribes to it again.
        subscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        subscription = signInTask.get()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SignInSuccessAction(this), new SignInErrorAction(this));

    }

    final void onSignInSuccess() {
        SignInMessages.showSignInSuccess(this);
        startActivity(LaunchActivity.createIntent(this));
        finish();
    }

    final void navigateToSignUp() {
        // The same token is passed on, so sign-up can use it without another Facebook login.
        startActivity(SignUpWithFacebookActivity.newIntent(this, accessToken));
        finish();
    }

    void showError(DomainException e) {
        SignInMessages.showApiError(this, e);
        finish();
    }

    private static final String EXTRA_ACCESS_TOKEN = "access_token";
}
