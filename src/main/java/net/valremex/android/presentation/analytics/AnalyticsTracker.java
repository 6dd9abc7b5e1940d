/*
 * Static wrapper around one Google Analytics Tracker. initialize creates it from the id in string
 * resources, and the track methods send screen views and events. Each of these uses the activity's
 * simple class name, with "Activity" removed, as the screen name or event category. initialize
 * must run before any track call, since each one dereferences tracker directly.
 */
package net.valremex.android.presentation.analytics;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import net.valremex.android.R;

/**
 * Class to track screen and event action to google analytics.
 */
public class AnalyticsTracker {

    public static Tracker tracker; // Google Analytics tracker

    public static void trackScreen(Activity activity) {
        tracker.setScreenName(getScreenName(activity));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackEvent(Activity activity, EventAction action, String label) {
        trackEventWithValue(activity, action, label, -1);
    }

    /**
     * A negative value means none: both trackEvent overloads pass -1 so no value is set, while 0
     * or more is attached to the event.
     */
    public static void trackEventWithValue(Activity activity, EventAction action, String label, long value) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(getScreenName(activity)).setAction(action.toString()).setLabel(label);
        if (value >= 0)
            builder.setValue(value);
        tracker.send(builder.build());
    }

    public static void trackEvent(Activity activity, EventAction action, EventTarget target) {
        trackEventWithValue(activity, action, target.toString(), -1);
    }

    /**
     * Initialize google analytics.
     */
    public static void initialize(Context context) {
        tracker = GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.google_analytics_id));
    }

    private static String getScreenName(Activity activity) {
        // Example: MainActivity becomes "Main"; replace removes every occurrence, so
        // ActivityLogActivity becomes "Log".
        return activity.getClass().getSimpleName().replace("Activity", "");
    }
}
