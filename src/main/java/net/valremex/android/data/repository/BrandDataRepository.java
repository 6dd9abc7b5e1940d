/*
 * Turns each brand endpoint of ApiService into a cold Observable. Every method wraps one ApiCall,
 * so nothing is sent until a subscriber arrives, and each subscriber triggers its own request.
 * ApiCallback then delivers the body with onNext and completes, or passes a RetrofitException to
 * onError. The arguments are captured by the anonymous calls and read only at subscription.
 */
package net.valremex.android.data.repository;

import java.util.List;

import net.valremex.android.data.api.ApiService;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.repository.BrandRepository;

import retrofit.Callback;
import rx.Observable;

/**
 * Brand lists and follows. A sex filter with a null key leaves the sex parameter out.
 */
public class BrandDataRepository implements BrandRepository {

    private final ApiService api;

    public BrandDataRepository(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<List<Brand>> searchBrands(final KeyLabel sex) {
        return Observable.create(new ApiCall<List<Brand>>() {
            @Override
            void enqueue(Callback<List<Brand>> callback) {
                // sex is dereferenced here, at subscription time, so a null sex fails only when
                // subscribed, not when searchBrands is called.
                api.brands(sex.getKey(), callback);
            }
        });
    }

    @Override
    public Observable<List<Brand>> getBrandsForUser(final String token) {
        return Observable.create(new ApiCall<List<Brand>>() {
            @Override
            void enqueue(Callback<List<Brand>> callback) {
                api.followingBrands(token, callback);
            }
        });
    }

    /**
     * Emits one null, then completes.
     */
    @Override
    public Observable<Void> saveFavoriteBrand(final Brand brand, final boolean favorite, final String token) {
        return Observable.create(new ApiCall<Void>() {
            @Override
            void enqueue(Callback<Void> callback) {
                // The flag picks the endpoint: true follows the brand, false unfollows it. Both
                // branches share the same callback, so either one ends the Observable the same
                // way.
                if (favorite) {
                    api.followBrand(brand.getId(), token, callback);
                } else {
                    api.unfollowBrand(brand.getId(), token, callback);
                }
            }
        });
    }

    @Override
    public Observable<List<Brand>> getRecommendedBrands(final KeyLabel sex) {
        return Observable.create(new ApiCall<List<Brand>>() {
            @Override
            void enqueue(Callback<List<Brand>> callback) {
                api.recommendBrands(sex.getKey(), callback);
            }
        });
    }
}
