/*
 * Stores the received user in the session repository, marks the GCM token as sent in user prefs,
 * and returns an Observable emitting one null. Both writes happen when call runs, not when the
 * returned Observable is subscribed.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.User;
import rx.Observable;
import rx.functions.Func1;

class SaveMapper implements Func1<User, Observable<Void>> {
    final AccountInteractor accountInteractor;

    SaveMapper(AccountInteractor accountInteractor) {
        this.accountInteractor = accountInteractor;
    }

    public Observable<Void> call(User user) {
        accountInteractor.sessionRepository.setUser(user);
        accountInteractor.userPrefs.setGcmTokenSent(true);

        // The cast picks the Void type for just, which lets a null be emitted.
        return Observable.just((Void) null);
    }
}
