/*
 * Origin of an item, produced by Item.parseSourceKind from source_kind strings.
 */
package net.valremex.android.domain.entity;

public enum SourceKind {
    MALL_EC,
    OFFICIAL_EC,
    KOLLECTION,
    BLOG
}
