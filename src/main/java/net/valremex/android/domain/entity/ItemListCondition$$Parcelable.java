/*
 * Parcels an ItemListCondition, made of a list of Brand filters and an ItemSearchQuery options
 * object. writeToParcel writes a -1/1 marker for the condition. writeCondition then writes the
 * brand count (-1 for a null list) with each Brand behind its own marker, followed by a marker and
 * the query text for options. The Parcel constructor reads the same sequence through
 * readCondition, readBrand and readOptions.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class ItemListCondition$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private ItemListCondition condition;
    
	public static final net.valremex.android.domain.entity.ItemListConditionCreator CREATOR
	    = new net.valremex.android.domain.entity.ItemListConditionCreator();
    
	public ItemListCondition$$Parcelable(ItemListCondition condition) {
		this.condition = condition;
	}
	
	public ItemListCondition$$Parcelable(Parcel parcel) {
		condition = (parcel.readInt() == -1 ? null : readCondition(parcel) );
	}
	
	private ItemListCondition readCondition(Parcel parcel) {
		ItemListCondition result = new ItemListCondition();
		// Brands come first because writeCondition writes them first. A count of -1 leaves brands
		// null and 0 gives an empty ArrayList. For [b, null] the writer emits 2, then 1 with b's
		// five strings, then -1.
		int brandCount = parcel.readInt();
	    ArrayList<Brand> brandList = null;
	    if ((brandCount < 0)) {
	    	brandList = null;
	    } else {
	    	brandList = new ArrayList<Brand>();
	    	for (int i=0; (i< brandCount); i+= 1) {
	    		brandList.add((parcel.readInt() == -1 ? null : readBrand(parcel) ));
	    	}
	    }
		result.brands = brandList;
		// options is read only after the whole brand list, so the brand loop must consume every
		// element; otherwise this marker read lands inside a Brand.
		result.options = (parcel.readInt() == -1 ? null : readOptions(parcel) );
		return result;
	}
	
	private void writeCondition(ItemListCondition value, Parcel parcel, int flags) {
		if (( value.brands == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( value.brands.size() ));
			Iterator<Brand> brandIterator
			    = value.brands.iterator();
			while ( brandIterator.hasNext()) {
				Brand brand = brandIterator.next();
				if (( brand == null)) {
					parcel.writeInt(( -1 ));
				} else {
					parcel.writeInt(( 1 ));
					writeBrand(brand, parcel, flags );
				}
			}
		}
		if (( value.options == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			writeOptions(value.options, parcel, flags );
		}
	}

	/**
	 * Writes the text string with no marker of its own, because writeCondition has already written
	 * the presence marker.
	 */
	private void writeOptions(ItemSearchQuery options, Parcel parcel, int flags) {
		parcel.writeString(options.text);
	}

	private void writeBrand(Brand brand, Parcel parcel, int flags) {
		parcel.writeString(brand.url);
		parcel.writeString(brand.id);
		parcel.writeString(brand.name);
		parcel.writeString(brand.description);
		parcel.writeString(brand.nameKana);
	}

	private Brand readBrand(Parcel parcel) {
		Brand brand = new Brand();
		brand.url = parcel.readString();
		brand.id = parcel.readString();
		brand.name = parcel.readString();
		brand.description = parcel.readString();
		brand.nameKana = parcel.readString();
		return brand;
	}
	
	private ItemSearchQuery readOptions(Parcel parcel) {
		ItemSearchQuery options = new ItemSearchQuery();
		options.text = parcel.readString();
		return options;
	}

	public ItemListCondition getCondition() {
		return condition;
	}

	@Override
	public Object getParcel() {
		return getCondition();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (( condition == null)) {
			parcel.writeInt(( -1 ));
			return;
		}
		parcel.writeInt(( 1 ));
		writeCondition(condition, parcel, flags );
	}

}
