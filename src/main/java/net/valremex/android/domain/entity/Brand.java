/*
 * Brand read from JSON by Gson field names, with a text filter and an identity based only on id.
 * matchesQuery decides whether a brand fits a typed query, and equals and hashCode let brands be
 * deduplicated or looked up by id whatever their other fields hold.
 */
package net.valremex.android.domain.entity;

import android.text.TextUtils;

public class Brand extends BaseModel {

    @com.google.gson.annotations.SerializedName("description")
    String description;

    @com.google.gson.annotations.SerializedName("url")
    String url;

    @com.google.gson.annotations.SerializedName("id")
    String id;

    @com.google.gson.annotations.SerializedName("name")
    String name;

    @com.google.gson.annotations.SerializedName("name_kana")
    String nameKana;

    public Brand() {
    }

    public Brand(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * A null or blank query matches every brand. Otherwise the trimmed query is upper-cased and
     * must occur in the upper-cased name or in the kana name; for example " ab " becomes "AB" and
     * matches the name "Cabin".
     */
    public boolean matchesQuery(String query) {
        boolean result = true;

        if (query != null)
        {
            // trim white spaces
            query = query.trim();
            if (!TextUtils.isEmpty(query)) {
                query = query.toUpperCase();
                // name must be non-null whenever the query is non-blank. A brand built from id and
                // name alone has no kana name and matches by name only.
                final String upperCaseName = name.toUpperCase();

                // the kana name is compared without case conversion
                if (!(upperCaseName.contains(query)
                        || (nameKana != null && nameKana.contains(query)))) {
                    result = false;
                }
            }
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public String getNameKana() {
        return nameKana;
    }

    @Override
    public boolean equals(Object o) {

        boolean result;

        if (this == o) {
            result = true;
        } else if (!(o instanceof Brand)) {
            result = false;
        } else {
            Brand anotherBrand = (Brand) o;
            // Two brands with the same id are equal even when their names differ, which keeps
            // equals consistent with hashCode.
            result = this.id.equals(anotherBrand.id);
        }

        return result;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
