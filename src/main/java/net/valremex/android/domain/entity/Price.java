/*
 * Money amount tied to a Currency, used by Item for its current and original prices. Two prices
 * are equal when amount and currency match, and toString renders the currency symbol followed by
 * the amount formatted with the default locale's grouping.
 */
package net.valremex.android.domain.entity;

import java.text.NumberFormat;

public class Price
{
    /**
     * Shared formatter for the device's default locale, so grouping separators differ by locale.
     */
    private static final NumberFormat FORMATTER = NumberFormat.getNumberInstance();

    private Currency currency;
    private Integer amount;

    public Price(String symbol, Integer amount)
    {
        // Upper-cases the unit before the lookup, so "jpy" maps to JPY; a unit that names no
        // constant makes valueOf throw IllegalArgumentException.
        this(Currency.valueOf(symbol.toUpperCase()), amount);
    }

    public Price(Currency currency, Integer amount)
    {
        this.currency = currency;
        this.amount = amount;
    }

    public String getSymbol()
    {
        String symbolAndDenominationFormat;

        switch (this.currency)
        {
            case JPY:
                symbolAndDenominationFormat = "\u00a5";
                break;
            case USD:
                symbolAndDenominationFormat = "$";
                break;
            default:
                symbolAndDenominationFormat = "";
                break;
        }
        return symbolAndDenominationFormat;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result;

        if (this == o)
        {
            result = true;
        }
        else if (o == null || getClass() != o.getClass())
        {
            result = false;
        }
        else
        {
            Price price = (Price) o;
            if (this.amount == null ? price.amount != null : !this.amount.equals(price.amount))
            {
                result = false;
            }
            else
            {
                if (!this.currency.equals(price.currency))
                {
                    result = false;
                }
                else
                {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // Combines currency and amount, each treated as 0 when null, consistent with equals.
        return 31 * (this.currency != null ? this.currency.hashCode() : 0) + (this.amount != null ? this.amount.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        String priceLabel;

        // A missing amount prints as three dashes; with JPY and amount 1200 under a locale that
        // groups by commas, the label is ¥1,200.
        if (this.amount != null)
        {
            priceLabel = getSymbol() + FORMATTER.format(this.amount);
        }
        else
        {
            priceLabel = "---";
        }

        return priceLabel;
    }
}
