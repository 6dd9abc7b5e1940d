package net.valremex.android.presentation.model;

import java.util.concurrent.TimeUnit;

import net.valremex.android.domain.entity.TaggedValue;

public abstract class PagedLoader<T> extends LazyCache<T> {

    f.i.c_2<Void> trigger;

    @Override
    protected f.a_2<T> createSource() {

        // Rebuilt with every source, so refresh only reaches the newest stream.
        trigger = f.i.c_2.k();

        // Page numbers run 1, 2, 3 as refresh fires, because the seed 0 is filtered out.
        return trigger
                .b((Void) null)                            // Start immediately
                .a(1000L, TimeUnit.MICROSECONDS)
                .d()
                .a(0, new Counter(this))            // Accumulator
                .b(new PositiveFilter(this))               // skip the 0 item seed
                .a(new PageFetcher(this))
                .b(new PageResultHandler(this))
                .d(new DataExtractor(this));        // Extract the page data
    }

    protected abstract f.a_2<TaggedValue<T>> fetchPage(int currentPage);

    public void refresh() {
        // Does nothing until get has built a source.
        if (trigger != null) {
            trigger.a_(null);
        }
    }
}
