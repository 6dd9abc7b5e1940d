/*
 * Follow toggle for one brand, built from three stacked buttons: processing, following and not
 * following. At most one is visible, chosen from the follow manager's state for the current brand.
 * setBrand stores the brand and redraws. While attached to a window the view is registered on the
 * event bus, and each RefreshEvent redraws it on the main thread. Clicks ask the follow manager to
 * flip the follow flag and record an analytics event.
 */
package net.valremex.android.presentation.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import net.valremex.android.ApplicationComponent;
import net.valremex.android.ApplicationController;
import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.FollowState;
import net.valremex.android.domain.follow.RefreshEvent;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;

public class BrandFollowButton extends FrameLayout {
    @InjectView(R.id.btn_not_following)
    Button mNotFollowingButton;
    @InjectView(R.id.btn_following)
    Button mFollowingButton;
    @InjectView(R.id.btn_processing)
    Button mProcessingButton;

    /**
     * Brand the buttons reflect. It is null until setBrand is called, and while null no button is
     * shown.
     */
    private Brand brand;
    private FollowManager followManager;
    private de.greenrobot.event.EventBus eventBus;

    public BrandFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The follow manager and event bus come from the application component, so the application
        // context must be an ApplicationController.
        ApplicationComponent component = ((ApplicationController) getContext().getApplicationContext()).getComponent();
        this.followManager = component.getFollowManager();
        this.eventBus = component.getBus();

        LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_brand_follow_button, this);
        // Injection must come after inflation, because the buttons exist only inside the inflated
        // layout.
        ButterKnife.inject(this);
    }

    public void updateButtons() {
        // All three buttons are hidden first, so nothing shows without a brand and exactly one
        // shows otherwise.
        mFollowingButton.setVisibility(View.GONE);
        mNotFollowingButton.setVisibility(View.GONE);
        mProcessingButton.setVisibility(View.GONE);

        if (brand != null) {
            FollowState state = followManager.getFollowState(brand);
            switch (state) {
                case PROCESSING:
                    mProcessingButton.setVisibility(View.VISIBLE);
                    break;
                case FOLLOWING:
                    mFollowingButton.setVisibility(View.VISIBLE);
                    break;
                case NOT_FOLLOWING:
                    mNotFollowingButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    // A state outside the three handled ones is treated as an error.
                    throw new IllegalStateException();
            }
        }
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
        updateButtons();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attach and detach, so a detached view receives no refresh
        // events.
        this.eventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.eventBus.unregister(this);
    }

    public void onEventMainThread(RefreshEvent event) {
        updateButtons();
    }

    @OnClick(R.id.btn_following)
    public void onFollowingButtonClick() {
        // Tapping the following button means the user wants to unfollow, so the flag is set to
        // false. The buttons are redrawn on the next RefreshEvent or setBrand call, not here.
        followManager.setFollow(brand, false);
        try {
            AnalyticsTracker.trackEvent((Activity) getContext(), EventAction.UNFOLLOW, brand.getName());
        } catch(ClassCastException e) {
            timber.log.Timber.e(e.getLocalizedMessage());
        }
    }

    @OnClick(R.id.btn_not_following)
    public void onNotFollowingButtonClick() {
        followManager.setFollow(brand, true);
        try {
            AnalyticsTracker.trackEvent((Activity) getContext(), EventAction.FOLLOW, brand.getName());
        } catch(ClassCastException e) {
            timber.log.Timber.e(e.getLocalizedMessage());
        }
    }
}
