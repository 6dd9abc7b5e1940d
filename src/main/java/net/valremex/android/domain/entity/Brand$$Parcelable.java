/*
 * Wraps a Brand so it can travel in an Android Parcel as a presence marker followed by its five
 * string fields. writeToParcel emits -1 for a null Brand, or 1 followed by url, id, name,
 * description and nameKana. The Parcel constructor reads the marker and, unless it is -1, rebuilds
 * the Brand from those strings in the same order.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Brand$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private Brand brand;
    
	public static final net.valremex.android.domain.entity.BrandCreator CREATOR
	    = new net.valremex.android.domain.entity.BrandCreator();
    
	public Brand$$Parcelable(Brand brand) {
		this.brand = brand;
	}
	
	public Brand$$Parcelable(Parcel parcel) {
		brand = (parcel.readInt() == -1 ? null : readBrand(parcel) );
	}
	
	/**
	 * Field order here must stay in step with writeBrand: Parcel values carry no names, so a swap
	 * would put, say, the id into url.
	 */
	private Brand readBrand(Parcel parcel) {
		Brand result = new Brand();
		result.url = parcel.readString();
		result.id = parcel.readString();
		result.name = parcel.readString();
		result.description = parcel.readString();
		result.nameKana = parcel.readString();
		return result;
	}
	
	private void writeBrand(Brand value, Parcel parcel, int flags) {
		parcel.writeString(value.url);
		parcel.writeString(value.id);
		parcel.writeString(value.name);
		parcel.writeString(value.description);
		parcel.writeString(value.nameKana);
	}

	public Brand getBrand() {
		return brand;
	}

	@Override
	public Object getParcel() {
		return getBrand();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (( brand == null)) {
			parcel.writeInt(( -1 ));
			return;
		}
		parcel.writeInt(( 1 ));
		writeBrand(brand, parcel, flags );
	}

}
