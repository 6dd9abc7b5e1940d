/*
 * Sign-up screen for a Twitter user whose sign-in was rejected with an authentication error. It
 * reads the auth token from its intent. When the SignUpActivity base asks for sign-up info, it
 * puts the token and secret into a Banner and registers that Banner through the account
 * interactor.
 */
package net.valremex.android.presentation.activity.session.twitter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.twitter.sdk.android.core.TwitterAuthToken;

import rx.Observable;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Banner;
import net.valremex.android.domain.entity.BaseRecord;
import net.valremex.android.presentation.activity.session.SignUpActivity;

public class SignUpWithTwitterActivity extends SignUpActivity {

    private TwitterAuthToken authToken;

    /**
     * Uses the same "auth_token" key that onCreate reads, matching how SignInWithTwitterActivity
     * passes the token along.
     */
    public static Intent newIntent(Context context, TwitterAuthToken authToken) {
        final Intent intent = new Intent(context, SignUpWithTwitterActivity.class);
        intent.putExtra("auth_token", authToken);
        return intent;
    }

    @Override
    protected Observable createSignUpCall(BaseRecord banner) {
        // Throws ClassCastException if the record passed in is not a Banner, such as the one
        // createSignUpInfo builds.
        return registerUser((Banner) banner);
    }

    protected Observable<Void> registerUser(Banner banner) {
        return Interactors.getAccountInteractor().signUpWithTwitter(banner);
    }

    @Override
    protected BaseRecord buildSignUpInfo() {
        return createSignUpInfo();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // createSignUpInfo reads this field, so it must run only after this line.
        authToken = getIntent().getParcelableExtra("auth_token");
    }

    protected Banner createSignUpInfo() {
        Banner user = new Banner();
        // Copies fields token and secret, the same pair that SignInWithTwitterRequest sends when
        // signing in.
        user.setHeadline(authToken.token);
        user.setCaption(authToken.secret);

        return user;
    }

}
