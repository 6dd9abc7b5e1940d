/*
 * doOnError hook that posts the failure as an ErrorEvent on the LikeManager's bus instead of
 * handling it here.
 */
package net.valremex.android.domain.follow;

class LikeErrorAction
implements rx.functions.Action1 {

    final LikeManager store;

    LikeErrorAction(LikeManager store) {
        this.store = store;
    }

    public void postError(Throwable t) {
        store.bus.post(new ErrorEvent(this.store, t));
    }

    @Override
    public void call(Object o) {
        postError((Throwable) o);
    }
}
