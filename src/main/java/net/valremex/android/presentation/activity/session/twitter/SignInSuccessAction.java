package net.valremex.android.presentation.activity.session.twitter;

import f.c.b_2;

class SignInSuccessAction implements b_2 {

    final SignInWithTwitterActivity activity;

    SignInSuccessAction(SignInWithTwitterActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Void response) {
        activity.goToLaunch();
    }

    @Override
    public void call(Object o) {
        onSuccess((Void) o);
    }

}
