package net.valremex.android.presentation.activity.item;

import android.widget.Toast;

import net.valremex.android.presentation.state.ErrorMessages;

import rx.functions.Action1;

/**
 * The detail screen has no error view: the failure is toasted and the screen closes.
 */
class ItemDetailErrorAction implements Action1<Throwable> {

    final ItemDetailActivity activity;

    ItemDetailErrorAction(ItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(activity, ErrorMessages.messageFor(throwable), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
