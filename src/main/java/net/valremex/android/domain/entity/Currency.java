/*
 * Currencies that Price can represent; Price looks them up from upper-cased unit strings.
 */
package net.valremex.android.domain.entity;

enum Currency
{
    JPY,
    USD
}
