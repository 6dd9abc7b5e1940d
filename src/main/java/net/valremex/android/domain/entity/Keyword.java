package net.valremex.android.domain.entity;

/**
 * There are no setters, so fields are filled directly, as Keyword$$Parcelable does.
 */
public class Keyword extends BaseModel
{

    @com.google.a.a.c_2(a = "id")
    String id;

    @com.google.a.a.c_2(a = "value")
    String value;


    public Keyword()
    {
    }

    public String getValue()
    {
        return value;
    }
}
