/*
 * Parcelable creator for ItemListCondition$$Parcelable wrappers; createFromParcel and newArray
 * return the typed results of createItemListCondition and newItemListConditionArray.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemListConditionCreator
    implements Parcelable.Creator
{

    public ItemListCondition$$Parcelable createItemListCondition(Parcel parcel)
    {
        return new ItemListCondition$$Parcelable(parcel);
    }

    /**
     * Creates an array of i wrapper slots, all null, for the Parcel framework to fill.
     */
    public ItemListCondition$$Parcelable[] newItemListConditionArray(int i)
    {
        return new ItemListCondition$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createItemListCondition(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newItemListConditionArray(i);
    }

    ItemListConditionCreator()
    {
    }
}
