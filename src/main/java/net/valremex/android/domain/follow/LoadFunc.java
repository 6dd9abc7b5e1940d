/*
 * Used by signInWithFacebook; passes the returned User to saveSession with skipRefresh false, so
 * the following list loads before the user is saved.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

class LoadFunc
implements rx.functions.Func1<User, rx.Observable<Void>> {

    final AccountInteractor interactor;

    LoadFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public rx.Observable<Void> call(User session) {
        return this.interactor.saveSession(session, false);
    }
}
