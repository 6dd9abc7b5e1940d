package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

/**
 * Used by submitReport; saves the user without loading the following list.
 */
class ForceRetryFunc
implements f.c.g_2<User, f.a_2<Void>> {

    final AccountInteractor interactor;

    ForceRetryFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public f.a_2<Void> a(User session) {
        return this.interactor.saveSession(session, true);
    }
}
