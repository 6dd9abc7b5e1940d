/*
 * Base Parceler converter for maps: subclasses write and read keys through a, write and read
 * values through b, and create the empty map through b(). Entries are written after a size prefix
 * and read back in the same order.
 */
package org.parceler.a;

import android.os.Parcel;

import java.util.Map;

import org.parceler.TypeRangeParcelConverter;

public abstract class j<K, V, M extends Map<K, V>> implements TypeRangeParcelConverter {


    public abstract M b();


    public abstract void a(K key, Parcel parcel);


    public abstract void b(V value, Parcel parcel);


    // Writes the size (-1 for null) followed by each key and value
    public void a(Map<K, V> map, Parcel parcel) {
        // For example, a map with two entries writes 2, then key1, value1, key2, value2. A null
        // map writes only -1.
        parcel.writeInt(map == null ? -1 : map.size());
        if (map == null) {
            return;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            a(entry.getKey(), parcel);
            b(entry.getValue(), parcel);
        }
    }


    public abstract K a(Parcel parcel);


    public abstract V b(Parcel parcel);


    // Reads the size; -1 yields null
    public M d(Parcel parcel) {
        int size = parcel.readInt();
        M map = size == -1 ? null : b();
        for (int i = 0; i < size; i++) {
            // The key is read before the value to match the write order. A size of -1 skips this
            // loop and returns null.
            map.put(a(parcel), b(parcel));
        }
        return map;
    }

    @Override
    public Object fromParcel(Parcel parcel) {
        return d(parcel);
    }

    @Override
    public void toParcel(Object input, Parcel parcel) {
        a((Map) input, parcel);
    }
}
