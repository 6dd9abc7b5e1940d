/*
 * Error hook for saveSession that drops the session, the user preferences and the follow state
 * whenever the following load or the save fails.
 */
package net.valremex.android.domain.follow;

class ResetOnErrorAction
implements rx.functions.Action1 {

    final AccountInteractor interactor;

    ResetOnErrorAction(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    public void onError(Throwable error) {
        this.interactor.clearSession();
    }

    @Override
    public void call(Object o) {
        onError((Throwable) o);
    }
}
