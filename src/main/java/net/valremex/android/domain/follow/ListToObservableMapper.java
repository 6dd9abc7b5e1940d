/*
 * Turns each brand list into an Observable of its brands, so BrandListInteractor's flatMap can
 * sort them all together; an empty list emits nothing.
 */
package net.valremex.android.domain.follow;

import java.util.List;
import net.valremex.android.domain.entity.Brand;
import rx.Observable;
import rx.functions.Func1;

class ListToObservableMapper implements Func1<List<Brand>, Observable<Brand>> {
    final BrandListInteractor interactor;

    ListToObservableMapper(BrandListInteractor interactor) {
        this.interactor = interactor;
    }

    public Observable<Brand> call(List<Brand> users) {
        return Observable.from(users);
    }
}
