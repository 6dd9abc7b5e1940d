/*
 * Opens a tabbed result screen for the search query in its intent. The first tab searches every
 * brand. When brands are followed, there is also one tab for all followed brands and one tab for
 * each brand.
 */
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
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.presentation.annotation.Screen;

import org.parceler.Parcels;

@Screen(id = R.layout.activity_item_search)
public class ItemSearchActivity extends ItemListPagerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The query is read from the "condition" extra that createIntent writes, so this screen
        // has to be started through createIntent.
        ItemSearchQuery query = Parcels.unwrap(getIntent()
                .getParcelableExtra("condition"));
        setTitle(getString(R.string.title_item_search, query.getText()));

        List<TitledItem> pages = new ArrayList<>();
        pages.add(new TitledItem(getString(R.string.item_tab_all),
                query.forAnyBrand()));

        FollowManager followManager = Interactors.getFollowManager();
        List<Brand> brands = followManager.getFollowing();
        // Example: following two brands gives four tabs, in this order: all, followings, then each
        // brand in list order. Following none gives only the all tab.
        if (!brands.isEmpty()) {
            pages
                    .add(new TitledItem(getString(R.string.item_tab_followings), query.forBrands(followManager.getFollowing())));

            for (Brand brand : brands) {
                pages.add(new TitledItem(brand.getName(), query
                        .forBrand(brand)));
            }
        }
        // Opens on index 0, the all-brands tab.
        setupPages(pages, 0);
    }


    public static Intent createIntent(Context context, ItemSearchQuery query) {
        Intent intent = new Intent(context, ItemSearchActivity.class);
        intent.putExtra("condition", Parcels.wrap(query));
        // CLEAR_TOP clears any activities above an existing instance of this screen in the task,
        // so repeated searches do not stack on top of each other.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
