package net.valremex.android.presentation.activity.item;

/**
 * Host of ItemListFragment; told which item of which registered model was tapped.
 */
public interface ItemSelectListener {
    void onItemSelected(String loaderId, int position, String title);
}
