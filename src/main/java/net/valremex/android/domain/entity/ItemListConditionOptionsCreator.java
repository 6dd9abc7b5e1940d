/*
 * Reads ItemSearchQuery$$Parcelable wrappers back from a Parcel for Android's Parcelable
 * machinery.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ItemSearchQuery wrappers. It delegates to the typed methods so callers
 * receive typed instances.
 */
final class ItemListConditionOptionsCreator
    implements Parcelable.Creator
{

    /**
     * Each call passes the parcel to a new wrapper's constructor and returns that wrapper.
     */
    public ItemSearchQuery$$Parcelable createOptions(Parcel parcel)
    {
        return new ItemSearchQuery$$Parcelable(parcel);
    }

    /**
     * Returns an array of length i containing only nulls.
     */
    public ItemSearchQuery$$Parcelable[] newOptionsArray(int i)
    {
        return new ItemSearchQuery$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createOptions(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newOptionsArray(i);
    }

    ItemListConditionOptionsCreator()
    {
    }
}
