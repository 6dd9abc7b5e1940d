/*
 * Shared holder for sort order, title, subtitle, date and total, which Article, Banner and Note
 * extend. Every field is a wrapper or reference type, so an unset value reads back as null. Unlike
 * BaseModel it does not implement Serializable.
 */
package net.valremex.android.domain.entity;

import java.util.Date;

public abstract class BaseRecord
{
    private Integer sortOrder;
    private String title;
    private String subtitle;
    private Date date;
    private Integer total;


    public void setSortOrder(Integer sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setDate(Date createdAt)
    {
        this.date = createdAt;
    }

    public Date getDate()
    {
        return this.date;
    }

    public void setTotal(Integer total)
    {
        this.total = total;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public Integer getSortOrder()
    {
        return sortOrder;
    }

    public Integer getTotal()
    {
        return total;
    }
}
