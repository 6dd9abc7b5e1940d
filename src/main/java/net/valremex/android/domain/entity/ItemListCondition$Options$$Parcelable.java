package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ItemListCondition$Options$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private ItemListCondition.Options options;
    
	public static final net.valremex.android.domain.entity.ItemListConditionOptionsCreator CREATOR
	    = new net.valremex.android.domain.entity.ItemListConditionOptionsCreator();
    
	public ItemListCondition$Options$$Parcelable(ItemListCondition.Options options) {
		this.options = options;
	}
	
	/**
	 * A -1 marker restores null options. Otherwise one keyword string follows.
	 */
	public ItemListCondition$Options$$Parcelable(Parcel parcel) {
		options = (parcel.readInt() == -1 ? null : readOptions(parcel) );
	}
	
	private ItemListCondition.Options readOptions(Parcel parcel) {
		ItemListCondition.Options options = new ItemListCondition.Options();
		options.keyword = parcel.readString();
		return options;
	}
	
	/**
	 * Options hold just the keyword. A new field must be added here and in readOptions at the same
	 * position.
	 */
	private void writeOptions(ItemListCondition.Options opt4, Parcel parcel, int flags) {
		parcel.writeString(opt4.keyword);
	}

	public ItemListCondition.Options getOptions() {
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
