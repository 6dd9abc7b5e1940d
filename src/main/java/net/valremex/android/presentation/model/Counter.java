package net.valremex.android.presentation.model;

class Counter implements f.c.h_2<Integer, Void, Integer> {

    final PagedLoader owner;

    Counter(PagedLoader owner) {

        this.owner = owner;
    }

    @Override
    public Integer a(Integer integer, Void aVoid) {
        return ++integer;
    }
}
