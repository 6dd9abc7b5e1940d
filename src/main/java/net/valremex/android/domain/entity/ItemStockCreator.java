package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ItemStock wrappers. The untyped createFromParcel and newArray delegate to the typed
 * methods, so callers get ItemStock$$Parcelable instances.
 */
final class ItemStockCreator
    implements Parcelable.Creator
{

    public ItemStock$$Parcelable createItemStock(Parcel parcel)
    {
        return new ItemStock$$Parcelable(parcel);
    }

    public ItemStock$$Parcelable[] newItemStockArray(int i)
    {
        return new ItemStock$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createItemStock(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newItemStockArray(i);
    }

    ItemStockCreator()
    {
    }
}
