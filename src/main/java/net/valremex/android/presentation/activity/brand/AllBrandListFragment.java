/*
 * Shows every brand for the user's stored gender and narrows the list as the user types in a
 * search field. setupStub inflates the search layout and builds searchObservable from the field's
 * text. createLoadObservable then combines the cached brand list with that text stream, so each
 * new list or each new query emits a freshly filtered list. setupStub has to run before
 * createLoadObservable; the base class calls it from onViewCreated, and loading starts later in
 * onResume.
 */
package net.valremex.android.presentation.activity.brand;

import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.presentation.model.LazyCache;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.widget.WidgetObservable;

public class AllBrandListFragment extends BaseBrandListFragment {

    /**
     * Null until setupStub runs. After that it emits the current search text as a String.
     */
    private Observable<String> searchObservable;

    public static AllBrandListFragment newInstance() {
        return new AllBrandListFragment();
    }

    @Override
    protected LazyCache<List<Brand>> createLoader() {
        return new AllBrandsLoader(this);
    }

    @Override
    protected Observable<List<Brand>> createLoadObservable() {
        // combineLatest waits until both sources have emitted once. WidgetObservable.text with
        // true emits the field's current text straight away, so the first list appears without any
        // typing.
        return Observable.combineLatest(
                super.createLoadObservable(),
                searchObservable,
                new BrandSearchFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void setupStub(final ViewStub stub) {
        stub.setLayoutResource(R.layout.stub_fragment_all_brand_list);
        TextView editText = (TextView) ButterKnife.findById(stub.inflate(), R.id.search_input);
        // Maps each text-change event to the plain String that BrandSearchFilter takes as its
        // query.
        searchObservable = WidgetObservable.text(editText, true).map(new SearchTextMapper(this));
        // Analytics
        editText.setClickable(true);
        editText.setOnClickListener(new SearchClickListener(this));
    }
}
