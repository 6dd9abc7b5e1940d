/*
 * Starts the Facebook login flow with the "email" read permission as soon as it is created, and
 * records an analytics event. The login result comes back through onActivityResult into a
 * CallbackManager, which calls one of this class's three FacebookCallback methods. Success passes
 * the access token on to SignInWithFacebookActivity, while an error or a cancel shows a message.
 * In all three cases this activity finishes, so it only lasts as long as a single login attempt.
 */
package net.valremex.android.presentation.activity.session.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.session.SignInMessages;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;

public class SignInOnFacebookActivity extends BaseActivity implements FacebookCallback<LoginResult> {

    /**
     * Created in onCreate and needed by onActivityResult, which would throw NullPointerException
     * if it were called before onCreate.
     */
    private CallbackManager callbackManager;

    public static Intent newIntent(Context context) {
        return new Intent(context, SignInOnFacebookActivity.class);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        startActivity(SignInWithFacebookActivity.newIntent(this, loginResult.getAccessToken()));
        // Finishing here removes this short-lived screen from the back stack, so pressing back
        // does not restart the login flow.
        finish();
    }

    @Override
    public void onError(FacebookException error) {
        SignInMessages.showThrowable(this, error);
        finish();
    }

    @Override
    public void onCancel() {
        SignInMessages.showSignInCancel(this);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook SDK never delivers the login result, and none of
        // onSuccess, onError or onCancel would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callbackManager = CallbackManager.Factory.create();
        // The callback must be registered before login starts, so that the result of the login
        // launched on the next line has a receiver.
        LoginManager.getInstance().registerCallback(callbackManager, this);
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));

        AnalyticsTracker.trackEvent(this, EventAction.LOGIN_REGISTRATION, EventTarget.FACEBOOK);
    }
}
