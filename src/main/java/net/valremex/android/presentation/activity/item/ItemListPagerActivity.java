package net.valremex.android.presentation.activity.item;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.presentation.activity.BaseActivity;

/**
 * Base for tabbed item-list screens. A tapped item opens ItemDetailActivity with the page title,
 * model key and position.
 */
abstract class ItemListPagerActivity extends BaseActivity implements
        ItemSelectListener {
    @InjectView(R.id.pager) ViewPager mPager;
    @InjectView(R.id.tab_layout) TabLayout mTabLayout;

    ItemPagerAdapter pagerAdapter;

    @Override
    public void onItemSelected(String keywordKey, int position, String pageTitle) {
        startActivity(ItemDetailActivity.newIntent(
                this,
                pageTitle,
                keywordKey,
                position));
    }

    protected void setupPages(List<TitledItem> keywordHolders, int currentIndex) {
        pagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), keywordHolders);
        mPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one, so with tab 3 current, tabs 1 to 5 keep
        // their fragments.
        mPager.setOffscreenPageLimit(2);
        // The tabs are built from the pager's adapter, so the adapter must be set first.
        mTabLayout.setupWithViewPager(mPager);

        // Scrollable because subclasses can supply many pages, such as one per followed brand.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mPager.setCurrentItem(currentIndex);
        // Added after setCurrentItem, so the initial selection is not reported to it.
        mPager.addOnPageChangeListener(new ItemListPagerPageListener(this));
    }
}
