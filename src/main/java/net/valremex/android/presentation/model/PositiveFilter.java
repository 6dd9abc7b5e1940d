package net.valremex.android.presentation.model;

class PositiveFilter implements f.c.g_2<Integer, Boolean> {

    final PagedLoader owner;

    PositiveFilter(PagedLoader owner) {

        this.owner = owner;
    }

    @Override
    public Boolean a(Integer integer) {
        return integer > 0;
    }
}
