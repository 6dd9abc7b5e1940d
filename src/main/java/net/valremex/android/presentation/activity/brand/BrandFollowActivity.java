/*
 * Hosts the three brand tabs in a ViewPager linked to a TabLayout and opens on the middle tab.
 * While resumed, it listens on the event bus for follow failures and shows a toast for each one.
 * Pressing back also launches the main screen. The pager adapter is package-visible so
 * TabPageChangeListener can read tab titles for analytics.
 */
package net.valremex.android.presentation.activity.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import butterknife.InjectView;

import net.valremex.android.R;
import net.valremex.android.domain.follow.FollowErrorEvent;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.annotation.Screen;

@Screen(id = R.layout.activity_brand_follow)
public class BrandFollowActivity extends BaseActivity {

    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.pager)
    ViewPager mPager;

    private Toast toast;

    /**
     * Read by TabPageChangeListener to label tab-selection events.
     */
    BrandPagerAdapter pagerAdapter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BrandFollowActivity.class);
        // NEW_TASK lets callers start this from a non-activity context. CLEAR_TOP removes any
        // activities above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void showToast(String message) {
        // Cancelling the previous toast stops rapid errors from queueing, so only the latest
        // message shows.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(MainActivity.createIntent(this)); // Show main screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter = new BrandPagerAdapter(this, getSupportFragmentManager());

        mPager.setAdapter(pagerAdapter);
        // With three tabs, a limit of 2 keeps both other pages alive from any position, so swiping
        // never destroys a tab's fragment.
        mPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mPager);
        // Index 1 is the recommended-brands tab in BrandPagerAdapter.
        mPager.setCurrentItem(1);
        // Added after setCurrentItem, so the initial jump to tab 1 is not reported to analytics.
        mPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause, paired with registering in onResume, means follow errors are
        // only shown while the screen is in front.
        getEventBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getEventBus().register(this);
    }

    /**
     * The event bus calls this on the main thread for each FollowErrorEvent, so the toast can be
     * shown directly.
     */
    public void onEventMainThread(FollowErrorEvent event) {
        showToast(getString(R.string.brand_follow_error));
    }
}
