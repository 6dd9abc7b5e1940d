/*
 * Four Robolectric tests drive push messages, push-token upload, the sync adapter and analytics
 * hits through the app's own services and activities. Server-side state is changed over HTTP by
 * followOnServer, and the app's result is read back through shadows. Work that reaches the server
 * finishes on background threads, so each check that follows it waits in Screens.await, which
 * keeps running the main looper. The helpers push, runRegistration and sync start a service the
 * way the platform would: with an intent, to completion, or through the adapter's binder.
 */
package net.valremex.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.iid.InstanceID;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.User;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.presentation.activity.item.ItemSearchActivity;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.gcm.MyGcmListenerService;
import net.valremex.android.presentation.gcm.MyInstanceIDListenerService;
import net.valremex.android.presentation.gcm.RegistrationIntentService;
import net.valremex.android.presentation.sync.StubAuthenticationService;
import net.valremex.android.presentation.sync.SyncService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages, the push token, background sync and analytics, driven as the platform drives
 * them against the stand-in shop API.
 */
@RunWith(AppTestRunner.class)
public class PushSyncAnalyticsTest {

    /**
     * Content authority passed both to getPeriodicSyncs and to every startSync call, so the
     * adapter is queried and driven under the same name.
     */
    private static final String AUTHORITY = "net.valremex.android.provider";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageOpensItsTargetOnce() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No user follows brand 2 yet, so this brand push must post no notification at all.
        push("news", "brand_id", "2");
        assertEquals(0, shadowOf(manager).size());

        // The follow exists only on the server until refreshIfLoggedIn pulls it into
        // FollowManager; await waits for that background refresh to land.
        followOnServer(Screens.signInAsGuest(), "2");
        Interactors.getAccountInteractor().refreshIfLoggedIn().subscribe();
        Screens.await(() -> !Interactors.getFollowManager().getFollowing().isEmpty());
        push("news", "brand_id", "2");
        // The notification is looked up with the collapse key's hashCode as its id, so the
        // listener service must post it under that id.
        Notification brand = shadowOf(manager).getNotification("news".hashCode());
        assertEquals("Sale", brand.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Up to 50% off", brand.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(brand.contentIntent).getSavedIntent();
        // Tabs: all, followings, then the followed brand.
        assertEquals(2, ((ViewPager) Screens.launch(open).findViewById(R.id.pager)).getCurrentItem());
        // A second launch of the same saved intent still reaches MainActivity but stays on tab 0,
        // so the brand target is opened only the first time.
        Activity again = Screens.launch(open);
        assertTrue(again instanceof MainActivity);
        assertEquals(0, ((ViewPager) again.findViewById(R.id.pager)).getCurrentItem());

        // Shown beside the brand's notification, it opens its own target.
        push("do_not_collapse", "search_text", "shirt");
        // A different collapse key gives a second notification instead of replacing the brand one,
        // hence two.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        // The list order is not relied on; the search notification is whichever entry is not the
        // brand object.
        Notification search = shown.get(0) == brand ? shown.get(1) : shown.get(0);
        assertTrue(Screens.launch(shadowOf(search.contentIntent).getSavedIntent()) instanceof ItemSearchActivity);
    }

    @Test
    public void pushTokenIsSentOnceAndAgainAfterRefresh() {
        UserPrefsInteractor prefs = Interactors.getUserPrefsInteractor();
        // With nobody signed in, registration runs to the end but must leave the token marked as
        // not sent.
        runRegistration(new Intent(app, RegistrationIntentService.class));
        assertFalse(prefs.isGcmTokenSent());

        Screens.signInAsGuest();
        runRegistration(new Intent(app, RegistrationIntentService.class));
        Screens.await(prefs::isGcmTokenSent);
        String first = token();
        // A third run while the token is already marked sent must not upload again; the count of 2
        // below depends on this.
        runRegistration(new Intent(app, RegistrationIntentService.class));

        // A token refresh clears the sent flag and starts RegistrationIntentService, which
        // getNextStartedService hands to runRegistration.
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        assertFalse(prefs.isGcmTokenSent());
        runRegistration(shadowOf(app).getNextStartedService());
        Screens.await(prefs::isGcmTokenSent);
        assertNotEquals(first, token());
        // The server took two tokens (it answers 400 to a request without one), and no others.
        assertEquals(2, tokenRequests());
    }

