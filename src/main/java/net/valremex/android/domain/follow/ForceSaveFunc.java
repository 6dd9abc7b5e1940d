package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;

/**
 * Used by submitFeedback; saves the user without loading the following list.
 */
class ForceSaveFunc
implements f.c.g_2<User, f.a_2<Void>> {

    final AccountInteractor interactor;

    ForceSaveFunc(AccountInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public f.a_2<Void> a(User session) {
        return this.interactor.saveSession(session, true);
    }
}
