/*
 * Brand tab that lists the brands the user follows. It supplies a FollowingBrandsLoader and
 * inflates its own stub layout, leaving loading, refresh and errors to BaseBrandListFragment.
 */
package net.valremex.android.presentation.activity.brand;

import android.view.ViewStub;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.presentation.model.LazyCache;

public class FollowingBrandListFragment extends BaseBrandListFragment {

    /**
     * The public no-argument constructor lets the framework recreate the fragment.
     */
    public FollowingBrandListFragment() {
    }

    public static FollowingBrandListFragment newInstance() {
        return new FollowingBrandListFragment();
    }

    @Override
    protected LazyCache<List<Brand>> createLoader() {
        return new FollowingBrandsLoader(this);
    }

    @Override
    protected void setupStub(final ViewStub stub) {
        stub.setLayoutResource(R.layout.stub_fragment_following_brand_list);
        stub.inflate();
    }
}
