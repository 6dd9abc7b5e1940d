/*
 * Parcelable creator used as Keyword$$Parcelable.CREATOR; createFromParcel delegates to
 * createKeyword, which builds a wrapper from the parcel.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class KeywordCreator
    implements Parcelable.Creator
{

    public Keyword$$Parcelable createKeyword(Parcel parcel)
    {
        return new Keyword$$Parcelable(parcel);
    }

    /**
     * Returns an array of i null slots for the framework to fill.
     */
    public Keyword$$Parcelable[] newKeywordArray(int i)
    {
        return new Keyword$$Parcelable[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createKeyword(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newKeywordArray(i);
    }

    KeywordCreator()
    {
    }
}
