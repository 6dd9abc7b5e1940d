/*
 * Base sign-up form: subclasses supply the record type, an empty record and the call that sends
 * it, while this class collects, validates and tracks the name, sex, birthday and prefecture. A
 * successful validation fills the record and starts a SignUpRequest, whose result reaches handlers
 * that clear pendingRequest and either go to the launch screen or re-enable the button and show
 * the error. The request is unsubscribed on pause and subscribed again on resume while it is still
 * pending.
 */
package net.valremex.android.presentation.activity.session;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import rx.schedulers.Schedulers;
import rx.Subscription;

import java.util.Calendar;
import java.util.List;

import net.valremex.android.MasterData;
import net.valremex.android.R;
import net.valremex.android.domain.entity.AmountLabel;
import net.valremex.android.domain.entity.BaseRecord;
import net.valremex.android.domain.entity.ItemStock;
import net.valremex.android.domain.error.DomainException;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.LaunchActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.model.LazyCache;

@Screen(id = R.layout.activity_sign_up)
public abstract class SignUpActivity<T extends BaseRecord>
        extends BaseActivity
        implements Validator.ValidationListener {

    @NotEmpty
    @InjectView(R.id.edit_text_name)
    EditText mEditTextName;

    @InjectView(R.id.spinner_sex)
    Spinner mSpinnerSex;

    @InjectView(R.id.date_picker_birthday)
    DatePicker mDatePickerBirthday;

    @InjectView(R.id.spinner_prefecture)
    Spinner mSpinnerPrefecture;

    @InjectView(R.id.btn_sign_up)
    Button mSignUpButton;

    /**
     * Set when validation succeeds and cleared by the success or error handler; onResume
     * resubscribes only while it is non-null.
     */
    LazyCache<Void> pendingRequest;

    AmountLabel selectedPrefecture;

    ItemStock selectedSex;

    private Validator validator;

    /**
     * Starts as an empty subscription so onPause can unsubscribe before any request exists.
     */
    private Subscription subscription = rx.subscriptions.Subscriptions.empty();

    /**
     * Re-enables the button that onSignUpButtonClick disabled, so the user can retry.
     */
    void showError(final DomainException error) {
        mSignUpButton.setEnabled(true);
        SignInMessages.showApiError(this, error);
    }

    /**
     * The placeholder goes in first and the gender labels follow in list order, which is the
     * offset SexSelectedListener relies on when it subtracts one.
     */
    private void setupSexSpinner() {
        final List<ItemStock> sexes = MasterData.getGenders();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add(getString(R.string.select_empty));
        for (final ItemStock sex : sexes) {
            adapter.add(sex.getSize());
        }
        mSpinnerSex.setAdapter(adapter);
        mSpinnerSex.setOnItemSelectedListener(new SexSelectedListener(this, sexes));
    }

    private void setupPrefectureSpinner() {
        final List<AmountLabel> prefectures = MasterData.getPrefectures();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add(getString(R.string.select_empty));
        for (final AmountLabel prefecture : prefectures) {
            adapter.add(prefecture.getLabel());
        }
        mSpinnerPrefecture.setAdapter(adapter);
        mSpinnerPrefecture.setOnItemSelectedListener(new PrefectureSelectedListener(this, prefectures));
    }

    /**
     * Finishing after starting the launch screen keeps back navigation from returning to the form.
     */
    final void navigateToLaunch() {
        SignInMessages.showSignUpSuccess(this);
        startActivity(LaunchActivity.createIntent(this));
        finish();
    }

    protected abstract rx.Observable<Void> createSignUpCall(T user);

    /**
     * onValidationSucceeded fills the returned record at once, so it must not be null.
     */
    protected abstract T buildSignUpInfo();

    /**
     * Work is subscribed on the io scheduler and results arrive on the main thread, so the
     * handlers can touch views.
     */
    protected void subscribe() {
        subscription = pendingRequest.get()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SignUpSuccessHandler(this), new SignUpErrorHandler(this));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        setupSexSpinner();
        setupPrefectureSpinner();
        mDatePickerBirthday.init(1990, Calendar.JANUARY, 1, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pendingRequest stays set, so onResume can subscribe again.
        subscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume a sign-up request that was still running when the activity paused
        if (pendingRequest != null) {
            subscribe();
        }
    }

    @OnClick(R.id.btn_sign_up)
    public void onSignUpButtonClick() {
        // A disabled button ignores taps, so no second validation or request can start until it is
        // re-enabled.
        mSignUpButton.setEnabled(false);
        validator.validate();
    }

    @Override
    public void onValidationFailed(final List<ValidationError> errors) {
        mSignUpButton.setEnabled(true);
        for (final ValidationError validationError : errors) {
            final View view = validationError.getView();
            final String message = validationError.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        final T user = buildSignUpInfo();
        if (mEditTextName.getText() != null) {
            user.setTitle(mEditTextName.getText().toString());
            // An empty label is sent when the placeholder sex is selected.
            final String sexLabel = selectedSex != null ? selectedSex.getSize() : "";
            AnalyticsTracker.trackEvent(this, EventAction.SEX, sexLabel);
        }
        if (selectedPrefecture != null) {
            user.setTotal(selectedPrefecture.getAmount());
            final String prefecture = selectedPrefecture != null ? selectedPrefecture.getLabel() : "";
            AnalyticsTracker.trackEvent(this, EventAction.PREFECTURE, prefecture);
        }

        if (selectedSex != null) {
            // With the placeholder selected, the sort order keeps whatever buildSignUpInfo gave
            // it.
            user.setSortOrder(selectedSex.getQuantity());
        }

        // Only the date fields are replaced, so the time of day stays that of submission.
        // DatePicker months are zero-based like Calendar's: picker values 1990, 0, 15 give 15
        // January 1990.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(mDatePickerBirthday.getYear(), mDatePickerBirthday.getMonth(), mDatePickerBirthday.getDayOfMonth());

        user.setDate(calendar.getTime());
        final String birthday = String.valueOf(calendar.get(Calendar.YEAR));
        AnalyticsTracker.trackEvent(this, EventAction.BIRTHDAY, birthday);
        AnalyticsTracker.trackEvent(this, EventAction.FIX, EventTarget.PROFILE_CHANGE);
        // Stored before subscribing, so a pause during the request leaves it for onResume.
        pendingRequest = new SignUpRequest(this, user);
        subscribe();
    }
}
