package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

/**
 * doOnNext hook for saveSession that writes the User captured at construction into the session
 * cache. The emitted Void is ignored, so the hook runs once per emission.
 */
class SendSessionAction
implements rx.functions.Action1 {

    final AccountInteractor interactor;
    final User session;

    SendSessionAction(AccountInteractor interactor, User user) {
        this.interactor = interactor;
        this.session = user;
    }

    public void sendSession(Void complete) {
        this.interactor.sessionRepository.setUser(this.session);
    }

    @Override
    public void call(Object o) {
        sendSession((Void) o);
    }
}
