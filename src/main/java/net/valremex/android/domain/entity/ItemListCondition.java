/*
 * Pairs a brand list with an ItemSearchQuery; instances are built through the query's forBrands,
 * forBrand and forAnyBrand methods.
 */
package net.valremex.android.domain.entity;

import java.util.List;
import java.util.Map;

public class ItemListCondition
{
    List<Brand> brands;
    ItemSearchQuery options;

    public ItemListCondition()
    {
    }

    ItemListCondition(List<Brand> brands, ItemSearchQuery options)
    {
        this.brands = brands;
        this.options = options;
    }

    public List<String> getBrandNames()
    {
        // Maps each brand to its id through BrandNameMapper and blocks to collect the list; an
        // empty brand list gives an empty list.
        return (List) rx.Observable.from(brands)
                .map(new BrandNameMapper(this))
                .toList()
                .toBlocking()
                .first();
    }

    public Map<String, String> getParams()
    {
        Map<String, String> params = options.toParams();

        return params;
    }
}
