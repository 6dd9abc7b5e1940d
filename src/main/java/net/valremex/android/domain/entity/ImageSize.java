/*
 * Selects which of an ItemImage's three URLs getUrl returns.
 */
package net.valremex.android.domain.entity;

public enum ImageSize {
    LARGE,
    MEDIUM,
    SMALL
}
