/*
 * One stock source of an item: its source name, item URL and an exists flag that may be null,
 * which Item.getAvailability treats as unknown.
 */
package net.valremex.android.domain.entity;

public class Stock extends BaseModel
{

    @com.google.gson.annotations.SerializedName("source_name")
    String sourceName;
    @com.google.gson.annotations.SerializedName("item_url")
    String itemUrl;
    @com.google.gson.annotations.SerializedName("exists")
    Boolean exists;

    public String getSourceName() {
        return sourceName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public Boolean getExists() {
        return exists;
    }
}
