/*
 * Shows the open source license page bundled in the app's assets inside a WebView bound from the
 * activity's layout.
 */
package net.valremex.android.presentation.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.InjectView;

import net.valremex.android.R;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.annotation.Screen;

@Screen(id = R.layout.activity_open_source_license)
public class OpenSourceLicenseActivity extends BaseActivity {

    @InjectView(R.id.web)
    WebView mWebView;

    public static Intent newIntent(Context context) {
        return new Intent(context, OpenSourceLicenseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        mWebView.loadUrl("file:///android_asset/open_source_license.html");
    }

}
