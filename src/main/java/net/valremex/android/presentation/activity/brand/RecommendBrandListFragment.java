/*
 * Brand tab that lists recommended brands. It supplies a RecommendBrandsLoader and inflates its
 * own stub layout, leaving loading, refresh and errors to BaseBrandListFragment.
 */
package net.valremex.android.presentation.activity.brand;

import android.view.ViewStub;

import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.presentation.model.LazyCache;

public class RecommendBrandListFragment extends BaseBrandListFragment {

    /**
     * The public no-argument constructor lets the framework recreate the fragment.
     */
    public RecommendBrandListFragment() {
    }

    public static RecommendBrandListFragment newInstance() {
        return new RecommendBrandListFragment();
    }

    @Override
    protected LazyCache<List<Brand>> createLoader() {
        return new RecommendBrandsLoader(this);
    }

    @Override
    protected void setupStub(final ViewStub stub) {
        stub.setLayoutResource(R.layout.stub_fragment_recommend_brand_list);
        stub.inflate();
    }
}
