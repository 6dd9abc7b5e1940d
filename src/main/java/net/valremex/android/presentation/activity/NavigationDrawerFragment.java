/*
 * Drawer content fragment whose layout comes from its Screen annotation. Once views are bound, it
 * fills the header with the session user's display name and a guest or regular status, then checks
 * the menu entry that matches the hosting activity. Tapping an entry starts the matching activity,
 * and entries the switch does not list are reported as unhandled. The account interactor must hold
 * a session user when the view is created, because getSession's result is dereferenced directly.
 */
package net.valremex.android.presentation.activity;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import net.valremex.android.R;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.User;
import net.valremex.android.presentation.activity.brand.BrandFollowActivity;
import net.valremex.android.presentation.activity.item.ItemLikeListActivity;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.activity.notification.NotificationActivity;
import net.valremex.android.presentation.activity.settings.SettingsActivity;
import net.valremex.android.presentation.annotation.Screen;

/**
 * BaseFragment.onCreateView reads this id to inflate the fragment's layout.
 */
@Screen(id = R.layout.fragment_navigation_drawer)
public class NavigationDrawerFragment extends BaseFragment implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * navigation view for drawer menu.
     */
    @InjectView(R.id.navigation_view)
    NavigationView mNavigationView;

    /**
     * Header views assigned by NavigationDrawerFragment$$ViewInjector once the view exists, and
     * nulled again by its reset.
     */
    @InjectView(R.id.account_name)
    TextView mAccountNameView;

    @InjectView(R.id.account_status)
    TextView mAccountStatusView;

    /**
     * Maps the host activity type to its menu id; instanceof also matches subclasses, and the
     * first match in this order wins. An unlisted host keeps -1, which fails the menuId > 0 test,
     * so no entry is checked.
     */
    private void selectCurrentMenuItem() {
        int menuId = -1;
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            menuId = R.id.menu_nav_main;
        } else if (activity instanceof BrandFollowActivity) {
            menuId = R.id.menu_nav_follow;
        } else if (activity instanceof ItemLikeListActivity) {
            menuId = R.id.menu_nav_like;
        } else if (activity instanceof NotificationActivity) {
            menuId = R.id.menu_nav_notification;
        } else if (activity instanceof SettingsActivity) {
            menuId = R.id.menu_nav_settings;
        }
        if (menuId > 0) {
            mNavigationView.getMenu().findItem(menuId).setChecked(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super binds the views with ButterKnife, so the fields used below are set only after this
        // call.
        super.onViewCreated(view, savedInstanceState);

        User loggedUser = Interactors.getAccountInteractor().getSession();
        mAccountNameView.setText(loggedUser.getDisplayName());
        // isGuest true shows the guest status string; false shows the regular one.
        mAccountStatusView.setText(loggedUser.isGuest()
                ? R.string.user_account_status_guest : R.string.user_account_status_regular);

        // Menu selections are delivered to the onNavigationItemSelected override below.
        mNavigationView.setNavigationItemSelectedListener(this);
        selectCurrentMenuItem();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Example: tapping the like entry starts ItemLikeListActivity through its clear-top intent
        // and returns true; an id outside the switch leaves result false for the caller.
        boolean result = true;
        switch (menuItem.getItemId()) {
            case R.id.menu_nav_main:
                startActivity(MainActivity.createIntent(getActivity()));
                break;
            case R.id.menu_nav_follow:
                startActivity(BrandFollowActivity.createIntent(getActivity()));
                break;
            case R.id.menu_nav_like:
                startActivity(ItemLikeListActivity.newClearTopIntent(getActivity()));
                break;
            case R.id.menu_nav_settings:
                startActivity(SettingsActivity.newIntent(getActivity()));
                break;
            case R.id.menu_nav_notification:
                startActivity(NotificationActivity.createIntent(getActivity()));
                break;
            default:
                result = false;
        }
        return result;
    }
}
