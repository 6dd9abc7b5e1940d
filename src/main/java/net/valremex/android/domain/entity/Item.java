package net.valremex.android.domain.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Item extends BaseModel
{
    /**
     * Expects a numeric zone offset such as +0900. This single instance is shared by every Item.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    @com.google.a.a.c_2(a = "id")
    String id;
    @com.google.a.a.c_2(a = "valremex_url")
    String valremexUrl;
    @com.google.a.a.c_2(a = "title")
    String title;
    @com.google.a.a.c_2(a = "description")
    String description;
    @com.google.a.a.c_2(a = "price")
    Integer price;
    @com.google.a.a.c_2(a = "currency_unit")
    String currencyUnit;
    @com.google.a.a.c_2(a = "brand")
    Brand brand;

    @com.google.a.a.c_2(a = "images")
    List<ItemImage> images;
    @com.google.a.a.c_2(a = "stocks")
    List<Stock> stocks;
    @com.google.a.a.c_2(a = "discounted")
    Boolean discounted;
    @com.google.a.a.c_2(a = "source_kind")
    String sourceKind;
    @com.google.a.a.c_2(a = "original_price")
    Integer originalPrice;
    @com.google.a.a.c_2(a = "created_at")
    String createdAt;

    @com.google.a.a.c_2(a = "new_item")
    Boolean newItem;

    /**
     * Unrecognised names map to null. A null name throws in the string switch.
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

    public List<ItemImage> getImagesPage(int page)
    {
        return (List) f.a_2.a(images).b(page).i().h().a();
    }

    public String getValremexUrl() {
        return valremexUrl;
    }

    /**
     * Example: sources "A" and "B" with ", " give "A, B", and no stocks gives "". stocks must be
     * non-null.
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

    public Price getPrice() {
        // currencyUnit must name JPY or USD in any case. A null price prints as the placeholder.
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
     * Any stock whose flag is true gives EXISTS. Otherwise a single null flag gives UNKNOWN. An
     * empty list gives NOT_EXISTS.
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
        // A missing flag counts as not discounted.
        return discounted == null ? false : discounted;
    }

    public String getLabel() {
        // Needs a non-null brand. Example: "Acme | Shirt".
        return this.getBrand().getName() + " | " + this.getTitle();
    }

    /**
     * The result is cached in newItem. A value already set, including one from JSON, is returned
     * without parsing createdAt.
     */
    public Boolean isNewItem() {
        if (this.newItem != null) {
            return this.newItem;
        }

        try {
            Date created = DATE_FORMAT.parse(createdAt);
            long timeCreated = created.getTime();
            // 60*60*24*1000 = 86,400,000 ms, which is 24 hours. A creation time in the future also
            // counts as new.
            this.newItem = (new Date().getTime() - timeCreated) < 60 * 60 * 24 * 1000;
        } catch (ParseException e) {
            // An unparseable timestamp counts as not new, and that result is cached.
            this.newItem = false;
        }

        return this.newItem;
    }

}
