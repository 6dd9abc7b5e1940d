/*
 * Runs catalogue jobs end to end: most tests sign in as a guest, launch the app through
 * ACTION_MAIN or a push intent, wait until the main list holds its first page, and then drive
 * lists, search, item detail and likes. A list count of 11 is a page of ten items plus the
 * load-more footer row; scrolling to the end loads the next page until an empty page ends paging.
 * The helpers read the current ViewPager page's RecyclerView, scroll a position into view before
 * reading its holder, and call SwipeRefreshLayout's listener by reflection to refresh. Like state
 * is set through LikeManager or over HTTP and read back from the buttons' drawable resources.
 */
package net.valremex.android;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemSearchQuery;
import net.valremex.android.domain.entity.Price;
import net.valremex.android.domain.follow.LikeManager;
import net.valremex.android.domain.follow.LikeState;
import net.valremex.android.presentation.activity.LaunchActivity;
import net.valremex.android.presentation.activity.item.ItemLikeListActivity;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.adapter.ItemAdapter;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Catalogue jobs as a user runs them, and the paging, label and like rules they rest on.
 */
@RunWith(AppTestRunner.class)
public class CatalogueJobsTest {

    @Test
    public void mainScreenPagesToTheEndRefreshesAndRetries() throws Exception {
        Activity main = signInAndLaunch();
        // With no brand followed, only the all tab exists, and it is selected.
        assertEquals("*すべて|", tabs(main));
        RecyclerView list = list(main);
        // A second pull while the first still loads: page 1 comes once, and paging goes on.
        refresh(list);
        refresh(list);
        // 21 rows is two pages plus the footer; 26 is two full pages, a page of five and the
        // footer.
        scrollUntil(list, 21);
        scrollUntil(list, 26);
        // Paging stops on the empty fourth page: the list is complete and the load-more footer goes.
        Screens.await(() -> row(list, 25).getVisibility() == View.GONE);

        refresh(list);
        // A refresh drops the loaded pages and starts again from page 1.
        Screens.await(() -> list.getAdapter().getItemCount() == 11);
        // Signed out, the page's like check fails; signed in again, retry loads the page.
        Interactors.getAccountInteractor().clearSession();
        // Without a session, the refreshed page's like check fails and the page shows its error
        // view.
        refresh(list);
        // The list sits in a SwipeRefreshLayout inside the page root, so its grandparent holds the
        // error and empty views.
        View page = (View) list.getParent().getParent();
        Screens.await(() -> page.findViewById(R.id.error).isShown());
        Screens.signInAsGuest();
        // Retry reloads the page with the new guest session.
        page.findViewById(R.id.error_retry_button).performClick();
        Screens.await(() -> list.isShown() && list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void tabsFollowBrandsGenderAndPushAndSearchOpensResults() {
        Screens.signInAsGuest();
        // The main screen builds its tabs from the followed brands, so the test waits until the
        // manager holds both before launching.
        Interactors.getFollowManager().setFollow(new Brand("3", "Harbor & Pine"), true);
        Interactors.getFollowManager().setFollow(new Brand("2", "Lumiere Atelier"), true);
        Screens.await(() -> Interactors.getFollowManager().getFollowing().size() == 2);
        Interactors.getUserPrefsInteractor().setGender(MasterData.getSexFilters().get(0));
        Activity main = Screens.launch(new Intent(Intent.ACTION_MAIN));
        String tabs = "すべて|フォロー中|Harbor & Pine|Lumiere Atelier|";
        assertEquals("*" + tabs, tabs(main));
        RecyclerView list = list(main);
        Screens.await(() -> list.getAdapter().getItemCount() == 11);
        // For men the third row is the bag, not the women's skirt.
        assertEquals("1004", item(list, 2).getId());
        // A pushed brand opens on its tab; that women's brand has nothing for men.
        Activity brand = Screens.launch(LaunchActivity.createBrandIntent(RuntimeEnvironment.application, "t", "m", "2"));
        // The pushed brand's tab is the one selected, shown by moving the star to "Lumiere
        // Atelier".
        assertEquals(tabs.replace("|L", "|*L"), tabs(brand));
        View page = (View) list(brand).getParent().getParent();
        Screens.await(() -> page.findViewById(R.id.empty).isShown());
        // A pushed search condition opens a results screen titled after its keyword.
        Activity pushed = Screens.launch(LaunchActivity.createConditionIntent(RuntimeEnvironment.application, "t", "m",
                new ItemSearchQuery("shirt")));
        assertEquals("「shirt」の検索結果", pushed.getTitle().toString());

        Activity dialog = openSearch(main);
        ListView keywords = (ListView) dialog.findViewById(R.id.list);
        // Four keywords are offered at first; typing "li" narrows them to one.
        Screens.await(() -> keywords.getCount() == 4);
        ((SearchView) dialog.findViewById(R.id.menu_search)).setQuery("li", false);
        Screens.await(() -> keywords.getCount() == 1);
        shadowOf(keywords).performItemClick(0);
        Activity results = Screens.follow(dialog);
        // Tapping the keyword opens results titled after it, with the main screen's tabs and all
        // selected.
        assertEquals("「linen」の検索結果", results.getTitle().toString());
        assertEquals("*" + tabs, tabs(results));
        RecyclerView found = list(results);
        Screens.await(() -> found.getAdapter().getItemCount() == 3);
        assertEquals("Linen Trousers", item(found, 1).getTitle());

        dialog = openSearch(main);
        ((SearchView) dialog.findViewById(R.id.menu_search)).setQuery("knit", true);
        assertEquals("「knit」の検索結果", Screens.follow(dialog).getTitle().toString());
        dialog = openSearch(main);
        // Tapping the root outside the search box closes the dialog.
        dialog.findViewById(R.id.root).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void detailPagesThroughTheListSharesAndOpensTheShop() {
        Activity main = signInAndLaunch();
        RecyclerView list = list(main);
        Activity detail = openDetail(main, list, 1);
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        // Title, page count and starting page: one page per loaded item, opened on the tapped row.
        assertEquals("すべて 10 1", detail.getTitle() + " " + pager.getAdapter().getCount() + " " + pager.getCurrentItem());
        View page = page(pager, 1);
        // Title, original price, discounted price and the number of images, joined for a single
        // comparison.
        assertEquals("Oxford Button-Down Shirt ¥15,000 ¥12,000 2", text(page, R.id.item_header_title) + " "
                + text(page, R.id.item_header_original_price) + " " + text(page, R.id.item_header_discount_price) + " "
                + ((ViewGroup) page.findViewById(R.id.item_images)).getChildCount());

        page.findViewById(R.id.item_btn_share).performClick();
        // Share opens the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        Screens.idle();
        // Two stocks: the shop is picked from a list; one stock opens at once.
        page.findViewById(R.id.item_btn_source).performClick();
        Screens.idle();
        // Picking the second shop opens that stock's item URL.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("http://127.0.0.1/shops/mall-street/items/1002", shadowOf(detail).getNextStartedActivity().getDataString());
        pager.setCurrentItem(0);
        Screens.idle();
        // An item with one stock opens its shop URL without a dialog.
        page(pager, 0).findViewById(R.id.item_btn_source).performClick();
        assertEquals("http://127.0.0.1/shops/harbor-and-pine-online/items/1001",
                shadowOf(detail).getNextStartedActivity().getDataString());
        Screens.idle();

        View tutorial = detail.findViewById(R.id.tutorial);
        // The tutorial overlay shows on the first detail and is dismissed by a tap; the next
        // detail opens without it.
        assertTrue(tutorial.isShown());
        tutorial.performClick();
        assertFalse(tutorial.isShown());
        assertFalse(openDetail(main, list, 0).findViewById(R.id.tutorial).isShown());
    }

    @Test
    public void likedItemsArePagedNewestFirstAndBackGoesToMain() throws Exception {
        Activity main = signInAndLaunch();
        RecyclerView list = list(main);
        scrollUntil(list, 21);
        // The same LikeManager the screens use, taken from the application component.
        LikeManager likes = ((ApplicationController) main.getApplication()).getComponent().getLikeManager();
        // Items are liked one at a time, each waited until LIKING, so the like list orders them by
        // when they were liked.
        for (int i = 0; i < 11; i++) {
            Item item = item(list, i);
            likes.setLike(item, true);
            Screens.await(() -> likes.getLikeState(item) == LikeState.LIKING);
        }
        Activity liked = Screens.start(ItemLikeListActivity.newClearTopIntent(main));
        RecyclerView likedList = (RecyclerView) liked.findViewById(R.id.recycler);
        // The like list's first page: ten items plus the footer.
        Screens.await(() -> likedList.getAdapter().getItemCount() == 11);
        // Newest first: item 1011, liked last, comes first; 1001 is at index 10 once the second
        // page loads.
        assertEquals("1011", item(likedList, 0).getId());
        refresh(likedList);
        refresh(likedList);
        // 12 rows is all eleven liked items plus the footer.
        scrollUntil(likedList, 12);
        assertEquals("1001", item(likedList, 10).getId());

        ViewPager pager = (ViewPager) openDetail(liked, likedList, 0).findViewById(R.id.pager);
        assertEquals("Striped Boat Neck Shirt", text(page(pager, 0), R.id.item_header_title));
        liked.onBackPressed();
        // Back on the like list starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(liked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsAndDetailLabelAvailabilityAndPrice() {
        Activity main = signInAndLaunch();
        RecyclerView list = list(main);
        // Per row: the new, sale and sold-out labels shown ("-" when hidden), then the price.
        String[] expected = {"NEW - - ¥8,900", "- SALE - ¥12,000", "- - SOLD OUT ¥14,800", "- - - ¥4,500",
                "- - - ¥9,800", "- SALE - ¥13,500", "- - - ¥11,000", "- - - ¥38,000", "- - - ブログ", "- SALE - $29"};
        // Each row is scrolled into view before its labels and price are read.
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertEquals(expected[i], label(row, R.id.label_new) + " " + label(row, R.id.label_sale) + " "
                    + label(row, R.id.label_sold_out) + " " + text(row, R.id.item_price));
        }
        ViewPager pager = (ViewPager) openDetail(main, list, 3).findViewById(R.id.pager);
        // Stock status of the pages for items 3, 4 and 5: out of stock, unknown and in stock.
        assertEquals("在庫なし 在庫不明 在庫あり", text(page(pager, 2), R.id.item_stocks_status) + " "
                + text(page(pager, 3), R.id.item_stocks_status) + " " + text(page(pager, 4), R.id.item_stocks_status));
        // An item without a price compares unequal instead of failing.
        assertFalse(new Price("jpy", null).equals(new Price("jpy", 8900)));
    }

    @Test
    public void likeAndUnlikeFromRowAndDetailWithStateFromTheServer() throws Exception {
        // Liked elsewhere: the page's like check shows it.
        URL like = new URL(System.getProperty("valremex.api.endpoint") + "/likes/1002.json");
        HttpURLConnection put = (HttpURLConnection) like.openConnection();
        put.setRequestMethod("PUT");
        put.setRequestProperty("X-VALREMEX-TOKEN", Screens.signInAsGuest().getToken());
        assertEquals(200, put.getResponseCode());
        Activity main = Screens.launch(new Intent(Intent.ACTION_MAIN));
        RecyclerView list = list(main);
        Screens.await(() -> list.getAdapter().getItemCount() == 11);
        // Row 1 holds item 1002, so it shows as liked from the page's like check.
        assertEquals(R.drawable.btn_like_on_liking, drawable(likeButton(list, 1)));

        ImageView row = likeButton(list, 0);
        row.performClick();
        // The button stays disabled until the request finishes, which is why the second tap sends
        // nothing.
        assertFalse(row.isEnabled());
        // A second tap while the like is in progress sends no unlike.
        row.performClick();
        Screens.await(row::isEnabled);
        assertEquals(R.drawable.btn_like_on_liking, drawable(row));

        ImageView fab = (ImageView) page((ViewPager) openDetail(main, list, 0).findViewById(R.id.pager), 0)
                .findViewById(R.id.btn_like);
        // The detail shows the like made from the row.
        assertEquals(R.drawable.btn_float_like_on_liking, drawable(fab));
        fab.performClick();
        assertFalse(fab.isEnabled());
        Screens.await(fab::isEnabled);
        assertEquals(R.drawable.btn_float_like_on_not_liking, drawable(fab));
        // Unliking on the detail also updates the row's button.
        assertEquals(R.drawable.btn_like_on_not_liking, drawable(row));

        // Signed out meanwhile, the like fails: the button comes back as it was.
        Interactors.getAccountInteractor().clearSession();
        ImageView third = likeButton(list, 2);
        // The like request fails without a session, and the button returns to not liking once
        // enabled again.
        third.performClick();
        assertFalse(third.isEnabled());
        Screens.await(third::isEnabled);
        assertEquals(R.drawable.btn_like_on_not_liking, drawable(third));
    }

    private static Activity signInAndLaunch() {
        Screens.signInAsGuest();
        Activity main = Screens.launch(new Intent(Intent.ACTION_MAIN));
        // Waits for the first page of ten items plus footer.
        Screens.await(() -> list(main).getAdapter().getItemCount() == 11);
        return main;
    }

    /** Tab titles, the selected one starred. */
    private static String tabs(Activity activity) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The selected tab is starred, each title followed by "|".
            titles.append(tabs.getSelectedTabPosition() == i ? "*" : "").append(tabs.getTabAt(i).getText()).append('|');
        }
        return titles.toString();
    }

