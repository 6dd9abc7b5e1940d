package net.valremex.android.presentation.activity.item;

/**
 * Host of ItemLikeListFragment; told which item of which registered model was tapped.
 */
public interface ItemLikeSelectListener {
    void onItemLikeSelected(String loaderId, int position);
}
