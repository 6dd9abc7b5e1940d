/*
 * Raw-typed concatMap step that hands each page number to the owning loader's fetchPage and
 * returns that observable.
 */
package net.valremex.android.presentation.model;

class PageFetcher implements rx.functions.Func1 {

    final PagedLoader owner;

    PageFetcher(PagedLoader owner) {

        this.owner = owner;
    }

    public rx.Observable fetch(Integer currentPage) {

        return owner.fetchPage(currentPage);
    }

    @Override
    public Object call(Object o) {

        return fetch((Integer) o);
    }
}
