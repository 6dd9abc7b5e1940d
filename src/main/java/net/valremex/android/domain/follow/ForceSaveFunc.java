package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

/**
 * Used by signUpWithTwitter; saves the user without loading the following list.
 */
class ForceSaveFunc
implements rx.functions.Func1<User, rx.Observable<Void>> {

    final AccountInteractor interactor;

    ForceSaveFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public rx.Observable<Void> call(User session) {
        return this.interactor.saveSession(session, true);
    }
}
