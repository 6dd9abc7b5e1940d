/*
 * Parcels an ItemLike, which pairs an Item with a likedAt Date, and rebuilds it. writeToParcel
 * writes a -1/1 presence marker, then writeItemLike writes the Item through writeItem and the
 * nested writeItemImage, writeStock and writeBrand, followed by likedAt as a serialized object.
 * The Parcel constructor runs readItemLike, readItem and the nested readers in the same order. The
 * Item layout is the same field sequence Item$$Parcelable uses: -1/1 markers for null objects and
 * for nullable Integer or Boolean fields, and a count (-1 for null) ahead of each list.
 */
package net.valremex.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class ItemLike$$Parcelable
    implements Parcelable, ParcelWrapper {
    
    private ItemLike itemLike;
    
	public static final net.valremex.android.domain.entity.ItemLikeCreator CREATOR
	    = new net.valremex.android.domain.entity.ItemLikeCreator();
    
	public ItemLike$$Parcelable(ItemLike itemLike) {
		this.itemLike = itemLike;
	}
	
	public ItemLike$$Parcelable(Parcel parcel) {
		itemLike = (parcel.readInt() == -1 ? null : readItemLike(parcel) );
	}
	
	private ItemLike readItemLike(Parcel parcel) {
		ItemLike itemLike3 = new ItemLike();
		// The Item is read before likedAt because writeItemLike writes it first. The marker lets a
		// null Item take one int instead of its whole layout.
		itemLike3.item = (parcel.readInt() == -1 ? null : readItem(parcel) );
		// likedAt travels as a Java-serialized object, so the result of readSerializable is cast
		// back to Date.
		itemLike3.likedAt = ((Date)parcel.readSerializable());
		return itemLike3;
	}
	
	private void writeItemLike(ItemLike value, Parcel parcel, int flags) {
		if (( value.item == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			writeItem(value.item, parcel, flags );
		}
		parcel.writeSerializable(value.likedAt);
	}

	private void writeItem(Item item, Parcel parcel, int flags) {
		if (( item.price == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt(( item.price ));
		}
		parcel.writeString(item.currencyUnit);
		if (( item.images == null)) {
			parcel.writeInt(( -1 ));
		} else {
			// The count goes first, then each element behind its own marker. A two-image list
			// whose second entry is null writes 2, 1, three URL strings, -1.
			parcel.writeInt(( item.images.size() ));
			Iterator<ItemImage> imageIterator
			    = item.images.iterator();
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
		parcel.writeString(item.id);
		if (( item.newItem == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			// A Boolean takes two ints: a marker, then 1 for true or 0 for false. readItem checks
			// the marker with < 0 and turns the second int back into a Boolean by comparing it
			// with 1.
			parcel.writeInt((item.newItem.booleanValue() ? 1 : 0 ));
		}
		if (( item.stocks == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( item.stocks.size() ));
			Iterator<Stock> stockIterator
			    = item.stocks.iterator();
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
		parcel.writeString(item.description);
		if (( item.brand == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			writeBrand(item.brand, parcel, flags );
		}
		parcel.writeString(item.createdAt);
		parcel.writeString(item.valremexUrl);
		parcel.writeString(item.sourceKind);
		if (( item.originalPrice == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt(( item.originalPrice ));
		}
		parcel.writeString(item.title);
		if (( item.discounted == null)) {
			parcel.writeInt(( -1 ));
		} else {
			parcel.writeInt(( 1 ));
			parcel.writeInt((item.discounted.booleanValue() ? 1 : 0 ));
		}
	}

	private void writeItemImage(ItemImage image, Parcel parcel, int flags) {
		parcel.writeString(image.smallUrl);
		parcel.writeString(image.largeUrl);
		parcel.writeString(image.mediumUrl);
	}

	private void writeBrand(Brand brand, Parcel parcel, int flags) {
		parcel.writeString(brand.url);
		parcel.writeString(brand.id);
		parcel.writeString(brand.name);
		parcel.writeString(brand.description);
		parcel.writeString(brand.nameKana);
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

	private Item readItem(Parcel parcel) {
		Item item = new Item();
		// readItem mirrors writeItem field by field: price, currencyUnit, images, id, newItem,
		// stocks, description, brand, createdAt, valremexUrl, sourceKind, originalPrice, title,
		// discounted. A change to one side must be made on the other, or every later read lands on
		// the wrong value.
		if ((parcel.readInt() < 0)) {
			item.price = null;
		} else {
			item.price = parcel.readInt();
		}
		item.currencyUnit = parcel.readString();
		int imageCount = parcel.readInt();
	    ArrayList<ItemImage> imageList = null;
	    // A negative count restores a null list, a count of 0 gives an empty ArrayList, and a
	    // positive count drives exactly that many marker reads.
	    if (( imageCount < 0)) {
	    	imageList = null;
	    } else {
	    	imageList = new ArrayList<ItemImage>();
	    	for (int i=0; ( i< imageCount); i+= 1) {
	    		imageList.add((parcel.readInt() == -1 ? null : readItemImage(parcel) ));
	    	}
	    }
		item.images = imageList;
		item.id = parcel.readString();
		if ((parcel.readInt() < 0)) {
			item.newItem = null;
		} else {
			item.newItem = (parcel.readInt() == 1);
		}
		int stockCount = parcel.readInt();
	    ArrayList<Stock> stockList = null;
	    if (( stockCount < 0)) {
	    	stockList = null;
	    } else {
	    	stockList = new ArrayList<Stock>();
	    	for (int i=0; ( i< stockCount); i+= 1) {
	    		stockList.add((parcel.readInt() == -1 ? null : readStock(parcel) ));
	    	}
	    }
		item.stocks = stockList;
		item.description = parcel.readString();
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
			// With discounted = true the writer emits 1 then 1, so this reads 1 and stores true.
			// With a null value it emits only -1, and the second read is skipped.
			item.discounted = (parcel.readInt() == 1);
		}
		return item;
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
	
	public ItemLike getItemLike() {
		return itemLike;
	}

	@Override
	public Object getParcel() {
		return getItemLike();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A null ItemLike is written as the single int -1, which the Parcel constructor maps back
		// to null without calling readItemLike.
		if (( itemLike == null)) {
			parcel.writeInt(( -1 ));
			return;
		}
		parcel.writeInt(( 1 ));
		writeItemLike(itemLike, parcel, flags );
	}

}
