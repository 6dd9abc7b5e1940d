/*
 * Wraps an ItemSearchQuery for an Android Parcel; text is its only parcelled field. writeToParcel
 * writes -1 when the query is null, otherwise 1 and the text string. The Parcel constructor reads
 * that marker back and yields null on -1.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ItemSearchQuery$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private ItemSearchQuery options;
    
	/**
	 * Android's Parcelable contract looks up a public static field named CREATOR; here its type is
	 * ItemListConditionOptionsCreator.
	 */
	public static final net.valremex.android.domain.entity.ItemListConditionOptionsCreator CREATOR
	    = new net.valremex.android.domain.entity.ItemListConditionOptionsCreator();
    
	public ItemSearchQuery$$Parcelable(ItemSearchQuery options) {
		this.options = options;
	}
	
	public ItemSearchQuery$$Parcelable(Parcel parcel) {
		options = (parcel.readInt() == -1 ? null : readOptions(parcel) );
	}
	
	private ItemSearchQuery readOptions(Parcel parcel) {
		ItemSearchQuery options = new ItemSearchQuery();
		options.text = parcel.readString();
		return options;
	}
	
	private void writeOptions(ItemSearchQuery opt4, Parcel parcel, int flags) {
		parcel.writeString(opt4.text);
	}

	public ItemSearchQuery getOptions() {
		return options;
	}

	@Override
	public Object getParcel() {
		return getOptions();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (( options == null)) {
			parcel.writeInt(( -1 ));
			return;
		}
		parcel.writeInt(( 1 ));
		writeOptions(options, parcel, flags );
	}

}
