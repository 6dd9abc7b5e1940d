/*
 * Binds the keyword ListView by id and routes its row clicks to onKeywordClick; reset nulls the
 * field.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;

import net.valremex.android.R;

public class ItemSearchDialogActivity$$ViewInjector<T extends ItemSearchDialogActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView' and method 'onKeywordClick'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the clicked row's position is forwarded; the clicked view and the row id are
        // ignored.
        target.onKeywordClick(p2);
      }
    });
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
