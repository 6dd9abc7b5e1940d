/*
 * Scan step that adds one per trigger event, so after the 0 seed the counts become page numbers 1,
 * 2, 3.
 */
package net.valremex.android.presentation.model;

class Counter implements rx.functions.Func2<Integer, Void, Integer> {

    final PagedLoader owner;

    Counter(PagedLoader owner) {

        this.owner = owner;
    }

    @Override
    public Integer call(Integer integer, Void aVoid) {
        return ++integer;
    }
}
