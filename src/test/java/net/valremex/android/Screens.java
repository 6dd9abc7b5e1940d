package net.valremex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Article;
import net.valremex.android.domain.entity.User;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.presentation.activity.LaunchActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as Android does under Robolectric: starts activities, follows the ones they
 * start, and reads what a screen shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts LaunchActivity with the given intent and follows the activities it starts. */
    public static Activity launch(Intent intent) {
        return follow(Robolectric.buildActivity(LaunchActivity.class, intent).setup().get());
    }

    /** Starts each activity the given one starts within the app, in turn; returns the last. */
    public static Activity follow(Activity activity) {
        idle();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            activity = start(next);
        }
        return activity;
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: server answers arrive on background threads
     * and are handed to the main thread. Fails after 10 seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs a new guest up through the app's own sign-up call and waits for the stored session. */
    public static User signInAsGuest() {
        AccountInteractor account = Interactors.getAccountInteractor();
        account.signUpAsGuest(new Article()).subscribe();
        await(account::isLoggedIn);
        return account.getSession();
    }

    /** The activity's class and the texts it shows, one per line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
