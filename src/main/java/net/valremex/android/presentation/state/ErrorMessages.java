/*
 * Maps an error to a string resource id for display: domain exceptions by their kind, everything
 * else to the general message.
 */
package net.valremex.android.presentation.state;

import net.valremex.android.R;
import net.valremex.android.domain.error.DomainException;

public class ErrorMessages {

    public static int messageFor(Throwable error) {

        if (error instanceof DomainException) {
            // The cast is needed, because without it the call would bind to this overload and
            // recurse.
            return messageFor((DomainException) error);
        }

        return R.string.error_general;
    }

    public static int messageFor(DomainException error) {

        int errorMessage;

        switch (error.getKind()) {
            case NETWORK:
                errorMessage = R.string.error_network;
                break;

            case HTTP:
                errorMessage = R.string.error_http;
                break;

            case VALIDATION:
                errorMessage = R.string.error_validation;
                break;

            case AUTHENTICATION:
                errorMessage = R.string.error_authentication;
                break;

            // Any kind not listed above gets the general message.
            default:
                errorMessage = R.string.error_general;
                break;
        }


        return errorMessage;
    }
}
