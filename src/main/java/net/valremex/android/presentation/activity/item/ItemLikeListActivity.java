/*
 * Lists the items the user liked. onCreate adds ItemLikeListFragment on first creation. Selecting
 * an entry opens ItemDetailActivity with this screen's title, the loader id and the position. Back
 * leaves this screen and starts MainActivity.
 */
package net.valremex.android.presentation.activity.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import net.valremex.android.R;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.annotation.Screen;

/**
 * アイテムLIKEリストアクティビティ
 */
@Screen(id = R.layout.activity_item_like_list)
public class ItemLikeListActivity extends BaseActivity implements ItemLikeSelectListener {

    public static Intent newClearTopIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, ItemLikeListActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP means that if this activity already runs in the task, the
        // activities above it are removed and that instance is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onItemLikeSelected(final String loaderId, final int position) {
        startActivity(ItemDetailActivity.newIntent(this, getTitle().toString(), loaderId, position));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first; MainActivity is then started from
        // the finishing context.
        super.onBackPressed();
        // 戻るボタンを押すとMainActivityに遷移してもらいたいので、そのIntentをstart
        startActivity(MainActivity.createIntent(this));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings the list fragment back itself, so it is
        // added only on first creation.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().add(R.id.container, ItemLikeListFragment.newInstance()).commit();
        }
    }

}
