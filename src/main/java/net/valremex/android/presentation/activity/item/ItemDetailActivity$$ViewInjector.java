/*
 * Binds ItemDetailActivity's pager and tutorial overlay to their layout views and clears them
 * again. inject looks up both required views and hooks the tutorial click to a listener. reset
 * nulls the two fields.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class ItemDetailActivity$$ViewInjector<T extends ItemDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        target.mPager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'");
        target.mTutorial = (View) finder.findRequiredView(source, R.id.tutorial, "field 'mTutorial' and method 'onTutorialClick'");
        target.mTutorial.setOnClickListener(new ItemDetailTutorialClickListener(this, target));
    }

    @Override
    public void reset(final T target) {
        // Only the field references are cleared; the click listener set in inject stays on the
        // view.
        target.mPager = null;
        target.mTutorial = null;
    }

}
