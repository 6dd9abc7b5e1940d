/*
 * Holds the activity and the filled record; its createSource builds the sign-up observable by
 * passing that record to the activity's createSignUpCall.
 */
package net.valremex.android.presentation.activity.session;

import net.valremex.android.domain.entity.BaseRecord;
import net.valremex.android.presentation.model.LazyCache;

class SignUpRequest extends LazyCache<Void> {

    final SignUpActivity activity;
    final BaseRecord user;

    SignUpRequest(SignUpActivity activity, BaseRecord user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    protected rx.Observable<Void> createSource() {
        return activity.createSignUpCall(user);
    }
}
