/*
 * Raw-typed map step that casts each page result to TaggedValue and emits only its value; any
 * other type throws ClassCastException.
 */
package net.valremex.android.presentation.model;

import net.valremex.android.domain.entity.TaggedValue;

class DataExtractor implements rx.functions.Func1 {

    final PagedLoader owner;

    DataExtractor(PagedLoader owner) {

        this.owner = owner;
    }

    @Override
    public Object call(Object o) {

        return extract((TaggedValue) o);
    }

    public Object extract(TaggedValue entities) {

        return entities.getValue();
    }
}
