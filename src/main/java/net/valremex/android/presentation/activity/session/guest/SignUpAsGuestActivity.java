/*
 * Lets a user sign up as a guest by picking an optional sex and age group from two spinners. Each
 * spinner has a placeholder first row that the selection listeners map to null. A click tracks
 * analytics, disables the button, builds an Article from the selections and wraps it in a
 * GuestSignUpTask. The task is subscribed on the io scheduler, and its result is delivered on the
 * main thread to the guest success and error actions. signUpTask stays non-null while a request is
 * pending, so a pause and resume subscribes to the same task again. Success finishes the activity,
 * while an error re-enables the button and keeps the screen open.
 */
package net.valremex.android.presentation.activity.session.guest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.InjectView;
import butterknife.OnClick;

import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

import java.util.List;

import net.valremex.android.MasterData;
import net.valremex.android.R;
import net.valremex.android.domain.error.DomainException;
import net.valremex.android.domain.entity.AgeGroup;
import net.valremex.android.domain.entity.Article;
import net.valremex.android.domain.entity.ItemStock;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.LaunchActivity;
import net.valremex.android.presentation.activity.session.SignInMessages;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.model.LazyCache;

@Screen(id = R.layout.activity_sign_up_as_guest)
public class SignUpAsGuestActivity extends BaseActivity {

    @InjectView(R.id.spinner_sex)       Spinner mSpinnerSex;
    @InjectView(R.id.spinner_age_group) Spinner mSpinnerAgeGroup;
    @InjectView(R.id.btn_sign_up)       Button  mSignUpButton;

    ItemStock  selectedSex;
    AgeGroup   selectedAgeGroup;
    /**
     * Non-null only while a request is pending. Both result actions set it back to null.
     */
    LazyCache<Void> signUpTask;

    /**
     * Starts empty, so onPause can unsubscribe before any sign-up has been made.
     */
    private Subscription subscription = Subscriptions.empty();

    public static Intent newIntent(Context context) {
        return new Intent(context, SignUpAsGuestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        populateSexSpinner();
        populateAgeGroupSpinner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pending task is kept, so onResume can subscribe to it again.
        subscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no pending request there is nothing to resume.
        if (signUpTask != null) {
            subscribeSignUp();
        }
    }

    private void populateSexSpinner() {
        final List<ItemStock> genders = MasterData.getGenders();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The placeholder takes position 0, which puts every real item one position after its list
        // index.
        adapter.add(getString(R.string.select_empty));

        for (ItemStock itemStock : genders) {
            adapter.add(itemStock.getSize());
        }

        mSpinnerSex.setAdapter(adapter);
        // The listener gets the same list that filled the labels, so its pos - 1 lookup matches
        // the rows.
        mSpinnerSex.setOnItemSelectedListener(new SexSelectedListener(this, genders));
    }

    private void populateAgeGroupSpinner() {
        final List<AgeGroup> ageGroups = MasterData.getAgeRanges();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add(getString(R.string.select_empty));

        for (AgeGroup ageGroup : ageGroups) {
            adapter.add(ageGroup.getName());
        }

        mSpinnerAgeGroup.setAdapter(adapter);
        mSpinnerAgeGroup.setOnItemSelectedListener(new AgeGroupSelectedListener(this, ageGroups));
    }

    @OnClick(R.id.btn_sign_up)
    public void onSignUpButtonClick() {
        AnalyticsTracker.trackEvent(this,EventAction.FIX, EventTarget.PROFILE_CHANGE);
        // An empty string is sent to analytics when no sex has been chosen.
        final String sex = selectedSex == null ? "" : selectedSex.getSize();
        AnalyticsTracker.trackEvent(this, EventAction.SEX, sex);
        final String age = selectedAgeGroup == null ? "" : selectedAgeGroup.getName();
        AnalyticsTracker.trackEvent(this, EventAction.AGE, age);

        // Disabled to block a second request while one is pending. Only showError enables it
        // again.
        mSignUpButton.setEnabled(false);

        final Article signUpRequest = new Article();
        // A null selection leaves that part of the request unset.
        if (selectedAgeGroup != null) {
            signUpRequest.setBody(selectedAgeGroup.getId());
        }
        if (selectedSex != null) {
            signUpRequest.setSortOrder(selectedSex.getQuantity());
        }

        // Each click makes a new task, replacing any earlier one.
        signUpTask = new GuestSignUpTask(this, signUpRequest);
        subscribeSignUp();
    }

    private void subscribeSignUp() {
        subscription = signUpTask.get()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GuestSignUpSuccessAction(this), new GuestSignUpErrorAction(this));
    }

    final void navigateToLaunch() {
        SignInMessages.showSignUpSuccess(this);
        startActivity(LaunchActivity.createIntent(this));
        finish();
    }

    void showError(DomainException e) {
        // Unlike the Facebook flow, an error keeps the activity open and allows another try.
        mSignUpButton.setEnabled(true);
        SignInMessages.showApiError(this, e);
    }
}
