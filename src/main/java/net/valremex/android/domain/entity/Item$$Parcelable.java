/*
 * Flattens an Item, with its images, stocks and brand, into an Android Parcel and rebuilds it.
 * writeToParcel puts a -1/1 presence marker before the whole Item, then writeItem walks the fields
 * in a fixed order and hands nested objects to writeItemImage, writeStock and writeBrand. The
 * Parcel constructor runs the matching read methods in the same order. Nullable Integer and
 * Boolean fields carry their own -1/1 marker, lists carry a count (-1 for null), and each list
 * element carries its own marker.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class Item$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private Item item;
    
	public static final net.valremex.android.domain.entity.ItemCreator CREATOR
	    = new net.valremex.android.domain.entity.ItemCreator();
    
	public Item$$Parcelable(Item item) {
		this.item = item;
	}
	
	public Item$$Parcelable(Parcel parcel) {
		item = (parcel.readInt() == -1 ? null : readItem(parcel) );
	}
	
	private Item readItem(Parcel parcel) {
		Item item = new Item();
		// Boxed Integer fields use readInt() < 0 to spot the -1 null marker. The writer only puts
		// -1 or 1 before the value, so a price of 0 or a negative price still round-trips: the
		// test looks at the marker, not at the value.
		if ((parcel.readInt() < 0)) {
			item.price = null;
		} else {
			item.price = parcel.readInt();
		}
		item.currencyUnit = parcel.readString();
		// A count of -1 means the list was null and yields null, while 0 yields an empty
		// ArrayList. For images [a, null] the writer emits 2, then 1 with a's three strings, then
		// -1, so this loop adds a and then null.
		int photoCount = parcel.readInt();
	    ArrayList<ItemImage> imageList = null;
	    if ((photoCount < 0)) {
	    	imageList = null;
	    } else {
	    	imageList = new ArrayList<ItemImage>();
	    	for (int i=0; (i< photoCount); i+= 1) {
	    		imageList.add((parcel.readInt() == -1 ? null : readItemImage(parcel) ));
	    	}
	    }
		item.images = imageList;
		item.id = parcel.readString();
		if ((parcel.readInt() < 0)) {
			item.newItem = null;
		} else {
			// The second int is read only when the marker is non-negative; it is compared with 1,
			// so 1 gives true and 0 gives false.
			item.newItem = (parcel.readInt() == 1);
		}
		int rowsCount = parcel.readInt();
	    ArrayList<Stock> rowList = null;
	    if ((rowsCount < 0)) {
	    	rowList = null;
	    } else {
	    	rowList = new ArrayList<Stock>();
	    	for (int i=0; (i< rowsCount); i+= 1) {
	    		rowList.add((parcel.readInt() == -1 ? null : readStock(parcel) ));
	    	}
	    }
		item.stocks = rowList;
		item.description = parcel.readString();
		// Any marker other than -1 is taken as a present Brand, which matches the 1 that writeItem
		// writes.
		item.brand = (parcel.readInt() == -1 ? null : readBrand(parcel) );
		item.createdAt = parcel.readString();
		item.valremexUrl = parcel.readString();
		item.sourceKind = parcel.readString();
		if ((parcel.readInt() < 0)) {
			item.originalPrice = null;
		} else {
			item.originalPrice = parcel.readInt();
		}
		item.title = parcel.readString();
		if ((parcel.readInt() < 0)) {
			item.discounted = null;
		} else {
			item.discounted = (parcel.readInt() == 1);
		}
		return item;
	}
	
	/**
	 * Writes fields in exactly the order readItem consumes them. Inserting, removing or reordering
	 * a field here without the same change in readItem shifts every later value.
	 */
	private void writeItem(Item item5, Parcel parcel, int flags) {
		if (( item5.price == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt(( item5.price ));
		}
		parcel.writeString(item5.currencyUnit);
		if (( item5.images == null)) {
			parcel.writeInt(( -1 ));
		} else {
			// The size goes first so the reader knows how many marker-plus-element groups follow;
			// the list always comes back as an ArrayList, whatever type it was.
			parcel.writeInt(( item5.images.size() ));
			Iterator<ItemImage> imageIterator
			    = item5.images.iterator();
			while ( imageIterator.hasNext()) {
				ItemImage image = imageIterator.next();
				if (( image == null)) {
					parcel.writeInt(( -1 ));
				} else {
					parcel.writeInt(( 1 ));
					writeItemImage(image, parcel, flags );
				}
			}
		}
		parcel.writeString(item5.id);
		if (( item5.newItem == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt((item5.newItem.booleanValue() ? 1 : 0 ));
		}
		if (( item5.stocks == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( item5.stocks.size() ));
			Iterator<Stock> stockIterator
			    = item5.stocks.iterator();
			while ( stockIterator.hasNext()) {
				Stock stock = stockIterator.next();
				if (( stock == null)) {
					parcel.writeInt(( -1 ));
				} else {
					parcel.writeInt(( 1 ));
					writeStock(stock, parcel, flags );
				}
			}
		}
		parcel.writeString(item5.description);
		if (( item5.brand == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			writeBrand(item5.brand, parcel, flags );
		}
		parcel.writeString(item5.createdAt);
		parcel.writeString(item5.valremexUrl);
		parcel.writeString(item5.sourceKind);
		if (( item5.originalPrice == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt(( item5.originalPrice ));
		}
		parcel.writeString(item5.title);
		if (( item5.discounted == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt((item5.discounted.booleanValue() ? 1 : 0 ));
		}
	}

	private void writeItemImage(ItemImage image, Parcel parcel, int flags) {
		parcel.writeString(image.smallUrl);
		parcel.writeString(image.largeUrl);
		parcel.writeString(image.mediumUrl);
	}

	private void writeStock(Stock stock, Parcel parcel, int flags) {
		parcel.writeString(stock.itemUrl);
		if (( stock.exists == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt((stock.exists.booleanValue() ? 1 : 0 ));
		}
		parcel.writeString(stock.sourceName);
	}

	private ItemImage readItemImage(Parcel parcel) {
		ItemImage image = new ItemImage();
		image.smallUrl = parcel.readString();
		image.largeUrl = parcel.readString();
		image.mediumUrl = parcel.readString();
		return image;
	}

	private Stock readStock(Parcel parcel) {
		Stock stock = new Stock();
		stock.itemUrl = parcel.readString();
		if ((parcel.readInt() < 0)) {
			stock.exists = null;
		} else {
			stock.exists = (parcel.readInt() == 1);
		}
		stock.sourceName = parcel.readString();
		return stock;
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
	
	private void writeBrand(Brand brand, Parcel parcel, int flags) {
		parcel.writeString(brand.url);
		parcel.writeString(brand.id);
		parcel.writeString(brand.name);
		parcel.writeString(brand.description);
		parcel.writeString(brand.nameKana);
	}

	public Item getItem() {
		return item;
	}

	@Override
	public Object getParcel() {
		return getItem();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A null Item writes only -1, which makes the Parcel constructor leave item null.
		if (( item == null)) {
			parcel.writeInt(( -1 ));
			return;
		}
		parcel.writeInt(( 1 ));
		writeItem(item, parcel, flags );
	}

}
