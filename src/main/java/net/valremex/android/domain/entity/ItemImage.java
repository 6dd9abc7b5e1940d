/*
 * Holds the three size variants of an item image URL as mapped by Gson.
 */
package net.valremex.android.domain.entity;

public class ItemImage
{

    @com.google.gson.annotations.SerializedName("small_url")
    String smallUrl;
    @com.google.gson.annotations.SerializedName("medium_url")
    String mediumUrl;
    @com.google.gson.annotations.SerializedName("large_url")
    String largeUrl;


    /**
     * Returns the URL field matching size; each of the three constants has a case, so the
     * IllegalArgumentException branch is reached only by a value outside them.
     */
    public String getUrl(ImageSize size) {
        String url;

        switch (size) {
            case LARGE:
                url = largeUrl;
                break;
            case MEDIUM:
                url = mediumUrl;
                break;
            case SMALL:
                url = smallUrl;
                break;
            default:
                throw new IllegalArgumentException();
        }

        return url;
    }

}
