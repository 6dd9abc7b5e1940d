/*
 * Shared base for the three brand-list tabs. It owns the loading/error/content state switcher, the
 * RecyclerView adapter and a LazyCache loader supplied by the subclass. onCreate builds the
 * adapter and loader, onViewCreated lets the subclass inflate its stub and wires the list, retry
 * and swipe-refresh, and onResume starts a load. Each load subscribes to createLoadObservable and
 * routes the result to showBrands or showError through SuccessAction and ErrorAction. Retry and
 * refresh clear the loader first; resume does not.
 */
package net.valremex.android.presentation.activity.brand;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.InjectView;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.presentation.activity.BaseFragment;
import net.valremex.android.presentation.activity.item.BrandItemListActivity;
import net.valremex.android.presentation.adapter.BrandAdapter;
import net.valremex.android.presentation.adapter.OnBrandSelectedListener;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.model.LazyCache;
import net.valremex.android.presentation.state.ErrorMessages;
import net.valremex.android.presentation.state.ViewStateBuilder;
import net.valremex.android.presentation.state.ViewStateSwitcher;
import net.valremex.android.presentation.widget.ErrorView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Screen(id = R.layout.fragment_brand_list)
abstract class BaseBrandListFragment extends BaseFragment implements OnBrandSelectedListener {

    @InjectView(R.id.progress)
    View mProgressView;
    @InjectView(R.id.error)
    ErrorView mErrorView;
    @InjectView(R.id.content)
    View mContentView;
    @InjectView(R.id.recycler)
    RecyclerView mRecyclerView;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.stub)
    ViewStub mViewStub;

    private BrandAdapter adapter;
    /**
     * Only assigned in onViewCreated, so every method that calls it must run after the view
     * exists.
     */
    private ViewStateSwitcher stateController;
    /**
     * Created once per fragment instance in onCreate, so it lives on when the view is recreated.
     */
    private LazyCache<List<Brand>> loader;

    /**
     * Called once, from onCreate. The subclass returns the cache that owns its data source.
     */
    protected abstract LazyCache<List<Brand>> createLoader();

    private void loadBrands() {
        // Results are observed on the main thread because showBrands and showError touch views.
        bindToLifecycle(createLoadObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SuccessAction(this), new ErrorAction(this));
    }

    /**
     * Subclasses may override this to transform the stream, as the search tab does. This default
     * returns the cached source unchanged.
     */
    protected Observable<List<Brand>> createLoadObservable() {
        return loader.get();
    }

    private void clearLoader() {
        loader.clear();
    }

    /**
     * Leaves the loader in place, so returning to the screen shows the loading view and
     * resubscribes without clearing the cache.
     */
    private void reloadOnResume() {
        stateController.showLoading();
        loadBrands();
    }

    /* package */ final void retryLoad() {
        // Swaps the error view for the loading view, then clears the loader so the failed source
        // is built again.
        stateController.showLoading();
        clearLoader();
        loadBrands();
    }

    /* package */ final void refreshBrands() {
        // Keeps the content visible because the swipe spinner already shows progress. Clearing the
        // loader forces a new source.
        stateController.showContent();
        clearLoader();
        loadBrands();
    }

    /* package */ void showError(Throwable e) {
        mErrorView.setMessage(ErrorMessages.messageFor(e));
        stateController.showError();
        // Stops the spinner here too, since a swipe refresh can end in an error.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /* package */ void showBrands(List<Brand> list) {
        // The adapter is filled before the content view is shown, so the list never appears stale.
        adapter.setItems(list);
        stateController.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BrandAdapter(getActivity());
        adapter.setListener(this);
        // Runs before any view exists, which is why the loader belongs to the fragment rather than
        // to its view.
        loader = createLoader();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so that AllBrandListFragment's searchObservable exists before onResume starts
        // the first load.
        setupStub(mViewStub);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mErrorView.setOnRetryButtonClickListener(new RetryListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // The state controller needs the three injected views, so it can only be built here, after
        // binding.
        stateController = new ViewStateBuilder()
                .loadingView(mProgressView)
                .errorView(mErrorView)
                .contentView(mContentView)
                .build();
    }

    protected abstract void setupStub(ViewStub stub);

    @Override
    public void onBrandSelected(Brand brand) {
        startActivity(BrandItemListActivity.newIntent(getActivity(), brand));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a load, including the first one after creation.
        reloadOnResume();
    }
}
