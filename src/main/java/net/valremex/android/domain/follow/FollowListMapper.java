/*
 * Maps each loaded list to null, so loadFollowing exposes only completion and errors as an
 * Observable<Void>; FollowListCallback has already stored the list.
 */
package net.valremex.android.domain.follow;

import java.util.List;
import net.valremex.android.domain.entity.Brand;
import rx.functions.Func1;

class FollowListMapper implements Func1<List<Brand>, Void> {
    final FollowManager manager;

    FollowListMapper(FollowManager manager) {
        this.manager = manager;
    }

    public Void call(List<Brand> users) {
        return null;
    }
}
