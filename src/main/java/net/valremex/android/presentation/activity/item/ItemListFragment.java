/*
 * Shows a grid of items loaded by a DetailModel built from the condition the fragment was created
 * with, and reports a tapped item's model id, position and page title to the host activity.
 * newInstance stores the condition and title as arguments, onCreate rebuilds the model from them,
 * and onViewCreated wires the grid, listeners and view states. Each onResume starts a load whose
 * batches reach showItems on the main thread. The first batch of a load replaces the grid and
 * later batches append to it; onPause cancels the load and onDestroy unregisters the model from
 * ModelRegistry.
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
import net.valremex.android.domain.entity.ItemListCondition;
import net.valremex.android.presentation.activity.BaseFragment;
import net.valremex.android.presentation.adapter.ItemAdapter;
import net.valremex.android.presentation.adapter.OnItemClickListener;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.decoration.GridSpacingDecoration;
import net.valremex.android.presentation.model.DetailModel;
import net.valremex.android.presentation.model.ModelRegistry;
import net.valremex.android.presentation.state.ErrorMessages;
import net.valremex.android.presentation.state.ViewStateBuilder;
import net.valremex.android.presentation.state.ViewStateSwitcher;
import net.valremex.android.presentation.widget.ErrorView;

import org.parceler.Parcels;

@Screen(id = R.layout.fragment_item_list)
public class ItemListFragment extends BaseFragment implements OnItemClickListener {
    @InjectView(R.id.progress) View mProgressView;
    @InjectView(R.id.error) ErrorView mErrorView;
    @InjectView(R.id.empty) View mEmptyView;
    @InjectView(R.id.recycler) RecyclerView mRecyclerView;
    @InjectView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set in onAttach and cleared in onDetach, so a tap while detached is ignored.
     */
    private ItemSelectListener callback;
    private ViewStateSwitcher viewStateHelper;
    private ItemAdapter adapter;

    /**
     * True from the start of a load until its first batch arrives, which then clears the adapter.
     */
    private boolean loading;
    /**
     * Passed to the host with each tap and used as the label of the loaded-count event.
     */
    private String pageTitle;

    DetailModel presenter;
    private rx.Subscription subscription;

    /**
     * The condition is wrapped with Parceler so it fits in the arguments Bundle. onCreate reads
     * both keys back, so the fragment must be made here, or getArguments() returns null.
     */
    public static ItemListFragment newInstance(ItemListCondition condition, String title) {
        ItemListFragment fragment = new ItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("condition", Parcels.wrap(condition));
        bundle.putString("pageTitle", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (ItemSelectListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemListCondition condition = Parcels.unwrap(getArguments()
                .getParcelable("condition"));
        pageTitle = getArguments().getString("pageTitle");
        // Built once per fragment instance; retry and resetAndLoad reset it rather than replacing
        // it.
        presenter = new DetailModel(condition);

        adapter = new ItemAdapter(getActivity());
        adapter.setListener(this);
    }

    @Override
    public void onViewCreated(View container, Bundle refBundle) {
        super.onViewCreated(container, refBundle);

        // One span count drives the layout manager, the adapter's span lookup and the spacing
        // decoration, keeping their column counts equal.
        int spanCount = getActivity().getResources().getInteger(R.integer.item_grid_span);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);

        final GridLayoutManager.SpanSizeLookup spanSizeLookup = adapter.createSpanSizeLookup(spanCount);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount,
                (int) getResources().getDimension(R.dimen.spacing_grid)));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addOnScrollListener(new ItemListScrollListener(this, gridLayoutManager));
        mErrorView.setOnRetryButtonClickListener(new ItemListRetryListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new ItemListRefreshListener(this));

        viewStateHelper = new ViewStateBuilder()
                .loadingView(mProgressView)
                .errorView(mErrorView)
                .emptyView(mEmptyView)
                .contentView(mSwipeRefreshLayout)
                .build();
    }

    /**
     * The model's observable is bound to the lifecycle and subscribed on the io scheduler.
     * Batches, errors and completion are delivered on the main thread to the three actions.
     */
    private void loadItems() {
        // A refresh or retry replaces the running load, so its batches are not added twice.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Set before subscribing, so the first batch is always seen as the start of a new list.
        loading = true;
        subscription = bindToLifecycle(presenter.load())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ItemListAction(this),
                        new ItemListErrorAction(this),
                        new ItemListCompleteAction(this));
    }

    @Override
    public void onItemClick(Item item, int position) {
        if (callback != null) {
            // The model is registered before its id goes to the host, so it is already in the
            // registry when the id is passed on.
            ModelRegistry.register(presenter);
            callback.onItemSelected(
                    presenter.getId(),
                    position,
                    pageTitle);
            // Tracked only when a host is attached, after the host has been told, using the item's
            // label.
            AnalyticsTracker.trackEvent(getActivity(), EventAction.CLICK_ITEM, item.getLabel());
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
        // Each resume shows the loading state and loads again, because onPause cancelled the
        // previous load.
        reload();
    }

    private void reload() {
        viewStateHelper.showLoading();
        adapter.setShowProgress(false);
        loadItems();
    }

    /**
     * Resets the model and shows the full loading state before loading from the start.
     */
    final void retry() {
        presenter.reset();
        reload();
    }

    /**
     * Resets the model without showLoading, so the old items stay visible until the new load's
     * first batch clears them.
     */
    final void resetAndLoad() {
        adapter.setShowProgress(false);
        presenter.reset();
        loadItems();
    }

    final void hideLoadMoreProgress() {
        adapter.setShowProgress(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Keeps batches and errors from reaching the views while paused.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    void showError(Throwable error) {
        mErrorView.setMessage(ErrorMessages.messageFor(error));
        viewStateHelper.showError();
        // Also stops the pull-to-refresh spinner, so a failed refresh does not keep spinning.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Example: batches of 20 and then 8 clear the adapter and add 20, then append 8. An empty
     * first batch shows the empty state and returns early, without turning on the progress
     * indicator or tracking an event.
     */
    void showItems(List<Item> items) {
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
        adapter.setShowProgress(true);

        // Reports the adapter's item count at this point, after the batch is added and the
        // progress flag is set, rather than the size of this batch.
        AnalyticsTracker.trackEventWithValue(getActivity(), EventAction.LOADED_NUM,
                pageTitle, adapter.getItemCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ModelRegistry.unregister(presenter);
    }
}
