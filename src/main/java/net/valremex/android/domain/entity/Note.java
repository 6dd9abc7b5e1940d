/*
 * A record that adds a free text note to the inherited record fields.
 */
package net.valremex.android.domain.entity;

public class Note extends BaseRecord
{
    private String text;

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
