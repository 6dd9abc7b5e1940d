/*
 * A liked item paired with the time it was liked, both filled by Gson.
 */
package net.valremex.android.domain.entity;

import java.util.Date;

public class ItemLike
{
    @com.google.gson.annotations.SerializedName("liked_at")
    Date likedAt;
    @com.google.gson.annotations.SerializedName("item")
    Item item;

    public Item getItem()
    {
        return this.item;
    }

}
