/*
 * Toast helpers for the sign-in and sign-up flows. Fixed success and cancel messages come straight
 * from string resources, while errors are first turned into a message resource by ErrorMessages.
 * Each call shows one short toast on the given context.
 */
package net.valremex.android.presentation.activity.session;

import android.content.Context;
import android.widget.Toast;

import net.valremex.android.R;
import net.valremex.android.domain.error.DomainException;
import net.valremex.android.presentation.state.ErrorMessages;

public class SignInMessages {

    public static void showSignInSuccess(final Context context) {
        showMessage(context, R.string.sign_in_success);
    }

    /**
     * The message is a string resource id, which Toast resolves itself.
     */
    private static void showMessage(final Context context, final int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showThrowable(final Context context, final Throwable throwable) {
        showMessage(context, ErrorMessages.messageFor(throwable));
    }

    public static void showApiError(final Context context, final DomainException error) {
        showMessage(context, ErrorMessages.messageFor(error));
    }

    public static void showSignUpSuccess(final Context context) {
        showMessage(context, R.string.sign_up_success);
    }

    public static void showSignInCancel(final Context context) {
        showMessage(context, R.string.sign_in_cancel);
    }
}
