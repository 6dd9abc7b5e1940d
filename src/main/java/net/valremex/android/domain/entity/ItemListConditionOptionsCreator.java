package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ItemListCondition$Options wrappers. It delegates to the typed methods so callers
 * receive typed instances.
 */
final class ItemListConditionOptionsCreator
    implements Parcelable.Creator
{

    public ItemListCondition$Options$$Parcelable createOptions(Parcel parcel)
    {
        return new ItemListCondition$Options$$Parcelable(parcel);
    }

    public ItemListCondition$Options$$Parcelable[] newOptionsArray(int i)
    {
        return new ItemListCondition$Options$$Parcelable[i];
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
