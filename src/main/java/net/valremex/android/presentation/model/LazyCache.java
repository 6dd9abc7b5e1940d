package net.valremex.android.presentation.model;

import f.j_2;

public abstract class LazyCache<T> {

    private f.i.e_2<T> subject;

    public f.a_2<T> get() {

        // createSource runs only on the first get after construction or clear; later calls return
        // the same subject.
        if (subject == null) {
            subject = f.i.e_2.k();
            createSource().a((j_2) subject);
        }

        return subject;
    }

    public void clear() {
        this.subject = null;
    }

    protected abstract f.a_2<T> createSource();
}
