/*
 * Subclasses pass a list of titled pages to setupPages, which builds the fragment pager adapter,
 * joins the tab strip to the pager and selects the starting page. Item selection and the search
 * menu are handled here for all of those screens.
 */
package net.valremex.android.presentation.activity.item;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.InjectView;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;

/**
 * Base for tabbed item-list screens. A tapped item opens ItemDetailActivity with the page title,
 * model key and position; the search menu opens ItemSearchDialogActivity.
 */
abstract class ItemListPagerActivity extends BaseActivity implements
        ItemSelectListener {
    @InjectView(R.id.pager) ViewPager mPager;
    @InjectView(R.id.tab_layout) TabLayout mTabLayout;

    /**
     * Replaced each time setupPages runs.
     */
    ItemPagerAdapter pagerAdapter;

    @Override
    public void onItemSelected(String loaderId, int position, String pageTitle) {
        startActivity(ItemDetailActivity.newIntent(
                this,
                pageTitle,
                loaderId,
                position));
    }

    protected void setupPages(List<TitledItem> pages, int currentIndex) {
        pagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), pages);
        mPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so neighbouring lists are not
        // rebuilt on every swipe.
        mPager.setOffscreenPageLimit(2);
        // Tabs are taken from the pager's adapter, so the adapter has to be set first. Scrollable
        // mode lets a long row of tabs scroll instead of squeezing.
        mTabLayout.setupWithViewPager(mPager);

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The start page is selected before the page listener is added, so that listener is not
        // told about the initial selection.
        mPager.setCurrentItem(currentIndex);
        mPager.addOnPageChangeListener(new ItemListPagerPageListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.menu_search:
                AnalyticsTracker.trackEvent(this, EventAction.CLICK_BUTTON, EventTarget.SEARCH);
                startActivity(ItemSearchDialogActivity.createIntent(this));
                break;
            default:
                // Any other menu item goes to the superclass, and its result is returned.
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
