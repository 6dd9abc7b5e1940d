/*
 * Wraps a non-domain throwable, reports kind UNEXPECTED, and returns that throwable from getCause.
 */
package net.valremex.android.domain.error;

class UnexpectedException
extends DomainException {

    /**
     * Kept here because the constructor does not pass the cause to the superclass.
     */
    private Throwable cause;

    @Override
    public Throwable getCause() {
        return cause;
    }

    UnexpectedException(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public ErrorKind getKind() {
        return ErrorKind.UNEXPECTED;
    }
}
