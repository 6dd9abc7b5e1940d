/*
 * Base for list models that emit item lists through load and react to invalidate; each instance
 * gets a random UUID string as its id.
 */
package net.valremex.android.presentation.model;

import java.util.List;
import java.util.UUID;

import net.valremex.android.domain.entity.Item;

public abstract class BaseListModel {

    private String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }

    public abstract rx.Observable<List<Item>> load();

    public abstract void invalidate();
}
