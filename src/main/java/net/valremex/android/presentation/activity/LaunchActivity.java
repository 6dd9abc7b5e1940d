/*
 * Entry activity that shows nothing itself and routes elsewhere. onCreate reads the launching
 * intent's extras and starts SignInActivity when no account is logged in. Otherwise it starts
 * MainActivity, aimed at a search condition or brand when the extras carry one. The static create
 * methods build these intents, adding a notification title, message and timestamp to the plain
 * launch intent. The timestamp lets extractExtras drop the payload when the same intent is handled
 * twice in one process.
 */
package net.valremex.android.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.ItemSearchQuery;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.activity.session.SignInActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;

import org.parceler.Parcels;

public class LaunchActivity extends Activity {

    private static final String EXTRA_TITLE = "title";

    private static final String EXTRA_MESSAGE = "message";

    private static final String EXTRA_TIMESTAMP = "timestamp";

    /**
     * -1 means no notification timestamp has been seen yet; being static, it survives across
     * LaunchActivity instances within the process.
     */
    private static long lastTimestamp = -1;

    /**
     * Creates an intent that starts the app in a new, cleared task.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createNotificationIntent(Context context, String title, String message) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        // Creation time in milliseconds, later compared with lastTimestamp to spot a repeated
        // delivery.
        intent.putExtra(EXTRA_TIMESTAMP, System.currentTimeMillis());
        return intent;
    }

    public static Intent createBrandIntent(Context context, String title, String message, String brandId) {
        Intent intent = createNotificationIntent(context, title, message);
        intent.putExtra("brand_id", brandId);
        return intent;
    }

    public static Intent createConditionIntent(Context context, String title, String message, ItemSearchQuery query) {
        Intent intent = createNotificationIntent(context, title, message);
        intent.putExtra("condition", Parcels.wrap(query));
        return intent;
    }

    /**
     * The condition extra wins over brand_id when both are present. A null bundle, or one with
     * neither key, yields the plain MainActivity intent. The open-notification event is tracked
     * for any non-null bundle, with a missing title or message replaced by getString's default.
     */
    private Intent resolveStartIntent(Bundle bundle) {
        if (bundle != null) {
            String title = bundle.getString(EXTRA_TITLE, "");
            String message = bundle.getString(EXTRA_MESSAGE, "");
            AnalyticsTracker.trackEvent(this, EventAction.OPEN_NOTIFICATION, title + " : " + message);

            if (bundle.containsKey("condition")) {
                // start search condition
                return MainActivity.createIntentForCondition(this, Parcels.unwrap(bundle.getParcelable("condition")));

            } else if (bundle.containsKey("brand_id")) {
                // start brand page
                return MainActivity.createIntentForBrand(this, bundle.getString("brand_id"));

            }
        }
        return MainActivity.createIntent(this);
    }

    private Bundle extractExtras() {
        Bundle extras = getIntent().getExtras();
        // Intents without a timestamp, including a null bundle, pass through unchanged and never
        // touch lastTimestamp.
        if (extras == null || !extras.containsKey(EXTRA_TIMESTAMP))
            return extras;

        // continue for duplicated check.
        long timestamp = extras.getLong(EXTRA_TIMESTAMP);
        // Example: an intent stamped 1000 is opened and lastTimestamp becomes 1000, so it routes
        // normally; when that same intent is handled again the stamps match, the bundle is cleared
        // and routing falls back to the plain MainActivity intent.
        if (lastTimestamp == timestamp)
            extras.clear();
        lastTimestamp = timestamp;
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = extractExtras();

        // Sign-in takes priority, so when logged out the extras are read but not used for routing.
        if (!Interactors.getAccountInteractor().isLoggedIn()) {
            startActivity(SignInActivity.createIntent(this));
        } else {
            startActivity(resolveStartIntent(extras));
        }
        // Zero animation resources start the next activity without a transition.
        overridePendingTransition(0, 0);
    }
}
