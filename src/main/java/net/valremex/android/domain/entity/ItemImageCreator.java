/*
 * Parcelable creator for ItemImage$$Parcelable wrappers; the untyped Creator methods forward to
 * createItemImage and newItemImageArray.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemImageCreator
    implements Parcelable.Creator
{

    public ItemImage$$Parcelable createItemImage(Parcel parcel)
    {
        return new ItemImage$$Parcelable(parcel);
    }

    /**
     * Allocates an array of length i with every element null, as Parcelable.Creator.newArray
     * expects.
     */
    public ItemImage$$Parcelable[] newItemImageArray(int i)
    {
        return new ItemImage$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createItemImage(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newItemImageArray(i);
    }

    ItemImageCreator()
    {
    }
}
