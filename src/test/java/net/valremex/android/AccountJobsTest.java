/*
 * Drives the account flows end to end under Robolectric. Each test launches screens through the
 * Screens helper, taps views, and then checks the next started activity, the latest toast and the
 * session held by AccountInteractor. The Facebook and Twitter screens are not run; answer feeds
 * their for-result request straight back to the calling activity. restartWith rebuilds the app
 * component from the ENDPOINT system property, to model a new process or an unreachable API.
 * Asynchronous API work is waited for with Screens.idle or Screens.await before any assertion.
 */
package net.valremex.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.twitter.sdk.android.core.identity.OAuthActivity;

import net.valremex.android.data.error.RetrofitException;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.User;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.FollowState;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.activity.session.SignInActivity;
import net.valremex.android.presentation.activity.session.facebook.SignInOnFacebookActivity;
import net.valremex.android.presentation.activity.session.facebook.SignUpWithFacebookActivity;
import net.valremex.android.presentation.activity.session.guest.SignUpAsGuestActivity;
import net.valremex.android.presentation.activity.session.twitter.SignInOnTwitterActivity;
import net.valremex.android.presentation.activity.session.twitter.SignUpWithTwitterActivity;
import net.valremex.android.presentation.activity.settings.SettingsActivity;
import net.valremex.android.presentation.state.ErrorMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs run as a user does, against the stand-in shop API; Facebook's and Twitter's
 * screens are answered with the activity result their stand-ins take.
 */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /**
     * System property holding the API endpoint; it is read while the app component is built.
     */
    private static final String ENDPOINT = "valremex.api.endpoint";

    /** A stored session survives a restart and routes the launch to the main screen. */
    @Test
    public void signedInUserLandsOnMainScreen() {
        // The sign-in has to complete against the API before the rebuild, so that a session exists
        // to be stored.
        Screens.signInAsGuest();
        // Rebuilding with the unchanged endpoint replaces the component's objects, so the session
        // must come from storage rather than from the old component's memory.
        restartWith(System.getProperty(ENDPOINT));
        assertTrue(Screens.launch(new Intent(Intent.ACTION_MAIN)) instanceof MainActivity);
    }

    @Test
    public void signInScreenLinksLegalPhrasesAndOpensEachWayIn() {
        // With no session, the MAIN launch lands on the sign-in screen.
        Activity signIn = Screens.launch(new Intent(Intent.ACTION_MAIN));
        Spanned legal = (Spanned) ((TextView) signIn.findViewById(R.id.text_legal)).getText();
        // Each linked phrase is recorded as its text, a space and its URL, so a phrase linked to
        // the wrong address fails the comparison.
        List<String> links = new ArrayList<>();
        for (URLSpan span : legal.getSpans(0, legal.length(), URLSpan.class)) {
            links.add(legal.subSequence(legal.getSpanStart(span), legal.getSpanEnd(span)) + " " + span.getURL());
        }
        // The comparison requires exactly the terms link followed by the privacy link, with no
        // other text linked.
        assertEquals(Arrays.asList(
                signIn.getString(R.string.legal_terms) + " " + signIn.getString(R.string.url_legal_terms),
                signIn.getString(R.string.legal_privacy) + " " + signIn.getString(R.string.url_legal_privacy)), links);

        // assertOpens consumes each started intent and idles, so the three taps are checked
        // independently on the same screen.
        assertOpens(signIn, R.id.btn_sign_in_as_guest, SignUpAsGuestActivity.class);
        assertOpens(signIn, R.id.btn_sign_in_with_facebook, SignInOnFacebookActivity.class);
        assertOpens(signIn, R.id.btn_sign_in_with_twitter, SignInOnTwitterActivity.class);
    }

    @Test
    public void guestSignsUpAndLandsOnMainScreen() {
        // open taps the guest button and starts the sign-up form it requested.
        Activity guest = open(R.id.btn_sign_in_as_guest);
        ((Spinner) guest.findViewById(R.id.spinner_sex)).setSelection(2);
        ((Spinner) guest.findViewById(R.id.spinner_age_group)).setSelection(1);
        // Idling lets the spinner selections settle before the form is submitted.
        Screens.idle();
        guest.findViewById(R.id.btn_sign_up).performClick();

        // The API call runs asynchronously, so the test waits for the next screen instead of
        // reading it at once.
        assertTrue(awaitNext(guest) instanceof MainActivity);
        // Back from the main screen does not return to a spent sign-up form.
        assertTrue(guest.isFinishing());
        // The success toast is checked after the navigation, because it is shown as part of the
        // same completed sign-up.
        assertEquals(guest.getString(R.string.sign_up_success), ShadowToast.getTextOfLatestToast());
        // getKind is boxed, so a missing kind fails here with an exception rather than an
        // assertion message.
        assertEquals(2, account().getSession().getKind().intValue());
    }

    @Test
    public void facebookUnknownTokenSignsUpThenSignsIn() {
        // A random token per run is one the API has not seen, which forces the sign-up path before
        // the sign-in path.
        assertSignsUpThenSignsIn(R.id.btn_sign_in_with_facebook, FacebookActivity.REQUEST_CODE,
                new Intent().putExtra(FacebookActivity.EXTRA_TOKEN, UUID.randomUUID().toString()), SignUpWithFacebookActivity.class);
    }

    @Test
    public void twitterUnknownTokenSignsUpThenSignsIn() {
        // Twitter needs a secret as well as a token; both are random for the same reason as the
        // Facebook token.
        assertSignsUpThenSignsIn(R.id.btn_sign_in_with_twitter, OAuthActivity.REQUEST_CODE, new Intent()
                .putExtra(OAuthActivity.EXTRA_TOKEN, UUID.randomUUID().toString())
                .putExtra(OAuthActivity.EXTRA_TOKEN_SECRET, UUID.randomUUID().toString()), SignUpWithTwitterActivity.class);
    }

    /** A cancel or an error on Facebook's or Twitter's screen shows its toast and closes. */
    @Test
    public void outsideSignInCancelAndErrorShowToastAndClose() {
        // Each row holds the button, the expected request code, the result data and the expected
        // toast. An empty result means a cancel, while an error extra means a failure.
        Object[][] cases = {
                {R.id.btn_sign_in_with_facebook, FacebookActivity.REQUEST_CODE, new Intent(), R.string.sign_in_cancel},
                {R.id.btn_sign_in_with_facebook, FacebookActivity.REQUEST_CODE,
                        new Intent().putExtra(FacebookActivity.EXTRA_ERROR, "denied"), R.string.error_general},
                {R.id.btn_sign_in_with_twitter, OAuthActivity.REQUEST_CODE,
                        new Intent().putExtra(OAuthActivity.EXTRA_ERROR, "denied"), R.string.error_general},
        };
        for (Object[] c : cases) {
            // A fresh sign-in screen is opened for each case, because the previous one finishes.
            Activity on = open((Integer) c[0]);
            answer(on, (Integer) c[1], Activity.RESULT_CANCELED, (Intent) c[2]);
            assertEquals(on.getString((Integer) c[3]), ShadowToast.getTextOfLatestToast());
            assertTrue(on.isFinishing());
        }
    }

    @Test
    public void logoutClearsSessionAndUserPrefsAndReturnsToSignIn() {
        // Signing in first gives logout a session to clear.
        Screens.signInAsGuest();
        UserPrefsInteractor prefs = Interactors.getUserPrefsInteractor();
        // Both preference flags are set beforehand, so the assertions can tell which flags logout
        // resets.
        prefs.setTutorialPassed(true);
        prefs.setGcmTokenSent(true);
        Activity settings = Screens.start(SettingsActivity.newIntent(RuntimeEnvironment.getApplication()));
        settings.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // follow starts the screen that settings launched, which must be the sign-in screen.
        assertTrue(Screens.follow(settings) instanceof SignInActivity);
        assertFalse(account().isLoggedIn());
        // The tutorial flag is reset by logout, so the next user sees the tutorial again.
        assertFalse(prefs.isTutorialPassed());
        // The push-token flag is left as it was by logout.
        assertTrue(prefs.isGcmTokenSent());
    }

    /**
     * With the API out of reach, guest sign-up shows the network message and lets the user tap
     * again; a Facebook sign-in shows it and closes, as only a 401 leads to sign-up.
     */
    @Test
    public void networkErrorShowsItsMessageWithoutSignUp() {
        // The API is pointed at an unreachable endpoint for this test only; restartWith puts the
        // property back afterwards.
        restartWith("http://127.0.0.1:1/api/v3");
        String message = RuntimeEnvironment.getApplication().getString(R.string.error_network);
        Activity guest = open(R.id.btn_sign_in_as_guest);
        guest.findViewById(R.id.btn_sign_up).performClick();
        // The sign-up button is enabled again once the failed request has finished, so its state
        // serves as the completion signal.
        Screens.await(() -> guest.findViewById(R.id.btn_sign_up).isEnabled());
        assertEquals(message, ShadowToast.getTextOfLatestToast());

        Activity signingIn = signInWith(R.id.btn_sign_in_with_facebook, FacebookActivity.REQUEST_CODE,
                new Intent().putExtra(FacebookActivity.EXTRA_TOKEN, UUID.randomUUID().toString()));
        // The Facebook screen finishes on the failure instead of moving on.
        Screens.await(signingIn::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // No sign-up form is started, because only an authentication error leads there.
        assertNull(shadowOf(signingIn).peekNextStartedActivity());
    }

    /** The other kinds of API error have their own messages; anything else the general one. */
    @Test
    public void errorKindsMapToMessages() {
        // Each case pairs an HTTP status with the string resource expected from messageFor; the
        // cases compare resource ids, not text.
        String url = System.getProperty(ENDPOINT);
        int[][] cases = {{400, R.string.error_validation}, {401, R.string.error_authentication}, {500, R.string.error_http}};
        for (int[] c : cases) {
            // The response has an empty reason, no headers and no body, so only the status decides
            // the message.
            Response response = new Response(url, c[0], "", Collections.<Header>emptyList(), null);
            assertEquals(c[1], ErrorMessages.messageFor(new RetrofitException(RetrofitError.httpError(url, response, null, null))));
        }
        // A non-HTTP Retrofit error still goes through RetrofitException, yet it gets the general
        // message.
        RetrofitError unexpected = RetrofitError.unexpectedError(url, new RuntimeException());
        assertEquals(R.string.error_general, ErrorMessages.messageFor(new RetrofitException(unexpected)));
        assertEquals(R.string.error_general, ErrorMessages.messageFor(new RuntimeException()));
    }

    private static AccountInteractor account() {
        return Interactors.getAccountInteractor();
    }

    /** Builds the app's component again, as a new process does, with the API at the endpoint. */
    private static void restartWith(String endpoint) {
        // The current endpoint is saved, so the one used by the rest of the run is unchanged after
        // this call.
        String shop = System.getProperty(ENDPOINT);
        System.setProperty(ENDPOINT, endpoint);
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // Interactors serve the new component from here on, so later lookups no longer reach the
        // old one.
        Interactors.init(DaggerApplicationComponent.builder().setApplicationModule(new ApplicationModule(app)).build());
        // The property is restored right after build(), so only the component built here sees the
        // temporary endpoint.
        System.setProperty(ENDPOINT, shop);
    }

    /** Opens the sign-in screen and taps the button; returns the screen it opens. */
    private static Activity open(int button) {
        Activity signIn = Screens.launch(new Intent(Intent.ACTION_MAIN));
        signIn.findViewById(button).performClick();
        // Takes the intent the tap started and runs that screen; taking it also removes it from
        // the started list.
        return Screens.start(shadowOf(signIn).getNextStartedActivity());
    }

    private static void assertOpens(Activity signIn, int button, Class<?> screen) {
        signIn.findViewById(button).performClick();
        // Only the started component's class name is compared; the screen itself is not run.
        assertEquals(screen.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        // Idling after each tap keeps pending work from one button out of the next check.
        Screens.idle();
    }

    /** Taps the button and grants the outside sign-in; returns the screen that signs in on the API. */
    private static Activity signInWith(int button, int requestCode, Intent granted) {
        // This is the screen that started the outside sign-in for a result.
        Activity on = open(button);
        answer(on, requestCode, Activity.RESULT_OK, granted);
        // After the granted result, the screen starts the activity that signs in on the API; that
        // activity is run here.
        return Screens.start(shadowOf(on).getNextStartedActivity());
    }

    /** Finishes the outside sign-in screen the activity started with the result. */
    private static void answer(Activity on, int requestCode, int resultCode, Intent result) {
        // Drops the plain started-intent record of the outside screen, so that a later
        // getNextStartedActivity sees only what the result handler starts.
        shadowOf(on).getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadowOf(on).getNextStartedActivityForResult();
        // Guards against the result reaching a request the activity never made.
        assertEquals(requestCode, request.requestCode);
        // Delivers the result to the activity's onActivityResult, as though the outside screen had
        // finished.
        shadowOf(on).receiveResult(request.intent, resultCode, result);
        // Idling lets the result handler finish its work before the caller inspects the screen.
        Screens.idle();
    }

    /** Waits for the activity to start another, then follows it. */
    private static Activity awaitNext(Activity activity) {
        // The check repeats until some activity has been started, which covers the API round trip.
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return Screens.follow(activity);
    }

    /**
     * An unknown grant opens the sign-up form, which refuses an empty name and then signs the user
     * up; signed out, the same grant signs the known user in with the follow list loaded.
     */
    private static void assertSignsUpThenSignsIn(int button, int requestCode, Intent granted, Class<?> form) {
        // An unknown grant fails sign-in, so the signing-in screen starts the matching sign-up
        // form.
        Activity signUp = awaitNext(signInWith(button, requestCode, granted));
        assertEquals(form, signUp.getClass());
        EditText name = (EditText) signUp.findViewById(R.id.edit_text_name);
        // Submitting with an empty name must leave the form open with an error shown and the
        // button still usable.
        signUp.findViewById(R.id.btn_sign_up).performClick();
        Screens.idle();
        assertNotNull(name.getError());
        assertTrue(signUp.findViewById(R.id.btn_sign_up).isEnabled());
        assertNull(shadowOf(signUp).peekNextStartedActivity());

        // A valid name and a prefecture selection let the sign-up go through.
        name.setText("Hanako");
        ((Spinner) signUp.findViewById(R.id.spinner_prefecture)).setSelection(13);
        Screens.idle();
        signUp.findViewById(R.id.btn_sign_up).performClick();
        assertTrue(awaitNext(signUp) instanceof MainActivity);
        User user = account().getSession();
        // Accounts created through Facebook or Twitter carry kind 1, unlike the guest's 2.
        assertEquals(1, user.getKind().intValue());

        FollowManager follows = Interactors.getFollowManager();
        Brand brand = new Brand("1", "Northwind Tailors");
        // A follow is made while signed in, so the later sign-in can show that the follow list is
        // loaded back.
        follows.setFollow(brand, true);
        // The test waits for FOLLOWING, so the sign-out does not cut the follow short.
        Screens.await(() -> follows.getFollowState(brand) == FollowState.FOLLOWING);
        // Clearing the session signs the user out locally while the account stays on the API.
        account().clearSession();
        // The same grant now belongs to a known account, so it leads straight to the main screen
        // without the form.
        assertTrue(awaitNext(signInWith(button, requestCode, granted)) instanceof MainActivity);
        // The same token proves the sign-in reached the account that was created above.
        assertEquals(user.getToken(), account().getSession().getToken());
        // The follow list is exactly the one brand followed before sign-out, restored by the
        // sign-in.
        assertEquals(Collections.singletonList(brand), follows.getFollowing());
    }
}
