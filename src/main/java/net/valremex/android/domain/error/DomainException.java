/*
 * Base checked error that carries an ErrorKind; wrap turns any throwable into one and keeps
 * DomainExceptions unchanged.
 */
package net.valremex.android.domain.error;

public abstract class DomainException
extends Throwable {
    public static DomainException wrap(Throwable throwable) {
        return throwable instanceof DomainException ? (DomainException) throwable : new UnexpectedException(throwable);
    }

    public abstract ErrorKind getKind();
}
