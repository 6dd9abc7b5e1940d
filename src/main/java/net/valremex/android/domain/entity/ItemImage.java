package net.valremex.android.domain.entity;

public class ItemImage
{

    @com.google.a.a.c_2(a = "small_url")
    String smallUrl;
    @com.google.a.a.c_2(a = "medium_url")
    String mediumUrl;
    @com.google.a.a.c_2(a = "large_url")
    String largeUrl;


    /**
     * The returned URL may be null. A null size throws at the switch.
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
