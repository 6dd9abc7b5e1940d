/*
 * Used by signInWithTwitter; passes skipRefresh false to saveSession, so it behaves like LoadFunc
 * and loads the following list first.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

class SilentLoadFunc
implements rx.functions.Func1<User, rx.Observable<Void>> {

    final AccountInteractor interactor;

    SilentLoadFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public rx.Observable<Void> call(User session) {
        return this.interactor.saveSession(session, false);
    }
}
