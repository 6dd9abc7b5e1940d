package net.valremex.android.domain.entity;

public class Stock extends BaseModel
{

    @com.google.a.a.c_2(a = "source_name")
    String sourceName;
    @com.google.a.a.c_2(a = "item_url")
    String itemUrl;
    @com.google.a.a.c_2(a = "exists")
    Boolean exists;

    public String getSourceName() {
        return sourceName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    /**
     * Boxed. Null means the stock state is unknown, which getAvailability reports as UNKNOWN.
     */
    public Boolean getExists() {
        return exists;
    }
}
