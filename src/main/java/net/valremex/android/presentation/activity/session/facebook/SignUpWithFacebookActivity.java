/*
 * Completes account creation for a Facebook user whose sign-in failed authentication. It reuses
 * the SignUpActivity flow and supplies two hooks. buildSignUpInfo puts the intent's access token
 * into a Note as its text. createSignUpCall sends that record to the account interactor's
 * signUpWithFacebook.
 */
package net.valremex.android.presentation.activity.session.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.BaseRecord;
import net.valremex.android.domain.entity.Note;
import net.valremex.android.presentation.activity.session.SignUpActivity;

public class SignUpWithFacebookActivity extends SignUpActivity {

    /**
     * Read from the intent in onCreate, and null if the extra is absent.
     */
    private AccessToken accessToken;

    public static Intent newIntent(Context context, AccessToken accessToken) {
        final Intent intent = new Intent(context, SignUpWithFacebookActivity.class);
        intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
        return intent;
    }

    @Override
    protected rx.Observable createSignUpCall(BaseRecord data) {
        // The cast to Note holds for records produced by buildSignUpInfo here. Any other
        // BaseRecord subtype throws ClassCastException.
        return signUpWithFacebook((Note)data);
    }

    protected rx.Observable<Void> signUpWithFacebook(Note data) {
        return Interactors.getAccountInteractor().signUpWithFacebook(data);
    }

    @Override
    protected BaseRecord buildSignUpInfo() {
        return createSignUpInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // createSignUpInfo reads this field, so it must not run before this assignment.
        accessToken = getIntent().getParcelableExtra(EXTRA_ACCESS_TOKEN);
    }

    protected Note createSignUpInfo() {
        final Note data = new Note();
        // A missing token extra makes accessToken null and throws NullPointerException here.
        data.setText(accessToken.getToken());

        return data;
    }

    private static final String EXTRA_ACCESS_TOKEN = "access_token";
}
