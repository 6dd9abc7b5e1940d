/*
 * Turns each incoming push message into a system notification, but only while the account session
 * reports a logged-in user. onCreate fetches the account interactor before messages are handled.
 * onMessageReceived reads the title, message and collapse key from the bundle, builds the launch
 * intent with createLaunchIntent, wraps it in a one-shot pending intent and passes everything to
 * showNotification. The collapse key decides whether the notification replaces an earlier one or
 * appears beside it.
 */
package net.valremex.android.presentation.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;

import java.util.Random;

import net.valremex.android.R;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.ItemSearchQuery;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.presentation.activity.LaunchActivity;

public class MyGcmListenerService extends GcmListenerService {
    /**
     * Account interactor assigned in onCreate; onMessageReceived reads it to check the login
     * state.
     */
    private AccountInteractor session;

    @Override
    public void onMessageReceived(String from, Bundle data) {
        super.onMessageReceived(from, data);
        if (session.isLoggedIn()) {
            // Alleen als ingelogd willen we echt tonen
            String title = data.getString("title");
            String message = data.getString("message");
            String collapseKey = data.getString("collapse_key");
            Intent intent = createLaunchIntent(data, title, message);
            // A random request code keeps each pending intent distinct, so extras from an earlier
            // notification are not reused for this one. FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT);
            showNotification(pendingIntent, title, message, collapseKey);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.session = Interactors.getAccountInteractor();
    }

    private Intent createLaunchIntent(Bundle data, String title, String message) {
        Intent intent;
        // search_text is checked before brand_id, so a message carrying both opens the search
        // condition screen. A message with neither opens the plain notification screen.
        if (data.containsKey("search_text")) {
            String searchText = data.getString("search_text");
            intent = LaunchActivity.createConditionIntent(this, title, message, new ItemSearchQuery(searchText));
        } else if (data.containsKey("brand_id")) {
            String brandId = data.getString("brand_id");
            intent = LaunchActivity.createBrandIntent(this, title, message, brandId);
        } else {
            intent = LaunchActivity.createNotificationIntent(this, title, message);
        }

        return intent;
    }

    private void showNotification(PendingIntent pendingIntent, String title, String message, String collapseKey) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setTicker(message)
                .setSmallIcon(R.drawable.ic_status_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        int notificationId;
        // With the key "do_not_collapse", a random id gives every message its own notification.
        // Any other key maps to its hash, so two messages keyed "sale" share one id, and the later
        // one replaces the earlier.
        if (collapseKey.equals("do_not_collapse")) {
            notificationId = new Random().nextInt();
        } else {
            notificationId = collapseKey.hashCode();
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
