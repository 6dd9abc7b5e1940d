/*
 * Screen that shows a web page, whose address comes from a string resource, in a WebView, and
 * opens MainActivity when the user backs out.
 */
package net.valremex.android.presentation.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.InjectView;

import net.valremex.android.R;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.item.MainActivity;
import net.valremex.android.presentation.annotation.Screen;

@Screen(id = R.layout.activity_notification)
public class NotificationActivity extends BaseActivity {

    /**
     * NEW_TASK allows starting this screen from a non-activity context, and CLEAR_TOP finishes any
     * activities above an existing instance in the task.
     */
    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, NotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @InjectView(R.id.web)
    WebView mWebView;

    @Override
    public void onBackPressed() {
        // The base call finishes this screen, then MainActivity is started, so backing out always
        // lands on the main screen.
        super.onBackPressed();
        startActivity(MainActivity.createIntent(this));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mWebView must already be bound when this runs, which is why the load comes after the
        // base onCreate.
        mWebView.loadUrl(getString(R.string.url_news_page));
    }
}
