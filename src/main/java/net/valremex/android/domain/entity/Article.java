/*
 * A record that adds a body text to the shared record fields.
 */
package net.valremex.android.domain.entity;

public class Article extends BaseRecord
{
    private String body;

    public void setBody(String body)
    {
        this.body = body;
    }

    public String getBody()
    {
        return body;
    }
}
