/*
 * Success callback for the token upload. It takes no action and only holds a reference to the
 * calling service.
 */
package net.valremex.android.presentation.gcm;

class RegistrationSuccessAction implements rx.functions.Action1<Void> {
    final RegistrationIntentService service;

    RegistrationSuccessAction(RegistrationIntentService service) {
        this.service = service;
    }

    @Override
    public void call(Void aVoid) {
    }
}
