/*
 * Shows a search field above a list of keywords. Typing a query or tapping a keyword opens
 * ItemSearchActivity for that text and closes this screen. Keywords are loaded on each resume from
 * keywordLoader, flattened, mapped and gathered into one list, which is handed to
 * KeywordListAction on the main thread; onPause cancels that load. The search view's close and
 * query listeners and the root view's click listener are each given this activity.
 */
package net.valremex.android.presentation.activity.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.ItemSearchQuery;
import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.domain.follow.KeywordInteractor;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.model.LazyCache;

@Screen(id = R.layout.activity_search)
public class ItemSearchDialogActivity extends BaseActivity {
    @InjectView(R.id.list) ListView mListView;

    /**
     * Holds the keyword strings shown in the list; onKeywordClick reads the tapped text from it by
     * position.
     */
    ArrayAdapter<String> keywordAdapter;
    /**
     * Built in onCreate; each loadKeywords call subscribes to whatever its get() returns.
     */
    LazyCache<List<Keyword>> keywordLoader;

    KeywordInteractor keywordInteractor;

    private rx.Subscription subscription;

    public static Intent createIntent(Context context) {
        return new Intent(context, ItemSearchDialogActivity.class);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_dialog, menu);
        setupSearchView((SearchView) menu.findItem(R.id.menu_search).getActionView());
        return super.onCreateOptionsMenu(menu);
    }

    private void setupSearchView(SearchView searchMenu) {
        // Starts the search field expanded, so the user can type straight away.
        searchMenu.setIconified(false);
        searchMenu.setOnCloseListener(new SearchCloseListener(this));
        searchMenu.setOnQueryTextListener(new SearchQueryTextListener(this));
    }

    @OnItemClick(R.id.list)
    public void onKeywordClick(int position) {
        String keyword = keywordAdapter.getItem(position);
        startSearch(keyword);

        AnalyticsTracker.trackEvent(this, EventAction.CLICK_KEYWORD, keyword);
    }

    /**
     * The text is searched exactly as given. finish removes this screen, so going back from the
     * results skips it.
     */
    void startSearch(String query) {
        startActivity(ItemSearchActivity.createIntent(this, new ItemSearchQuery(query)));
        AnalyticsTracker.trackEvent(this, EventAction.SEARCH_KEYWORD, query);
        finish();
    }

    /**
     * Replaces any earlier load. toList waits for the flattened stream to complete and emits one
     * list, so nothing is delivered until every keyword has been mapped.
     */
    final void loadKeywords() {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = keywordLoader.get()
                .flatMap(new ObservableFlattener(this))
                .map(new KeywordMapper(this))
                .toList()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new KeywordListAction(this), new KeywordErrorAction(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keywordInteractor = Interactors.getKeywordInteractor();

        keywordAdapter = new ArrayAdapter<>(this, R.layout.list_item_search_keyword);
        // Relies on mListView being injected by the time super.onCreate returns; the adapter
        // starts empty.
        mListView.setAdapter(keywordAdapter);

        findViewById(R.id.root).setOnClickListener(new SearchBackClickListener(this));

        keywordLoader = new KeywordLoader(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadKeywords();
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is no null check here: this relies on onResume having called loadKeywords, which
        // always assigns the subscription.
        subscription.unsubscribe();
    }
}
