/*
 * Wraps a Keyword so it can travel in an Android Parcel. writeToParcel writes a marker int, -1 for
 * a null keyword or 1 otherwise, followed by id and value; the Parcel constructor reads the marker
 * and, unless it is -1, reads the two strings in the same order.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Keyword$$Parcelable
    implements Parcelable, ParcelWrapper
{
    private Keyword keyword;

    public Keyword$$Parcelable(Parcel parcel)
    {
        Keyword keyword1;
        if(parcel.readInt() == -1)
        {
            keyword1 = null;
        } else
        {
            keyword1 = readKeyword(parcel);
        }
        this.keyword = keyword1;
    }

    public Keyword$$Parcelable(Keyword keyword1)
    {
        this.keyword = keyword1;
    }

    /**
     * Reads id before value; this order must match writeKeyword or the two fields swap.
     */
    private Keyword readKeyword(Parcel parcel)
    {
        Keyword keyword1 = new Keyword();
        keyword1.id = parcel.readString();
        keyword1.value = parcel.readString();
        return keyword1;
    }

    private void writeKeyword(Keyword keyword1, Parcel parcel, int i)
    {
        parcel.writeString(keyword1.id);
        parcel.writeString(keyword1.value);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public Keyword getKeyword()
    {
        return keyword;
    }

    @Override
    public Object getParcel()
    {
        return getKeyword();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if(keyword == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            writeKeyword(keyword, parcel, i);
            return;
        }
    }

    /**
     * Android looks up this public static CREATOR field to recreate the wrapper from a Parcel.
     */
    public static final KeywordCreator CREATOR = new KeywordCreator();

}