    @Test
    public void syncRefreshesFollowsAndStartsTokenRegistration() throws RemoteException {
        // Indexing [0] fails the test if the app has not created the stub-type account.
        Account account = AccountManager.get(app).getAccountsByType("net.valremex.android.stub")[0];
        // The periodic sync interval is checked in seconds: 300 is five minutes.
        assertEquals(300, ContentResolver.getPeriodicSyncs(account, AUTHORITY).get(0).period);
        assertNotNull(Robolectric.buildService(StubAuthenticationService.class).create().get().onBind(new Intent()));

        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(
                Robolectric.buildService(SyncService.class).create().get().onBind(new Intent()));
        // Makes Binder.getCallingUid report the system uid for the adapter calls that follow, as
        // when the platform calls in.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        sync(adapter, account);
        // A sync with no signed-in user must start no registration service.
        assertNull(shadowOf(app).getNextStartedService());

        followOnServer(Screens.signInAsGuest(), "3");
        sync(adapter, account);
        // After sign-in, a sync starts token registration in addition to refreshing follows.
        assertEquals(RegistrationIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Screens.await(() -> !Interactors.getFollowManager().getFollowing().isEmpty());
        assertEquals("3", Interactors.getFollowManager().getFollowing().get(0).getId());
    }

    @Test
    public void screensAndEventsReachTheTracker() {
        // Hits are maps keyed by Analytics parameter names: &t is the hit type, &cd the screen
        // name, and &ec, &ea, &el and &ev the event category, action, label and value.
        Tracker tracker = AnalyticsTracker.tracker;
        Screens.launch(new Intent(Intent.ACTION_MAIN));
        // On a new install the last hit is the SignIn screen view.
        assertEquals("SignIn", tracker.sentHits.get(tracker.sentHits.size() - 1).get("&cd"));

        Screens.signInAsGuest();
        Screens.launch(new Intent(Intent.ACTION_MAIN));
        // The item-count event comes only after the first page loads from the server, so the test
        // waits until the last hit is an event.
        Screens.await(() -> "event".equals(tracker.sentHits.get(tracker.sentHits.size() - 1).get("&t")));
        // The screen view is the hit just before that event.
        Map<String, String> screen = tracker.sentHits.get(tracker.sentHits.size() - 2);
        assertEquals("screenview", screen.get("&t"));
        assertEquals("Main", screen.get("&cd"));
        Map<String, String> loaded = tracker.sentHits.get(tracker.sentHits.size() - 1);
        assertEquals("Main", loaded.get("&ec"));
        assertEquals("読み込み枚数", loaded.get("&ea"));
        assertEquals(app.getString(R.string.item_tab_all), loaded.get("&el"));
        // The first page's ten items and the load-more row.
        assertEquals("11", loaded.get("&ev"));
    }

    /**
     * Builds a GCM-style message intent in which the key and value pair chooses the target, for
     * example brand_id with 2 or search_text with shirt.
     */
    private void push(String collapseKey, String key, String value) {
        Intent message = new Intent(app, MyGcmListenerService.class)
                .putExtra("from", "000000000000")
                .putExtra("title", "Sale")
                .putExtra("message", "Up to 50% off")
                .putExtra("collapse_key", collapseKey)
                .putExtra(key, value);
        // startCommand hands the message intent to the listener service on the main thread.
        Robolectric.buildService(MyGcmListenerService.class, message).create().startCommand(0, 1);
    }

    /** Starts the service as Android does and waits until its worker thread has handled the intent. */
    private static void runRegistration(Intent intent) {
        IntentServiceController<RegistrationIntentService> service = Robolectric.buildIntentService(RegistrationIntentService.class, intent);
        service.create().startCommand(0, 1);
        // IntentService stops itself once onHandleIntent returns for its last intent, so this flag
        // signals that the worker has finished.
        Screens.await(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    private String token() {
        try {
            // Reads the current token for the sender id, so after a refresh it returns the new
            // token, not the first one; an IOException fails the test.
            return InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSenderId), "GCM", null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The token uploads the app's HTTP client has logged. */
    private static long tokenRequests() {
        // Depends on the HTTP client logging each request under the Retrofit tag as a line that
        // starts with the method and URL.
        return ShadowLog.getLogsForTag("Retrofit").stream().filter(log -> log.msg.startsWith("---> HTTP PUT") && log.msg.endsWith("/users/devices.json")).count();
    }

    /** Runs one sync as the sync manager does, again if one was still finishing. */
    private static void sync(ISyncAdapter adapter, Account account) throws RemoteException {
        // onFinished can run on the adapter's sync thread, so the result is passed back through an
        // AtomicReference.
        AtomicReference<SyncResult> result = new AtomicReference<>();
        do {
            // Cleared on each pass so that await waits for this attempt's result, not the previous
            // one.
            result.set(null);
            adapter.startSync(new ISyncContext.Stub() {
                @Override
                public void sendHeartbeat() {
                }

                @Override
                public void onFinished(SyncResult finished) {
                    result.set(finished);
                }
            }, AUTHORITY, account, new Bundle());
            // Running the looper here also lets the main-thread handoffs inside the sync complete.
            Screens.await(() -> result.get() != null);
        } while (result.get().syncAlreadyInProgress);
    }

    /** Follows a brand on the server, as the user's other device would. */
    private static void followOnServer(User user, String brandId) {
        try {
            // The API base URL comes from the valremex.api.endpoint system property; the path
            // names the brand to follow.
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("valremex.api.endpoint") + "/following_brands/" + brandId + ".json").openConnection();
            http.setRequestMethod("PUT");
            http.setRequestProperty("X-VALREMEX-TOKEN", user.getToken());
            // getResponseCode sends the PUT, and any status but 200 fails the test.
            assertEquals(200, http.getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
