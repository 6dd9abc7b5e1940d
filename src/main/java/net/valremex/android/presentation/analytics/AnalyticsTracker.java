package net.valremex.android.presentation.analytics;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.f_2;
import com.google.android.gms.analytics.h_2;
import com.google.android.gms.analytics.j;
import com.google.android.gms.analytics.l;

import net.valremex.android.R;

/**
 * Class to track screen and event action to google analytics.
 */
public class AnalyticsTracker {

    /**
     * Static and unset until initialize runs; every track method dereferences it, so tracking
     * before initialize throws a NullPointerException.
     */
    public static l tracker; // Google Analytics tracker

    public static void trackScreen(Activity activity) {
        String screenName = getScreenName(activity);
        tracker.a(screenName);
        tracker.a(new j().a());
    }

    public static void trackEvent(Activity activity, EventAction action, String label) {
        // -1 marks "no value"; trackEventWithValue attaches only values of zero or more.
        trackEventWithValue(activity, action, label, -1);
    }

    public static void trackEventWithValue(Activity activity, EventAction action, String label, long value) {
        h_2 builder = new h_2().a(getScreenName(activity)).b(action.toString()).c(label);
        // Only negative values are left off, so a value of zero is still sent.
        if (value >= 0)
            builder.a(value);
        tracker.a(builder.a());
    }

    public static void trackEvent(Activity activity, EventAction action, EventTarget target) {
        trackEventWithValue(activity, action, target.toString(), -1);
    }

    /**
     * Initialize google analytics.
     */
    public static void initialize(Context context) {
        tracker = f_2.a(context).a(context.getString(R.string.google_analytics_id));
    }

    private static String getScreenName(Activity activity) {
        // Strips every occurrence, not just a suffix: "MainActivity" gives "Main",
        // "ActivityLogActivity" gives "Log".
        return activity.getClass().getSimpleName().replace("Activity", "");
    }
}
