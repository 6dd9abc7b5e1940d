/*
 * Search keyword with an id and a value, filled by Gson from JSON fields of those names.
 */
package net.valremex.android.domain.entity;

public class Keyword extends BaseModel
{

    @com.google.gson.annotations.SerializedName("id")
    String id;

    @com.google.gson.annotations.SerializedName("value")
    String value;


    public Keyword()
    {
    }

    public String getValue()
    {
        return value;
    }
}