    private static RecyclerView list(Activity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The list on the pager's current page.
        return (RecyclerView) page(pager, pager.getCurrentItem()).findViewById(R.id.recycler);
    }

    private static View page(ViewPager pager, int position) {
        // instantiateItem returns the fragment the adapter already holds for that position.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only for a laid-out position, so the list scrolls there and idles first.
        list.scrollToPosition(position);
        Screens.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Item item(RecyclerView list, int position) {
        // The adapter's item at that position, used to compare ids and titles.
        return ((ItemAdapter) list.getAdapter()).getItem(position);
    }

    private static ImageView likeButton(RecyclerView list, int position) {
        return (ImageView) row(list, position).findViewById(R.id.btn_like);
    }

    private static Activity openSearch(Activity activity) {
        // The search menu item starts the search screen, which Screens.follow brings up.
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        return Screens.follow(activity);
    }

    private static Activity openDetail(Activity activity, RecyclerView list, int position) {
        row(list, position).performClick();
        Activity detail = Screens.follow(activity);
        // The detail's pager gets its adapter only after its data loads.
        Screens.await(() -> ((ViewPager) detail.findViewById(R.id.pager)).getAdapter() != null);
        return detail;
    }

    /** Scrolls to the end, as a user does, until the list holds the given number of rows. */
    private static void scrollUntil(RecyclerView list, int rows) {
        Screens.await(() -> {
            // Each poll scrolls to the last row again, which triggers the next page load, until
            // the count matches.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == rows;
        });
    }

    /** Pulls to refresh: the layout calls its listener once the pull is released. */
    private static void refresh(RecyclerView list) throws Exception {
        // The private mListener field of SwipeRefreshLayout holds the refresh listener; the list's
        // parent is that layout.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String label(View row, int id) {
        // A hidden label reads as "-", so one string shows which labels are visible.
        return row.findViewById(id).getVisibility() == View.VISIBLE ? text(row, id) : "-";
    }

    private static int drawable(ImageView view) {
        // The resource id the current drawable was created from, to tell like states apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
