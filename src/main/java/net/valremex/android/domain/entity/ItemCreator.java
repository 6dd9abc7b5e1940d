/*
 * Parcelable creator for Item$$Parcelable wrappers; createFromParcel and newArray forward to the
 * typed methods, which build a wrapper from the Parcel or allocate an array of null slots.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemCreator
    implements Parcelable.Creator
{

    public Item$$Parcelable createItem(Parcel parcel)
    {
        return new Item$$Parcelable(parcel);
    }

    public Item$$Parcelable[] newItemArray(int i)
    {
        return new Item$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createItem(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newItemArray(i);
    }

    ItemCreator()
    {
    }
}
