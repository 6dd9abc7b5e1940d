/*
 * Three-way stock state that Item derives from its stocks' exists flags.
 */
package net.valremex.android.domain.entity;

public enum Availability {
    EXISTS,
    NOT_EXISTS,
    UNKNOWN
}
