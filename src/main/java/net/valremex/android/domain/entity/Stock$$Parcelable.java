/*
 * Wraps a Stock for an Android Parcel as a presence marker followed by itemUrl, the nullable
 * exists flag and sourceName. writeToParcel writes -1 for a null Stock, and the Parcel constructor
 * mirrors it.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for a Stock; its CREATOR is ItemStockCreator.
 */
public class Stock$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private Stock stock;
    
	public static final net.valremex.android.domain.entity.ItemStockCreator CREATOR
	    = new net.valremex.android.domain.entity.ItemStockCreator();
    
	public Stock$$Parcelable(Stock stock) {
		this.stock = stock;
	}
	
	public Stock$$Parcelable(Parcel parcel) {
		stock = (parcel.readInt() == -1 ? null : readStock(parcel) );
	}
	
	private Stock readStock(Parcel parcel) {
		Stock itemstock2 = new Stock();
		itemstock2.itemUrl = parcel.readString();
		// The nullable Boolean takes two ints: a marker (-1 for null, 1 for present), then 1 or 0.
		// For exists = false the writer emits 1 then 0, so this branch reads 0 and stores 0 == 1,
		// which is false.
		if ((parcel.readInt() < 0)) {
			itemstock2.exists = null;
		} else {
			itemstock2.exists = (parcel.readInt() == 1);
		}
		itemstock2.sourceName = parcel.readString();
		return itemstock2;
	}
	
	private void writeStock(Stock value, Parcel parcel, int flags) {
		parcel.writeString(value.itemUrl);
		if (( value.exists == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt((value.exists.booleanValue() ? 1 : 0 ));
		}
		parcel.writeString(value.sourceName);
	}

	public Stock getStock() {
		return stock;
	}

	@Override
	public Object getParcel() {
		return getStock();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (( stock == null)) {
			parcel.writeInt(( -1 ));
			return;
		}
		parcel.writeInt(( 1 ));
		writeStock(stock, parcel, flags );
	}

}
