package net.valremex.android.data.repository;

import java.util.List;

import net.valremex.android.domain.entity.TaggedValue;

import rx.functions.Func1;

/**
 * Flags a page when it is not empty, meaning more pages may follow.
 */
class PageTagger<T> implements Func1<List<T>, TaggedValue<List<T>>> {

    @Override
    public TaggedValue<List<T>> call(List<T> list) {
        return new TaggedValue<>(list, !list.isEmpty());
    }
}
