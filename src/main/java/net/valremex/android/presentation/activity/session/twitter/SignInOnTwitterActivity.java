/*
 * Opens the Twitter authorization screen as soon as the activity is created and logs a
 * login/registration analytics event. The outcome goes to a SignInOnTwitterCallback. Activity
 * results returned here are passed on to the auth client, which needs them to finish the flow that
 * onCreate started.
 */
package net.valremex.android.presentation.activity.session.twitter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;

public class SignInOnTwitterActivity extends BaseActivity {

    private TwitterAuthClient authClient;

    public static Intent newIntent(Context context) {
        return new Intent(context, SignInOnTwitterActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // authClient is assigned in onCreate, which runs before any result can come back to this
        // activity.
        authClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        authClient = new TwitterAuthClient();

        // This run twitter sign in screen.
        authClient.authorize(this, new SignInOnTwitterCallback(this));
        AnalyticsTracker.trackEvent(this, EventAction.LOGIN_REGISTRATION, EventTarget.TWITTER);
    }

}
