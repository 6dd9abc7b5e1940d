/*
 * Keeps list models in a static HashMap keyed by their id so they can be found later by that
 * string; find returns null for unknown ids.
 */
package net.valremex.android.presentation.model;

import java.util.HashMap;
import java.util.Map;

public class ModelRegistry {

    private static final Map<String, BaseListModel> models = new HashMap<>();

    public static BaseListModel find(String id) {
        return models.get(id);
    }

    public static void register(BaseListModel model) {
        models.put(model.getId(), model);
    }

    public static void unregister(BaseListModel model) {
        models.remove(model.getId());
    }
}
