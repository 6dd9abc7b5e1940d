package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

/**
 * Used by signUpAsGuest; saves the user without loading the following list.
 */
class ForceRetryFunc
implements rx.functions.Func1<User, rx.Observable<Void>> {

    final AccountInteractor interactor;

    ForceRetryFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public rx.Observable<Void> call(User session) {
        return this.interactor.saveSession(session, true);
    }
}
