/*
 * Keeps the followed brands in an in-memory list that is loaded once from SharedPreferences when
 * the object is built. Each mutating method changes that list under the object's lock and then
 * rewrites the whole list as JSON under "following_brand_list". Readers get a new list, so changes
 * they make to it never touch the stored one.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.state.BrandCache;

import java.util.ArrayList;
import java.util.List;

public class FollowingBrandStorage
implements BrandCache {

    private final SharedPreferences preferences;
    private final Gson gson;
    private final List<Brand> brands;

    public FollowingBrandStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
        this.brands = load();
    }

    private List<Brand> copyBrands(List<Brand> list) {
        List<Brand> copies = new ArrayList<>();
        for (Brand brand : list) {
            copies.add(copyBrand(brand));
        }
        return copies;
    }

    /**
     * Stored entries are new Brand objects that hold only the id and name, so later changes to the
     * caller's object are not seen here.
     */
    private Brand copyBrand(Brand brand) {
        return new Brand(brand.getId(), brand.getName());
    }

    private void save() {
        String str = gson.toJson(brands);
        preferences.edit().putString("following_brand_list", str).apply();
    }

    private List<Brand> load() {
        // A missing key yields "[]", which decodes to an empty list; the later add, clear and
        // remove calls change this list in place.
        String str = preferences.getString("following_brand_list", "[]");
        return gson.fromJson(str, new FollowingBrandListType(this).getType());
    }

    @Override
    public synchronized List<Brand> getBrands() {
        return new ArrayList<>(brands);
    }

    @Override
    public synchronized void setBrands(List<Brand> list) {
        brands.clear();
        brands.addAll(copyBrands(list));
        save();
    }

    @Override
    public synchronized void addBrand(Brand brand) {
        brands.add(copyBrand(brand));
        save();
    }

    @Override
    public synchronized void clear() {
        brands.clear();
        save();
    }

    @Override
    public synchronized void removeBrand(Brand brand) {
        // Matching uses Brand.equals, because the stored entries are copies and never the caller's
        // object; with no match the list stays unchanged but is still saved.
        brands.remove(brand);
        save();
    }
}
