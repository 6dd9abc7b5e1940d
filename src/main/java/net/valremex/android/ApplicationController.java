/*
 * Starts the app process. onCreate builds the dependency component, then sets up account sync,
 * fonts, Facebook, Twitter with crash reporting, the domain interactors and analytics, in that
 * order. The component is kept in a field and handed out through getComponent.
 */
package net.valremex.android;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import net.valremex.android.domain.Interactors;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.sync.SyncAccountHelper;

public class ApplicationController extends Application {
    private ApplicationComponent component;


    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay ahead of initDomain, which reads getComponent(); that getter returns null
        // until this assignment has run.
        initComponent();
        initSync();
        initHook();
        initFonts();
        initFacebook();
        initTwitter();
        initSpare();
        initDomain();
        initPresentation();
    }


    /**
     * Getter for the component.
     * @return ApplicationComponent
     */
    public ApplicationComponent getComponent() {
        return component;
    }

    /**
     * Build the component for our application
     */
    private void initComponent() {
        component = DaggerApplicationComponent.builder()
                .setApplicationModule(new ApplicationModule(this))
                .build();
    }

    private void initSync() {
        SyncAccountHelper.enableSync(this);
    }

    private void initHook() {
    }

    private void initFonts() {
        // Registers a default Calligraphy configuration that reads each view's custom font from
        // the fontPath attribute.
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(
                new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder().
                        setFontAttrId(R.attr.fontPath).build());
    }

    private void initFacebook() {
        FacebookSdk.sdkInitialize(this);
    }

    private void initTwitter() {
        // Key and secret come from string resources; Fabric starts the Twitter kit and Crashlytics
        // together in one call.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(getString(R.string.twitter_api_key), getString(R.string.twitter_api_secret));
        io.fabric.sdk.android.Fabric.with(this, new Twitter(authConfig), new com.crashlytics.android.Crashlytics());
    }

    private void initSpare() {
    }

    private void initDomain() {
        Interactors.init(this.getComponent());
    }

    private void initPresentation() {
        AnalyticsTracker.initialize(this);
    }
}
