/*
 * Parcelable creator for ItemLike$$Parcelable wrappers; the untyped Creator methods forward to
 * createItemLike and newItemLikeArray.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemLikeCreator
    implements Parcelable.Creator
{

    public ItemLike$$Parcelable createItemLike(Parcel parcel)
    {
        return new ItemLike$$Parcelable(parcel);
    }

    /**
     * Allocates an array of length i with every element null, as Parcelable.Creator.newArray
     * expects.
     */
    public ItemLike$$Parcelable[] newItemLikeArray(int i)
    {
        return new ItemLike$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createItemLike(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newItemLikeArray(i);
    }

    ItemLikeCreator()
    {
    }
}
