package net.valremex.android.presentation.activity.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.ItemSearchQuery;
import net.valremex.android.presentation.annotation.Screen;

import org.parceler.Parcels;

/**
 * Main screen: the items of all brands, of the followed brands, and of each followed brand, in
 * tabs. A pushed brand opens on that brand's tab; a pushed search opens its results on top.
 */
@Screen(id = R.layout.activity_main)
public class MainActivity extends ItemListPagerActivity {

    /**
     * NEW_TASK lets a non-activity context start it. CLEAR_TOP drops the screens stacked above an
     * existing instance.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The results open from onCreate, so back from them returns to the main screen.
     */
    public static Intent createIntentForCondition(Context context, ItemSearchQuery query) {
        Intent intent = createIntent(context);
        intent.putExtra("condition", Parcels.wrap(query));
        return intent;
    }

    public static Intent createIntentForBrand(Context context, String brandId) {
        Intent intent = createIntent(context);
        intent.putExtra("brand_id", brandId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ItemSearchQuery query = new ItemSearchQuery();
        // Null unless started for a brand; then that brand's tab is the first one shown.
        String brandId = getIntent().getStringExtra("brand_id");
        int currentIndex = 0;

        List<TitledItem> pages = new ArrayList<>();
        pages.add(new TitledItem(getString(R.string.item_tab_all), query.forAnyBrand()));

        List<Brand> brands = Interactors.getFollowManager().getFollowing();
        if (!brands.isEmpty()) {
            pages.add(new TitledItem(getString(R.string.item_tab_followings), query.forBrands(brands)));

            for (Brand brand : brands) {
                if (brand.getId().equals(brandId)) {
                    currentIndex = pages.size();
                }
                pages.add(new TitledItem(brand.getName(), query.forBrand(brand)));
            }
        }
        setupPages(pages, currentIndex);

        // Only on first creation, so a recreated main screen does not open the results again.
        if (savedInstanceState == null && getIntent().hasExtra("condition")) {
            ItemSearchQuery condition = Parcels.unwrap(getIntent().getParcelableExtra("condition"));
            startActivity(ItemSearchActivity.createIntent(this, condition));
        }
    }
}
