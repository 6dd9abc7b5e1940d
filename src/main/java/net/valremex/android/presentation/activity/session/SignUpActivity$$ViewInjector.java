/*
 * Binds SignUpActivity's name field, two spinners, date picker and sign-up button, and attaches a
 * debouncing listener that forwards button clicks to onSignUpButtonClick. Each lookup fails with
 * its quoted description when the view is missing or has the wrong type, and reset nulls all five
 * fields.
 */
package net.valremex.android.presentation.activity.session;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class SignUpActivity$$ViewInjector<T extends net.valremex.android.presentation.activity.session.SignUpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_name, "field 'mEditTextName'");
    target.mEditTextName = finder.castView(view, R.id.edit_text_name, "field 'mEditTextName'");
    view = finder.findRequiredView(source, R.id.spinner_sex, "field 'mSpinnerSex'");
    target.mSpinnerSex = finder.castView(view, R.id.spinner_sex, "field 'mSpinnerSex'");
    view = finder.findRequiredView(source, R.id.date_picker_birthday, "field 'mDatePickerBirthday'");
    target.mDatePickerBirthday = finder.castView(view, R.id.date_picker_birthday, "field 'mDatePickerBirthday'");
    view = finder.findRequiredView(source, R.id.spinner_prefecture, "field 'mSpinnerPrefecture'");
    target.mSpinnerPrefecture = finder.castView(view, R.id.spinner_prefecture, "field 'mSpinnerPrefecture'");
    // One lookup serves both the field binding and the click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'mSignUpButton' and method 'onSignUpButtonClick'");
    target.mSignUpButton = finder.castView(view, R.id.btn_sign_up, "field 'mSignUpButton'");
    view.setOnClickListener(new SignUpClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.mEditTextName = null;
    target.mSpinnerSex = null;
    target.mDatePickerBirthday = null;
    target.mSpinnerPrefecture = null;
    target.mSignUpButton = null;
  }
}
