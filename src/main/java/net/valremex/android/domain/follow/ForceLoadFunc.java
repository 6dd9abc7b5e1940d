package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

/**
 * Used by submitFavorite; saves the user without loading the following list.
 */
class ForceLoadFunc
implements f.c.g_2<User, f.a_2<Void>> {

    final AccountInteractor interactor;

    ForceLoadFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public f.a_2<Void> a(User session) {
        return this.interactor.saveSession(session, true);
    }
}
