/*
 * Categories a DomainException reports; UnexpectedException always reports UNEXPECTED.
 */
package net.valremex.android.domain.error;

public enum ErrorKind {
    NETWORK,
    HTTP,
    CONVERSION,
    VALIDATION,
    AUTHENTICATION,
    UNEXPECTED
}
