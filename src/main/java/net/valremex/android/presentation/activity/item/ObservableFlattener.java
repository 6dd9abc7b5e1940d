/*
 * Turns one loaded keyword list into a stream of its keywords, as a Func1 that returns an
 * Observable.
 */
package net.valremex.android.presentation.activity.item;

import java.util.List;

import net.valremex.android.domain.entity.Keyword;

import rx.Observable;
import rx.functions.Func1;

/**
 * Emits the keywords of a loaded list one by one.
 */
class ObservableFlattener implements Func1<List<Keyword>, Observable<Keyword>> {

    final ItemSearchDialogActivity activity;

    ObservableFlattener(final ItemSearchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<Keyword> call(List<Keyword> keywords) {
        // Emits each keyword in list order and then completes; an empty list completes at once.
        return Observable.from(keywords);
    }
}
