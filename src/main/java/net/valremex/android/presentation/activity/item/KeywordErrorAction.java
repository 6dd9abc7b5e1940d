package net.valremex.android.presentation.activity.item;

import android.widget.Toast;

import net.valremex.android.presentation.state.ErrorMessages;

import rx.functions.Action1;

/**
 * The search dialog has no error view, so a failed keyword load is toasted.
 */
class KeywordErrorAction implements Action1<Throwable> {

    final ItemSearchDialogActivity activity;

    KeywordErrorAction(final ItemSearchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(activity, ErrorMessages.messageFor(throwable), Toast.LENGTH_SHORT).show();
    }
}
