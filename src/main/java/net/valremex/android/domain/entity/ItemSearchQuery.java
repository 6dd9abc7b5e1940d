/*
 * Free-text item search that becomes request parameters and, through forBrands, forBrand and
 * forAnyBrand, an ItemListCondition that holds this same query.
 */
package net.valremex.android.domain.entity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemSearchQuery
{
    private static String TEXT_KEY = "text";

    String text;

    public ItemSearchQuery()
    {
    }

    public ItemSearchQuery(String text)
    {

        this.text = text;
    }

    /**
     * Adds the text under the key "text" only when it is non-null and has at least one character;
     * for the text shirt the map is {text=shirt}, otherwise it is empty.
     */
    final Map<String, String> toParams()
    {
        final Map<String, String> params = new HashMap<>();

        if (this.text != null
                && this.text.length() > 0)
        {
            params.put(TEXT_KEY, this.text);
        }

        return params;
    }

    public String getText()
    {
        return text;
    }

    public ItemListCondition forBrands(List<Brand> brands)
    {
        return new ItemListCondition(brands, this);
    }

    public ItemListCondition forBrand(Brand brand)
    {
        return new ItemListCondition(Collections.singletonList(brand), this);
    }

    public ItemListCondition forAnyBrand()
    {
        // Uses an empty brand list, so getBrandNames yields no ids.
        return new ItemListCondition(Collections.<Brand>emptyList(), this);
    }
}
