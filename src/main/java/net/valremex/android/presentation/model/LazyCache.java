/*
 * Creates the source on the first get and replays all of its emissions to every subscriber; clear
 * forgets it, so the next get subscribes to a new source.
 */
package net.valremex.android.presentation.model;

public abstract class LazyCache<T> {

    private rx.subjects.ReplaySubject<T> subject;

    public rx.Observable<T> get() {

        if (subject == null) {
            subject = rx.subjects.ReplaySubject.create();
            createSource().subscribe(subject);
        }

        return subject;
    }

    public void clear() {
        this.subject = null;
    }

    protected abstract rx.Observable<T> createSource();
}
