package net.valremex.android.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST /likes/check.json: the ids of the items to check.
 */
public class ItemIdsRequest {

    @SerializedName("item_ids")
    final List<String> itemIds;

    public ItemIdsRequest(List<String> itemIds) {
        this.itemIds = itemIds;
    }
}
