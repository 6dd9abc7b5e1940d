package net.valremex.android.presentation.model;

import net.valremex.android.domain.entity.TaggedValue;

import rx.functions.Action1;

class PageResultHandler implements Action1<TaggedValue<?>> {

    final PagedLoader owner;

    PageResultHandler(PagedLoader owner) {

        this.owner = owner;
    }

    /**
     * An unflagged page is the last one: the trigger completes, so later refresh calls are
     * ignored and subscribers get onCompleted. The page itself still passes on.
     */
    @Override
    public void call(TaggedValue<?> page) {

        if (!page.isFlagged()) {
            owner.trigger.onCompleted();
        }
    }
}
