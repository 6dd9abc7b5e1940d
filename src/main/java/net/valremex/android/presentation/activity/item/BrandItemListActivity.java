/*
 * Shows the item list for one brand. newIntent packs the Brand into the "brand" extra. onCreate
 * unwraps it to set the title, builds a brand search condition and adds an ItemListFragment.
 * onItemSelected forwards a tapped row to ItemDetailActivity.
 */
package net.valremex.android.presentation.activity.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.ItemListCondition;
import net.valremex.android.domain.entity.ItemSearchQuery;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.annotation.Screen;

import org.parceler.Parcels;

/**
 * ブランドアイテムリストアクティビティ
 */
@Screen(id = R.layout.activity_item_list)
public class BrandItemListActivity extends BaseActivity implements ItemSelectListener {

    public static Intent newIntent(final Context context, final Brand brand) {
        final Intent intent = new Intent(context, BrandItemListActivity.class);
        // The key "brand" must match the one read in onCreate. An intent built without it gives a
        // null brand, and onCreate then fails at getName.
        intent.putExtra("brand", Parcels.wrap(brand));
        return intent;
    }

    @Override
    public void onItemSelected(final String loaderId, final int position, final String title) {
        startActivity(ItemDetailActivity.newIntent(this, title, loaderId, position));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Brand brand = Parcels.unwrap(getIntent().getParcelableExtra("brand"));
        setTitle(brand.getName());
        // On a restore the fragment manager re-creates the existing fragment itself, so adding one
        // here again would stack a second list in the container.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final ItemListCondition condition = new ItemSearchQuery().forBrand(brand);
            // getTitle() now holds the brand name set just above, so the fragment receives that
            // name as its title.
            fm.beginTransaction().add(R.id.container, ItemListFragment.newInstance(condition, getTitle().toString())).commit();
        }
        // This sits outside the restore check, so the page event is tracked on every creation,
        // rotations included.
        AnalyticsTracker.trackEvent(this, EventAction.SHOW_PAGE, brand.getName());
    }

}
