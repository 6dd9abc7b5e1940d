/*
 * Turns each text-change event from the search field into a plain String, the query type that
 * BrandSearchFilter expects.
 */
package net.valremex.android.presentation.activity.brand;

import rx.android.widget.OnTextChangeEvent;
import rx.functions.Func1;

class SearchTextMapper implements Func1<OnTextChangeEvent, String> {

    final AllBrandListFragment fragment;

    SearchTextMapper(final AllBrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String call(OnTextChangeEvent event) {
        return event.text().toString();
    }
}
