/*
 * Base Parceler converter for collections: subclasses supply the per-element write a(T, Parcel),
 * the read a(Parcel) and the empty collection b(), and this class wraps them with a leading size.
 */
package org.parceler.a;

import android.os.Parcel;

import java.util.Collection;

import org.parceler.TypeRangeParcelConverter;

public abstract class d_2<T, C extends Collection<T>>
    implements TypeRangeParcelConverter {


    public abstract void a(T element, Parcel parcel);


    // Writes the size (-1 for null) followed by each element
    public void a(Collection<T> collection, Parcel parcel) {
        if (collection == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(collection.size());
            for (T a : collection) {
                a(a, parcel);
            }
        }
    }


    public abstract T a(Parcel parcel);


    public abstract C b();


    // Reads the size; -1 yields null
    public C b(Parcel parcel) {
        int size = parcel.readInt();
        // A size of -1 leaves result null and the loop runs zero times, so a null collection comes
        // back as null. A size of 0 yields an empty collection from b().
        C result = size == -1 ? null : b();
        for (int i = 0; i < size; i++) {
            result.add(a(parcel));
        }
        return result;
    }


    @Override
    public Object fromParcel(Parcel parcel) {
        return b(parcel);
    }


    @Override
    public void toParcel(Object input, Parcel parcel) {
        a((Collection) input, parcel);
    }
}
