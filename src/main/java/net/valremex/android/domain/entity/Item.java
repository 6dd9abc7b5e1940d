/*
 * Catalog item deserialized by Gson, with methods that turn raw fields into display values. Prices
 * come back as new Price objects built from the shared currency unit, the source string is mapped
 * to SourceKind on each call, and availability is derived from the stock list. isNewItem stores
 * its answer in newItem, so later calls skip the date parsing.
 */
package net.valremex.android.domain.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Item extends BaseModel
{
    /**
     * Pattern for created_at: date and time with a numeric zone offset such as +0900, read by
     * isNewItem.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    @com.google.gson.annotations.SerializedName("id")
    String id;
    @com.google.gson.annotations.SerializedName("valremex_url")
    String valremexUrl;
    @com.google.gson.annotations.SerializedName("title")
    String title;
    @com.google.gson.annotations.SerializedName("description")
    String description;
    @com.google.gson.annotations.SerializedName("price")
    Integer price;
    @com.google.gson.annotations.SerializedName("currency_unit")
    String currencyUnit;
    @com.google.gson.annotations.SerializedName("brand")
    Brand brand;

    @com.google.gson.annotations.SerializedName("images")
    List<ItemImage> images;
    @com.google.gson.annotations.SerializedName("stocks")
    List<Stock> stocks;
    @com.google.gson.annotations.SerializedName("discounted")
    Boolean discounted;
    @com.google.gson.annotations.SerializedName("source_kind")
    String sourceKind;
    @com.google.gson.annotations.SerializedName("original_price")
    Integer originalPrice;
    @com.google.gson.annotations.SerializedName("created_at")
    String createdAt;

    @com.google.gson.annotations.SerializedName("new_item")
    Boolean newItem;

    /**
     * Maps the source_kind string to its enum constant and returns null for any unrecognized
     * value, so callers must handle null.
     */
    static SourceKind parseSourceKind(String sourceName) {
        SourceKind sourceKind;

        switch (sourceName)
        {
            case "official_ec":
                sourceKind = SourceKind.OFFICIAL_EC;
                break;
            case "mall_ec":
                sourceKind = SourceKind.MALL_EC;
                break;
            case "blog":
                sourceKind = SourceKind.BLOG;
                break;
            case "kollection":
                sourceKind = SourceKind.KOLLECTION;
                break;
            default:
                sourceKind = null;
                break;
        }

        return sourceKind;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the first page images, collected synchronously through RxJava; page 3 with five
     * images yields the first three, and a page larger than the list yields all of them.
     */
    public List<ItemImage> getImagesPage(int page)
    {
        return (List) rx.Observable.from(images).take(page).toList().toBlocking().first();
    }

    public String getValremexUrl() {
        return valremexUrl;
    }

    /**
     * Joins the stocks' source names with connector between them, so names A and B with ", " give
     * "A, B"; an empty stock list gives a string with no characters.
     */
    public String joinStockNames(String connector) {
        StringBuilder result = new StringBuilder();

        for (Stock s : stocks) {
            if (result.length() > 0) {
                result.append(connector);
            }

            result.append(s.getSourceName());
        }

        return result.toString();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Brand getBrand() {
        return brand;
    }

    /**
     * Builds a new Price on each call; the currency unit must name a Currency constant, ignoring
     * case, or Price's constructor throws.
     */
    public Price getPrice() {
        return new Price(this.currencyUnit, this.price);
    }

    public Price getOriginalPrice()
    {
        return new Price(this.currencyUnit, this.originalPrice);
    }

    public ItemImage getFirstImage() {
        return images != null && !images.isEmpty() ? images.get(0) : null;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public SourceKind getSourceKind() {
        return parseSourceKind(sourceKind);
    }

    /**
     * EXISTS as soon as any stock reports true; otherwise UNKNOWN if any stock has a null flag,
     * else NOT_EXISTS. Flags [false, null] give UNKNOWN, [null, true] give EXISTS, and an empty
     * list gives NOT_EXISTS.
     */
    public Availability getAvailability() {
        Availability availability = Availability.NOT_EXISTS;
        boolean unknownStock = false;

        for (Stock stock : stocks) {
            Boolean existsFlag = stock.getExists();
            if (existsFlag == null) {
                unknownStock = true;
            } else {
                if (existsFlag) {
                    availability = Availability.EXISTS;
                    break;
                } else {
                    // not exists
                }
            }
        }

        if (availability == Availability.NOT_EXISTS && unknownStock) {
            availability = Availability.UNKNOWN;
        }

        return availability;
    }

    public Boolean isDiscounted() {
        // A missing discounted flag counts as not discounted.
        return discounted == null ? false : discounted;
    }

    public String getLabel() {
        // Brand name and title separated by a vertical bar, so brand N and title T give "N | T".
        return this.getBrand().getName() + " | " + this.getTitle();
    }

    public Boolean isNewItem() {
        // A cached or JSON-supplied value wins over recomputing from created_at.
        if (this.newItem != null) {
            return this.newItem;
        }

        try {
            Date created = DATE_FORMAT.parse(createdAt);
            long timeCreated = created.getTime();
            // New means created less than 86,400,000 ms (24 hours) before now; an item created 10
            // hours ago is new, one created 30 hours ago is not.
            this.newItem = (new Date().getTime() - timeCreated) < 60 * 60 * 24 * 1000;
        } catch (ParseException e) {
            // A date that fails to parse counts as not new, and that answer is cached as well.
            this.newItem = false;
        }

        return this.newItem;
    }

}
