/*
 * Immutable quantity and size pair, both set once in the constructor and exposed through getters.
 */
package net.valremex.android.domain.entity;

public class ItemStock extends BaseModel
{
    private Integer quantity;
    private String size;

    public ItemStock(Integer quantity, String size)
    {
        this.quantity = quantity;
        this.size = size;
    }

    public Integer getQuantity()
    {
        return quantity;
    }

    public String getSize()
    {
        return size;
    }
}
