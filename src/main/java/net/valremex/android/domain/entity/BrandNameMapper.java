/*
 * RxJava mapping function, used by ItemListCondition, that turns each Brand into its id string.
 */
package net.valremex.android.domain.entity;

class BrandNameMapper implements rx.functions.Func1<Brand, String>
{
    final ItemListCondition itemListCondition;

    BrandNameMapper(ItemListCondition itemListCondition)
    {

        this.itemListCondition = itemListCondition;
    }

    @Override
    public String call(Brand brand)
    {
        return brand.getId();
    }
}
