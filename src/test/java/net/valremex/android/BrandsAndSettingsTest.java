/*
 * Drives the brands screen, the navigation drawer, the notifications page and settings through
 * Robolectric as a signed-in guest. Each test signs in through Screens, then starts or follows
 * activities and uses Screens.await to wait for the asynchronous loads from the shop API that
 * AppTestRunner points the app at. Interactors and the application component give direct access to
 * follow, account and preference state, so tests act through the views and then check the stored
 * result. The private helpers at the end find a brand tab's fragment by its ViewPager tag and read
 * that tab's RecyclerView by position.
 */
package net.valremex.android;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.entity.Note;
import net.valremex.android.domain.entity.User;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.FollowState;
import net.valremex.android.presentation.activity.brand.BrandFollowActivity;
import net.valremex.android.presentation.activity.item.BrandItemListActivity;
import net.valremex.android.presentation.activity.item.ItemDetailActivity;
import net.valremex.android.presentation.activity.item.ItemLikeListActivity;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.activity.notification.NotificationActivity;
import net.valremex.android.presentation.activity.settings.OpenSourceLicenseActivity;
import net.valremex.android.presentation.activity.settings.SettingsActivity;
import net.valremex.android.presentation.widget.BrandFollowButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 6: the brands screen, the navigation drawer, the notifications page and settings, run as
 * a signed-in guest against the stand-in shop API.
 */
@RunWith(AppTestRunner.class)
public class BrandsAndSettingsTest {

    /**
     * Page positions in the brands ViewPager; tab() builds each fragment's tag from them, so they
     * must match the adapter's order.
     */
    private static final int ALL = 0;
    private static final int RECOMMENDS = 1;
    private static final int FOLLOWINGS = 2;

