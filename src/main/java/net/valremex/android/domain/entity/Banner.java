/*
 * A record that adds a headline and a caption to the fields it inherits, each set and read through
 * plain accessors.
 */
package net.valremex.android.domain.entity;

public class Banner extends BaseRecord
{
    private String headline;
    private String caption;

    public void setHeadline(String headline)
    {
        this.headline = headline;
    }

    public void setCaption(String caption)
    {
        this.caption = caption;
    }

    public String getHeadline()
    {
        return headline;
    }

    public String getCaption()
    {
        return caption;
    }
}
