/*
 * Keeps only positive counts, dropping the 0 seed from scan so that page 0 is never fetched.
 */
package net.valremex.android.presentation.model;

class PositiveFilter implements rx.functions.Func1<Integer, Boolean> {

    final PagedLoader owner;

    PositiveFilter(PagedLoader owner) {

        this.owner = owner;
    }

    @Override
    public Boolean call(Integer integer) {
        return integer > 0;
    }
}
