package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

/**
 * Used by login; like LoadFunc, it saves the user and then loads the following list.
 */
class SilentLoadFunc
implements f.c.g_2<User, f.a_2<Void>> {

    final AccountInteractor interactor;

    SilentLoadFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public f.a_2<Void> a(User session) {
        return this.interactor.saveSession(session, false);
    }
}
