/*
 * Turns requests for more data into sequential page loads: one page starts as soon as the stream
 * is built, and each refresh asks for the next. Page numbers come from counting trigger events,
 * concatMap fetches the pages one at a time in order, and LazyCache replays the page data it
 * yields.
 */
package net.valremex.android.presentation.model;

import java.util.concurrent.TimeUnit;

import net.valremex.android.domain.entity.TaggedValue;

public abstract class PagedLoader<T> extends LazyCache<T> {

    rx.subjects.PublishSubject<Void> trigger;

    @Override
    protected rx.Observable<T> createSource() {

        trigger = rx.subjects.PublishSubject.create();

        // Triggers arriving within 1000 microseconds of an accepted one are dropped.
        return trigger
                .startWith((Void) null)                            // Start immediately
                .throttleFirst(1000L, TimeUnit.MICROSECONDS)
                .onBackpressureDrop()
                .scan(0, new Counter(this))            // Accumulator
                .filter(new PositiveFilter(this))               // skip the 0 item seed
                .concatMap(new PageFetcher(this))
                .doOnNext(new PageResultHandler(this))
                .map(new DataExtractor(this));        // Extract the page data
    }

    protected abstract rx.Observable<TaggedValue<T>> fetchPage(int currentPage);

    public void refresh() {
        if (trigger != null) {
            // Before the first get the trigger is null, so refresh does nothing.
            trigger.onNext(null);
        }
    }
}
