/*
 * Declares the app's REST calls as Retrofit annotations. ApiModule.createApiService turns this
 * interface into a working object through RestAdapter.create, which joins each path to the
 * endpoint and converts bodies with the configured Gson. Catalogue calls for brands, items and
 * keywords send no session token. The sign-up and sign-in calls send social-network credentials in
 * ACCESS-TOKEN headers and return the User. The like and follow calls carry the user token.
 */
package net.valremex.android.data.api;

import java.util.List;
import java.util.Map;

import net.valremex.android.data.api.request.DeviceRequest;
import net.valremex.android.data.api.request.GcmTokenRequest;
import net.valremex.android.data.api.request.ItemIdsRequest;
import net.valremex.android.data.api.request.SignUpRequest;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;
import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.domain.entity.User;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/**
 * Each void method runs asynchronously and hands its result or a RetrofitError to the Callback.
 * User-scoped calls carry the session token in X-VALREMEX-TOKEN.
 */
public interface ApiService {
    /**
     * sex is sent as a query parameter, and Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("/brands.json")
    void brands(@Query("sex") String sex, Callback<List<Brand>> callback);

    @GET("/brands/recommends.json")
    void recommendBrands(@Query("sex") String sex, Callback<List<Brand>> callback);

    /**
     * Each element of brandIds becomes its own brand_ids[] parameter, and each map entry in
     * keywords becomes a parameter of that name. page is an int, so it is always sent.
     */
    @GET("/items/search.json")
    void searchItems(@Query("brand_ids[]") List<String> brandIds,
                     @QueryMap Map<String, String> keywords,
                     @Query("page") int page,
                     @Query("sex") String sex,
                     Callback<List<Item>> callback);

    @GET("/keywords/populars.json")
    void popularKeywords(Callback<List<Keyword>> callback);

    @GET("/keywords/suggestions.json")
    void suggestKeywords(@Query("input_word") String keyword, Callback<List<Keyword>> callback);

    /**
     * Three sign-up variants share this path and differ only in headers: none here, token and
     * secret for Twitter, and the token alone for Facebook.
     */
    @POST("/users.json")
    void signUpAsGuest(@Body SignUpRequest signUpRequest,
                       Callback<User> callback);

    @POST("/users.json")
    void signUpWithTwitter(@Header("ACCESS-TOKEN") String accessToken,
                           @Header("ACCESS-TOKEN-SECRET") String accessTokenSecret,
                           @Body SignUpRequest signUpRequest,
                           Callback<User> callback);

    @POST("/users.json")
    void signUpWithFacebook(@Header("ACCESS-TOKEN") String accessToken,
                            @Body SignUpRequest signUpRequest,
                            Callback<User> callback);

    /**
     * Sign-in goes to a separate verify path for each network and sends a DeviceRequest body
     * instead of a SignUpRequest.
     */
    @POST("/users/verify/twitter.json")
    void signInWithTwitter(@Header("ACCESS-TOKEN") String accessToken,
                           @Header("ACCESS-TOKEN-SECRET") String accessTokenSecret,
                           @Body DeviceRequest deviceRequest,
                           Callback<User> callback);

    @POST("/users/verify/facebook.json")
    void signInWithFacebook(@Header("ACCESS-TOKEN") String accessToken,
                            @Body DeviceRequest deviceRequest,
                            Callback<User> callback);

    @PUT("/users/devices.json")
    void saveGcmToken(@Header("X-VALREMEX-TOKEN") String token,
                      @Body GcmTokenRequest tokenRequest,
                      Callback<User> callback);

    @GET("/likes.json")
    void likingItems(@Query("page") int page,
                     @Header("X-VALREMEX-TOKEN") String token,
                     Callback<List<ItemLike>> callback);

    /**
     * The ids go in the POST body, and the reply is a map from string keys to booleans.
     */
    @POST("/likes/check.json")
    void checkLiking(@Body ItemIdsRequest itemIdsRequest,
                     @Header("X-VALREMEX-TOKEN") String token,
                     Callback<Map<String, Boolean>> callback);

    /**
     * Liking is a PUT and unliking a DELETE on the same path. Callback<Void> means only success or
     * a RetrofitError is reported, and no body is read.
     */
    @PUT("/likes/{item_id}.json")
    void likeItem(@Path("item_id") String itemId,
                  @Header("X-VALREMEX-TOKEN") String token,
                  Callback<Void> callback);

    @DELETE("/likes/{item_id}.json")
    void unlikeItem(@Path("item_id") String itemId,
                    @Header("X-VALREMEX-TOKEN") String token,
                    Callback<Void> callback);

    /**
     * Follow and unfollow use the same PUT and DELETE pair as the like calls, both on one brand
     * path.
     */
    @PUT("/following_brands/{brand_id}.json")
    void followBrand(@Path("brand_id") String brandId,
                     @Header("X-VALREMEX-TOKEN") String token,
                     Callback<Void> callback);

    @DELETE("/following_brands/{brand_id}.json")
    void unfollowBrand(@Path("brand_id") String brandId,
                       @Header("X-VALREMEX-TOKEN") String token,
                       Callback<Void> callback);

    @GET("/following_brands.json")
    void followingBrands(@Header("X-VALREMEX-TOKEN") String token, Callback<List<Brand>> callback);
}
