package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ItemStock wrappers. The untyped createFromParcel and newArray delegate to the typed
 * methods, so callers get Stock$$Parcelable instances.
 */
final class ItemStockCreator
    implements Parcelable.Creator
{

    public Stock$$Parcelable createItemStock(Parcel parcel)
    {
        return new Stock$$Parcelable(parcel);
    }

    public Stock$$Parcelable[] newItemStockArray(int i)
    {
        return new Stock$$Parcelable[i];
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
