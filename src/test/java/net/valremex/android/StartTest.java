package net.valremex.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.valremex.android.presentation.activity.session.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as Android does (ApplicationController, then LaunchActivity) and prints the
 * screen it arrives at, against the stand-in shop API; the README's start command runs this.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void newInstallLandsOnSignInScreen() {
        Activity screen = Screens.launch(new Intent(Intent.ACTION_MAIN));
        System.out.println(Screens.describe(screen));

        assertTrue(screen instanceof SignInActivity);
        for (int id : new int[]{R.id.btn_sign_in_as_guest, R.id.btn_sign_in_with_facebook, R.id.btn_sign_in_with_twitter}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
    }
}
