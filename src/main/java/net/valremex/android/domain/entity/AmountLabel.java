/*
 * Immutable pairing of an integer amount with a display label; both are set once in the
 * constructor and only read afterwards.
 */
package net.valremex.android.domain.entity;

public class AmountLabel extends BaseModel
{
    private Integer amount;
    private String label;

    public AmountLabel(Integer amount, String label)
    {
        this.amount = amount;
        this.label = label;
    }

    public Integer getAmount()
    {
        return amount;
    }

    public String getLabel()
    {
        return label;
    }
}
