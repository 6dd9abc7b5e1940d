/*
 * Parcelable creator that rebuilds Brand$$Parcelable wrappers from a Parcel; the untyped Creator
 * methods forward to the typed ones.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class BrandCreator
    implements Parcelable.Creator
{

    public Brand$$Parcelable createBrand(Parcel parcel)
    {
        return new Brand$$Parcelable(parcel);
    }

    /**
     * Returns an array of the requested length whose slots are all null.
     */
    public Brand$$Parcelable[] newBrandArray(int i)
    {
        return new Brand$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createBrand(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newBrandArray(i);
    }

    BrandCreator()
    {
    }
}
