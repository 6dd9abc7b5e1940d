package net.valremex.android.presentation.model;

import net.valremex.android.domain.entity.TaggedValue;

class DataExtractor implements f.c.g_2 {

    final PagedLoader owner;

    DataExtractor(PagedLoader owner) {

        this.owner = owner;
    }

    @Override
    public Object a(Object o) {

        return a((TaggedValue) o);
    }

    /**
     * Passes on only the page value; the tag is dropped here.
     */
    public Object a(TaggedValue entities) {

        return entities.getValue();
    }
}
