/*
 * Success callback for the account refresh in SyncAdapter; it does nothing.
 */
package net.valremex.android.presentation.sync;

class SyncSuccessAction implements rx.functions.Action1<Void> {
    final SyncAdapter adapter;

    SyncSuccessAction(SyncAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Void aVoid) {
    }
}
