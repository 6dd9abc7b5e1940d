/*
 * Binds the sex spinner, the age-group spinner and the sign-up button from a ButterKnife source
 * into the activity's fields. It also attaches a click listener that calls onSignUpButtonClick.
 * reset sets the three fields back to null.
 */
package net.valremex.android.presentation.activity.session.guest;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.valremex.android.R;

public class SignUpAsGuestActivity$$ViewInjector<T extends SignUpAsGuestActivity> implements Injector<T> {

    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws if the view is missing, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.spinner_sex, "field 'mSpinnerSex'");
        target.mSpinnerSex = finder.castView(view, R.id.spinner_sex, "field 'mSpinnerSex'");
        view = finder.findRequiredView(source, R.id.spinner_age_group, "field 'mSpinnerAgeGroup'");
        target.mSpinnerAgeGroup = finder.castView(view, R.id.spinner_age_group, "field 'mSpinnerAgeGroup'");
        view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'mSignUpButton' and method 'onSignUpButtonClick'");
        target.mSignUpButton = finder.castView(view, R.id.btn_sign_up, "field 'mSignUpButton'");
        // The listener gets both this injector and the target, and it calls the target's click
        // method.
        view.setOnClickListener(new SignUpButtonClickListener(this, target));
    }

    @Override public void reset(T target) {
        target.mSpinnerSex = null;
        target.mSpinnerAgeGroup = null;
        target.mSignUpButton = null;
    }
}
