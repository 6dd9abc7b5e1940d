package net.valremex.android.presentation.activity.session;

import android.text.util.Linkify;

import java.util.regex.Matcher;

/**
 * One instance is built per legal phrase, so each pattern keeps its own URL.
 */
class LegalLinkFilter implements Linkify.TransformFilter {

    final SignInActivity activity;
    final String url;

    LegalLinkFilter(SignInActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    // Every matched legal phrase links to the same fixed URL.
    @Override
    public String transformUrl(Matcher match, String text) {
        return url;
    }
}
