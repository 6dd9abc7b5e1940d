package net.valremex.android.presentation.model;

class PageFetcher implements f.c.g_2 {

    final PagedLoader owner;

    PageFetcher(PagedLoader owner) {

        this.owner = owner;
    }

    /**
     * Each page number becomes one fetchPage call.
     */
    public f.a_2 a(Integer currentPage) {

        return owner.fetchPage((int) currentPage);
    }

    @Override
    public Object a(Object o) {

        return a((Integer) o);
    }
}
