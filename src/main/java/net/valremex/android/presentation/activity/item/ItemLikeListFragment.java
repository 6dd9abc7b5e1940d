/*
 * Shows items from a CachedListModel as a paged grid with loading, error, empty and content
 * states, and hands a tapped item's model id and position to the host activity. onViewCreated
 * wires the grid, the listeners and the view states. Each onResume starts a load whose results
 * reach showItems or showError on the main thread; the scroll, retry, refresh and action objects
 * are each given this fragment. The loading flag marks the first batch of a load, so that batch
 * replaces the grid and later batches append to it.
 */
package net.valremex.android.presentation.activity.item;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.presentation.activity.BaseFragment;
import net.valremex.android.presentation.adapter.ItemAdapter;
import net.valremex.android.presentation.adapter.OnItemClickListener;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.decoration.GridSpacingDecoration;
import net.valremex.android.presentation.model.CachedListModel;
import net.valremex.android.presentation.model.ModelRegistry;
import net.valremex.android.presentation.state.ErrorMessages;
import net.valremex.android.presentation.state.ViewStateBuilder;
import net.valremex.android.presentation.state.ViewStateSwitcher;
import net.valremex.android.presentation.widget.ErrorView;

@Screen(id = R.layout.fragment_item_like_list)
public class ItemLikeListFragment extends BaseFragment implements OnItemClickListener {
    @InjectView(R.id.progress) View mProgressView;
    @InjectView(R.id.error) ErrorView mErrorView;
    @InjectView(R.id.empty) View mEmptyView;
    @InjectView(R.id.recycler) RecyclerView mRecyclerView;
    @InjectView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;

    private rx.Subscription subscription;
    /**
     * Created once in onCreate. A tap passes its id to the host, and the model is unregistered
     * from ModelRegistry in onDestroy.
     */
    CachedListModel favoriteManager;

    private ItemLikeSelectListener callback;
    private ViewStateSwitcher viewStateHelper;
    private ItemAdapter adapter;
    /**
     * True from the start of a load until that load's first batch reaches showItems, which then
     * clears the adapter before adding.
     */
    private boolean loading;

    public static ItemLikeListFragment newInstance() {
        return new ItemLikeListFragment();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ItemLikeSelectListener.
        callback = (ItemLikeSelectListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model and adapter are made here rather than in onViewCreated, so they outlast the
        // view and are reused when the view is rebuilt.
        favoriteManager = new CachedListModel();
        adapter = new ItemAdapter(getActivity());
        adapter.setListener(this);
    }

    @Override
    public void onViewCreated(View container, Bundle refBundle) {
        super.onViewCreated(container, refBundle);

        // One span count drives the layout manager, the adapter's span lookup and the spacing
        // decoration, so all three agree on the number of columns.
        int spanCount = getActivity().getResources().getInteger(R.integer.item_grid_span);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);

        final GridLayoutManager.SpanSizeLookup spanSizeLookup = adapter.createSpanSizeLookup(spanCount);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount,
                (int) getResources().getDimension(R.dimen.spacing_grid)));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addOnScrollListener(new ItemLikeScrollListener(this, gridLayoutManager));
        mErrorView.setOnRetryButtonClickListener(new ItemLikeRetryListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new ItemLikeRefreshListener(this));

        // The swipe-refresh layout stands for the content state; the progress, error and empty
        // views are the other states that showItems and showError switch between.
        viewStateHelper = new ViewStateBuilder()
                .loadingView(mProgressView)
                .errorView(mErrorView)
                .emptyView(mEmptyView)
                .contentView(mSwipeRefreshLayout)
                .build();
    }

    /**
     * The model's observable is tied to the lifecycle and mapped by ItemLikeMapper. It is
     * subscribed on the io scheduler, and results arrive on the main thread, where the three
     * actions handle batches, errors and completion.
     */
    private void loadItems() {
        // A refresh or retry replaces the running load, so its batches are not added twice.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Set before subscribing, so even a batch delivered at once is treated as the start of a
        // new list.
        loading = true;

        subscription = bindToLifecycle(favoriteManager.observeItems())
                .map(new ItemLikeMapper(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ItemLikeListAction(this),
                        new ItemLikeErrorAction(this),
                        new ItemLikeCompleteAction(this));
    }

    @Override
    public void onItemClick(Item item, int position) {
        if (callback != null) {
            // The model is registered just before the host gets its id, so it is already in the
            // registry when the id is passed on.
            ModelRegistry.register(favoriteManager);
            callback.onItemLikeSelected(
                    favoriteManager.getId(),
                    position);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the loading state and loads again, since onPause cancelled any load
        // that was running.
        reload();
    }

    private void reload() {
        viewStateHelper.showLoading();
        adapter.setShowProgress(false);
        loadItems();
    }

    /**
     * Clears the model's cache and shows the full loading state before loading from the start.
     */
    final void resetAndReload() {
        favoriteManager.resetCache();
        reload();
    }

    /**
     * Like resetAndReload, but without showLoading, so the current grid stays on screen until the
     * new load's first batch clears it.
     */
    final void restart() {
        adapter.setShowProgress(false);
        favoriteManager.resetCache();
        loadItems();
    }

    final void hideLoadMoreProgress() {
        adapter.setShowProgress(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops batches and errors from reaching the views while paused; onResume starts a new
        // load.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    void showError(Throwable error) {
        mErrorView.setMessage(ErrorMessages.messageFor(error));
        viewStateHelper.showError();
        // The pull-to-refresh spinner is stopped here too, so a failed refresh does not keep
        // spinning.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Example: a load yielding 20 and then 8 items clears the adapter and adds 20 on the first
     * call, then appends 8 for 28 in all. An empty first batch shows the empty state and returns
     * before the progress indicator is turned on. The event is tracked for every batch, empty ones
     * included, using that batch's size.
     */
    void showItems(List<Item> items) {
        AnalyticsTracker.trackEvent(getActivity(), EventAction.DISPLAY_NUM,
                String.valueOf(items.size()));

        if (loading) {
            loading = false;
            adapter.clear();

            if (items.isEmpty()) {
                viewStateHelper.showEmpty();
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
        adapter.addAll(items);
        viewStateHelper.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
        // Turned on after each batch that is shown; hideLoadMoreProgress and each new load turn it
        // off.
        adapter.setShowProgress(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ModelRegistry.unregister(favoriteManager);
    }
}
