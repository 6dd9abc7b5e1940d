package net.valremex.android.domain.entity;

import java.util.Date;

/**
 * Pairs an item with its like time. Only the item has a getter.
 */
public class ItemLike
{
    @com.google.a.a.c_2(a = "liked_at")
    Date likedAt;
    @com.google.a.a.c_2(a = "item")
    Item item;

    public Item getItem()
    {
        return this.item;
    }

}
