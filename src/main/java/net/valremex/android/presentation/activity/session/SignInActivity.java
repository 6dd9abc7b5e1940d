/*
 * Sign-in entry screen that turns the terms and privacy phrases in the legal text into links. It
 * starts one of three sign-in flows depending on which button is pressed. The click handlers are
 * reached through listeners that the view injector attaches to the buttons.
 */
package net.valremex.android.presentation.activity.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.regex.Pattern;

import net.valremex.android.R;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.session.facebook.SignInOnFacebookActivity;
import net.valremex.android.presentation.activity.session.guest.SignUpAsGuestActivity;
import net.valremex.android.presentation.activity.session.twitter.SignInOnTwitterActivity;
import net.valremex.android.presentation.annotation.Screen;

@Screen(id = R.layout.activity_sign_in)
public class SignInActivity extends BaseActivity {

    /**
     * NEW_TASK allows starting this screen from a non-activity context; CLEAR_TOP finishes
     * activities above an existing instance in the task.
     */
    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @InjectView(R.id.text_legal)
    TextView mTextLegalView;

    /**
     * Reads the pattern and target URL from resources and makes every span of the legal text that
     * matches the pattern into a link. With no match filter all matches are linked, and the
     * transform filter sends each one to this URL.
     */
    private void applyLegalLinks(final int regexResId, final int urlResId) {
        final String url = getString(urlResId);
        final Pattern pattern = Pattern.compile(getString(regexResId));
        Linkify.addLinks(mTextLegalView, pattern, url, null, createLinkFilter(url));
    }

    private Linkify.TransformFilter createLinkFilter(final String url) {
        return new LegalLinkFilter(this, url);
    }

    private void setupLegalLinks() {
        applyLegalLinks(R.string.legal_terms, R.string.url_legal_terms);
        applyLegalLinks(R.string.legal_privacy, R.string.url_legal_privacy);
    }

    @OnClick(R.id.btn_sign_in_as_guest)
    public void onAsGuestButtonClick() {
        startActivity(SignUpAsGuestActivity.newIntent(this));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mTextLegalView already bound, so it comes after the base onCreate.
        setupLegalLinks();
    }

    @OnClick(R.id.btn_sign_in_with_facebook)
    public void onWithFacebookButtonClick() {
        startActivity(SignInOnFacebookActivity.newIntent(this));
    }

    @OnClick(R.id.btn_sign_in_with_twitter)
    public void onWithTwitterButtonClick() {
        startActivity(SignInOnTwitterActivity.newIntent(this));
    }
}