    @Test
    public void brandsScreenOpensOnRecommendsFiltersAllAndOpensBrandItems() {
        Screens.signInAsGuest();
        Activity brands = Screens.start(BrandFollowActivity.createIntent(app()));
        // Both lists load asynchronously, so the test waits for four brands under all and two
        // under recommends before reading anything.
        Screens.await(() -> count(brands, ALL) == 4 && count(brands, RECOMMENDS) == 2);
        // The screen opens on the recommends page, not on page 0.
        assertEquals(RECOMMENDS, ((ViewPager) brands.findViewById(R.id.pager)).getCurrentItem());

        ((TextView) tab(brands, ALL).findViewById(R.id.search_input)).setText("ルミ");
        // Idling lets the text change reach the all tab's filter; a katakana query matches through
        // the brand's kana name, as brandFilterMatchesTrimmedNameIgnoringCaseOrKana checks.
        Screens.idle();
        assertEquals("[Lumiere Atelier]", names(brands, ALL));

        // Tapping a recommended row opens that brand's item list; Screens.follow starts the
        // activity the tap asked for.
        row(brands, RECOMMENDS, 0).performClick();
        Activity items = Screens.follow(brands);
        assertEquals("Northwind Tailors", items.getTitle().toString());
        RecyclerView grid = (RecyclerView) items.findViewById(R.id.recycler);
        Screens.await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        assertTrue(Screens.follow(items) instanceof ItemDetailActivity);

        // Back on the brands screen finishes it and starts MainActivity explicitly instead of only
        // returning.
        brands.onBackPressed();
        assertTrue(brands.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(brands).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followAndUnfollowReachFollowingsTabAndMainScreenTabs() {
        Screens.signInAsGuest();
        Activity brands = Screens.start(BrandFollowActivity.createIntent(app()));
        Screens.await(() -> count(brands, RECOMMENDS) == 2);
        View button = row(brands, RECOMMENDS, 0).findViewById(R.id.brand_follow_button);
        // The button switches to its processing view at once, before the server answers, and shows
        // following only after the response.
        button.findViewById(R.id.btn_not_following).performClick();
        assertEquals(View.VISIBLE, button.findViewById(R.id.btn_processing).getVisibility());
        Screens.await(() -> button.findViewById(R.id.btn_following).getVisibility() == View.VISIBLE);

        brands.onBackPressed();
        // After a follow, the main screen gains a following tab and a tab named for each followed
        // brand.
        assertEquals("[すべて, フォロー中, Northwind Tailors]", tabs(Screens.start(shadowOf(brands).getNextStartedActivity())));

        Activity again = Screens.start(BrandFollowActivity.createIntent(app()));
        // A fresh brands screen lists the followed brand under followings.
        Screens.await(() -> count(again, FOLLOWINGS) == 1);
        assertEquals("[Northwind Tailors]", names(again, FOLLOWINGS));
        View unfollow = row(again, FOLLOWINGS, 0).findViewById(R.id.brand_follow_button);
        unfollow.findViewById(R.id.btn_following).performClick();
        Screens.await(() -> unfollow.findViewById(R.id.btn_not_following).getVisibility() == View.VISIBLE);
        again.onBackPressed();
        // With nothing followed, both the following tab and the brand tab disappear.
        assertEquals("[すべて]", tabs(Screens.start(shadowOf(again).getNextStartedActivity())));
    }

    @Test
    public void brandFilterMatchesTrimmedNameIgnoringCaseOrKana() {
        // Gson fills the kana name from the "name_kana" key, which the two-argument constructor
        // below cannot set.
        Brand brand = new Gson().fromJson("{\"id\":\"3\",\"name\":\"Harbor & Pine\",\"name_kana\":\"ハーバー アンド パイン\"}", Brand.class);
        // A null or blank query matches every brand.
        assertTrue(brand.matchesQuery(null));
        assertTrue(brand.matchesQuery("  "));
        // The query is trimmed and compared with the name ignoring case, so " pINE " matches
        // "Harbor & Pine".
        assertTrue(brand.matchesQuery(" pINE "));
        assertTrue(brand.matchesQuery("アンド"));
        // Neither the name nor the kana holds "kumo", so the brand is filtered out.
        assertFalse(brand.matchesQuery("kumo"));
        // Followed brands are stored with id and name alone.
        assertFalse(new Brand("4", "Kumo Works").matchesQuery("pine"));
    }

    /** A brand the server does not know fails to follow, on the brands screen and on the detail. */
    @Test
    public void failedFollowRestoresStateAndShowsToast() {
        Screens.signInAsGuest();
        FollowManager follows = Interactors.getFollowManager();
        Brand unknown = new Brand("999", "Unknown");
        Activity brands = Screens.start(BrandFollowActivity.createIntent(app()));
        Screens.await(() -> count(brands, RECOMMENDS) == 2);
        BrandFollowButton button = (BrandFollowButton) row(brands, RECOMMENDS, 0).findViewById(R.id.brand_follow_button);
        // Binding the button to id 999 makes its follow request fail on the server.
        button.setBrand(unknown);
        button.findViewById(R.id.btn_not_following).performClick();
        // The follow manager records PROCESSING synchronously on the tap, before any response.
        assertEquals(FollowState.PROCESSING, follows.getFollowState(unknown));
        assertEquals(View.VISIBLE, button.findViewById(R.id.btn_processing).getVisibility());
        // On failure the state returns to NOT_FOLLOWING, the not-following view comes back and an
        // error toast is shown.
        Screens.await(() -> follows.getFollowState(unknown) != FollowState.PROCESSING);
        assertEquals(FollowState.NOT_FOLLOWING, follows.getFollowState(unknown));
        assertEquals(View.VISIBLE, button.findViewById(R.id.btn_not_following).getVisibility());
        assertEquals(app().getString(R.string.brand_follow_error), ShadowToast.getTextOfLatestToast());

        // Screens of earlier tests stay registered too, so the detail's own registration is checked.
        Activity items = Screens.start(BrandItemListActivity.newIntent(app(), new Brand("1", "Northwind Tailors")));
        RecyclerView grid = (RecyclerView) items.findViewById(R.id.recycler);
        Screens.await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // The detail is built from the started intent with setup(), which runs it through resume,
        // so the test holds a controller it can pause.
        ActivityController<ItemDetailActivity> detail = Robolectric.buildActivity(ItemDetailActivity.class, shadowOf(items).getNextStartedActivity()).setup();
        EventBus bus = ((ApplicationController) app()).getComponent().getBus();
        // The detail is registered on the application's EventBus while resumed and unregistered
        // once paused.
        assertTrue(bus.isRegistered(detail.get()));
        detail.pause();
        assertFalse(bus.isRegistered(detail.get()));
    }

    @Test
    public void drawerShowsAccountAndOpensEachEntryChecked() {
        User guest = Screens.signInAsGuest();
        Activity screen = Screens.start(MainActivity.createIntent(app()));
        // The drawer header shows the guest's display name and the guest status label.
        assertEquals(guest.getDisplayName(), text(screen, R.id.account_name));
        assertEquals(app().getString(R.string.user_account_status_guest), text(screen, R.id.account_status));
        assertTrue(drawer(screen).findItem(R.id.menu_nav_main).isChecked());

        // Parallel arrays: entry i must open screens[i]; the last entry returns to MainActivity.
        int[] entries = {R.id.menu_nav_follow, R.id.menu_nav_like, R.id.menu_nav_notification, R.id.menu_nav_settings, R.id.menu_nav_main};
        Class<?>[] screens = {BrandFollowActivity.class, ItemLikeListActivity.class, NotificationActivity.class, SettingsActivity.class, MainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // performIdentifierAction fires the drawer item as a tap would.
            drawer(screen).performIdentifierAction(entries[i], 0);
            // Each new screen's drawer is used on the next pass, so every screen must mark its own
            // entry checked.
            screen = Screens.start(shadowOf(screen).getNextStartedActivity());
            assertEquals(screens[i], screen.getClass());
            assertTrue(drawer(screen).findItem(entries[i]).isChecked());
        }

        AccountInteractor account = Interactors.getAccountInteractor();
        // The guest session is cleared first, then the Facebook token carried in a Note signs the
        // user up; subscribe() starts the request and await waits for the login.
        account.clearSession();
        Note facebook = new Note();
        facebook.setText("facebook-token-drawer");
        account.signUpWithFacebook(facebook).subscribe();
        Screens.await(account::isLoggedIn);
        Activity regular = Screens.start(SettingsActivity.newIntent(app()));
        // A user signed up through Facebook gets the regular status label instead of the guest
        // one.
        assertEquals(app().getString(R.string.user_account_status_regular), text(regular, R.id.account_status));
    }

    @Test
    public void notificationsShowNewsPageAndBackGoesToMain() {
        Screens.signInAsGuest();
        Activity news = Screens.start(NotificationActivity.createIntent(app()));
        // The notifications page loads the news URL from string resources into its WebView.
        assertEquals(app().getString(R.string.url_news_page), shadowOf((WebView) news.findViewById(R.id.web)).getLastLoadedUrl());
        news.onBackPressed();
        assertTrue(news.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsSaveTargetGenderForListsAndOpenLegalPages() {
        Screens.signInAsGuest();
        Activity settings = Screens.start(SettingsActivity.newIntent(app()));
        // Parallel arrays: each button must fire an ACTION_VIEW intent for the URL resource at the
        // same index.
        int[] buttons = {R.id.btn_terms, R.id.btn_privacy, R.id.btn_contact};
        int[] urls = {R.string.url_legal_terms, R.string.url_legal_privacy, R.string.url_contact};
        for (int i = 0; i < buttons.length; i++) {
            settings.findViewById(buttons[i]).performClick();
            // Idling lets the click's intent be recorded before it is read.
            Screens.idle();
            Intent view = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(app().getString(urls[i]), view.getDataString());
        }
        settings.findViewById(R.id.btn_open_source_license).performClick();
        Screens.idle();
        Activity license = Screens.follow(settings);
        assertTrue(license instanceof OpenSourceLicenseActivity);
        // The license page is served from the app's assets.
        assertEquals("file:///android_asset/open_source_license.html", shadowOf((WebView) license.findViewById(R.id.web)).getLastLoadedUrl());

        settings.findViewById(R.id.btn_gender).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with row 2 checked for the gender stored at this point.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        // Choosing row 1 and confirming stores the "women" gender.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("women", Interactors.getUserPrefsInteractor().getGender().getKey());
        // The brand lists then load filtered for that gender, so the all and recommends lists
        // differ from the first test's.
        Activity brands = Screens.start(BrandFollowActivity.createIntent(app()));
        Screens.await(() -> count(brands, ALL) > 0 && count(brands, RECOMMENDS) > 0);
        assertEquals("[Lumiere Atelier, Harbor & Pine, Kumo Works]", names(brands, ALL));
        assertEquals("[Harbor & Pine]", names(brands, RECOMMENDS));

        // A stored gender the list does not hold checks no row, and OK keeps it.
        Interactors.getUserPrefsInteractor().setGender(new KeyLabel("kids", "KIDS"));
        // With "kids" stored, the dialog checks no row, and confirming without a choice leaves the
        // stored value as it was.
        settings.findViewById(R.id.btn_gender).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("kids", Interactors.getUserPrefsInteractor().getGender().getKey());
    }

    private static Application app() {
        // The application Robolectric created for this test.
        return RuntimeEnvironment.getApplication();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The drawer's menu, used to trigger entries and to read which one is checked.
     */
    private static Menu drawer(Activity screen) {
        return ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu();
    }

    /**
     * Tab titles as a list string, such as "[すべて]".
     */
    private static String tabs(Activity screen) {
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab_layout);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    /**
     * FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>"; the
     * fragment must already exist, or findFragmentByTag returns null.
     */
    private static View tab(Activity brands, int position) {
        return ((FragmentActivity) brands).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private static RecyclerView list(Activity brands, int position) {
        return (RecyclerView) tab(brands, position).findViewById(R.id.recycler);
    }

    /**
     * Counts adapter items, including rows that are not laid out.
     */
    private static int count(Activity brands, int position) {
        return list(brands, position).getAdapter().getItemCount();
    }

    /**
     * Indexes laid-out children, which matches the adapter position only while the list is
     * unscrolled.
     */
    private static View row(Activity brands, int position, int index) {
        return list(brands, position).getChildAt(index);
    }

    /**
     * Reads every row by child index up to the adapter count, so it expects all rows to be laid
     * out at once.
     */
    private static String names(Activity brands, int position) {
        List<CharSequence> names = new ArrayList<>();
        for (int i = 0; i < count(brands, position); i++) {
            names.add(((TextView) row(brands, position, i).findViewById(R.id.brand_name)).getText());
        }
        return names.toString();
    }
}
