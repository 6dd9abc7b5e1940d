package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ItemImage$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private ItemImage image;
    
	public static final net.valremex.android.domain.entity.ItemImageCreator CREATOR
	    = new net.valremex.android.domain.entity.ItemImageCreator();
    
	public ItemImage$$Parcelable(ItemImage image) {
		this.image = image;
	}
	
	/**
	 * A -1 marker restores a null image. Otherwise the three URLs follow.
	 */
	public ItemImage$$Parcelable(Parcel parcel) {
		image = (parcel.readInt() == -1 ? null : readItemImage(parcel) );
	}
	
	private ItemImage readItemImage(Parcel parcel) {
		ItemImage item = new ItemImage();
		item.smallUrl = parcel.readString();
		item.largeUrl = parcel.readString();
		item.mediumUrl = parcel.readString();
		return item;
	}
	
	/**
	 * The order is smallUrl, largeUrl, mediumUrl, and it must match readItemImage. Swapping any of
	 * them silently mixes up the sizes.
	 */
	private void writeItemImage(ItemImage item3, Parcel parcel, int flags) {
		parcel.writeString(item3.smallUrl);
		parcel.writeString(item3.largeUrl);
		parcel.writeString(item3.mediumUrl);
	}

	public ItemImage getImage() {
		return image;
	}

	@Override
	public Object getParcel() {
		return getImage();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A null image writes only the marker, with no strings after it.
		if (( image == null)) {
			parcel.writeInt(( -1 ));
			return;
		}
		parcel.writeInt(( 1 ));
		writeItemImage(image, parcel, flags );
	}

}
