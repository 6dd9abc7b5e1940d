/*
 * Wraps a RetrofitError as a DomainException so that callers deal with an ErrorKind. The kind is
 * worked out once in the constructor, and both getters just return stored fields.
 */
package net.valremex.android.data.error;

import net.valremex.android.domain.error.DomainException;
import net.valremex.android.domain.error.ErrorKind;

import retrofit.RetrofitError;

public class RetrofitException extends DomainException {

    private ErrorKind kind;
    private Throwable cause;

    public RetrofitException(RetrofitError error) {
        // Only the error's own cause is kept, not the RetrofitError itself, so getCause() may
        // return null.
        this.cause = error.getCause();
        kind = toKind(error);
    }

    private ErrorKind toKind(RetrofitError error) {
        switch (error.getKind()) {
            case HTTP: {
                // Only 400 and 401 get their own kinds. Any other status, for example 404 or 500,
                // falls out of this switch and maps to HTTP.
                switch (error.getResponse().getStatus()) {
                    case 400:
                        return ErrorKind.VALIDATION;
                    case 401:
                        return ErrorKind.AUTHENTICATION;
                }
                return ErrorKind.HTTP;
            }
            case NETWORK:
                return ErrorKind.NETWORK;
            case CONVERSION:
                return ErrorKind.CONVERSION;
            case UNEXPECTED:
                return ErrorKind.UNEXPECTED;
        }
        return ErrorKind.UNEXPECTED;
    }

    @Override
    public ErrorKind getKind() {
        return kind;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
