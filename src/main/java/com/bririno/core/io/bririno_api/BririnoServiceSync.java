/*
 * Declares the main API's endpoints as a Retrofit 1 interface whose proxy comes from
 * BririnoApiModule. Every method is synchronous: it blocks the calling thread, returns the
 * Gson-parsed body, and on failure throws the NetworkError built by the module's error handler.
 * Several methods share a Java name and differ only in parameter types, each bound to its own path
 * or set of queries. Query values that are null are left out of the URL, while primitive
 * parameters are always sent.
 */
package com.bririno.core.io.bririno_api;

import com.bririno.core.io.foursquare.model.ExploreResponse;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.core.io.bririno_api.model.UpdateSearchAlertBody;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.operation.bodies.CheckFacebookAuthBody;
import com.bririno.core.io.bririno_api.operation.bodies.CheckTwitterAuthBody;
import com.bririno.core.io.bririno_api.operation.bodies.CreateGroupBody;
import com.bririno.core.io.bririno_api.operation.bodies.CreateMediaBody;
import com.bririno.core.io.bririno_api.operation.bodies.CreateProductBody;
import com.bririno.core.io.bririno_api.operation.bodies.CreateSearchAlertBody;
import com.bririno.core.io.bririno_api.operation.bodies.EndorseBody;
import com.bririno.core.io.bririno_api.operation.bodies.FacebookAuthBody;
import com.bririno.core.io.bririno_api.operation.bodies.FavBody;
import com.bririno.core.io.bririno_api.operation.bodies.FlagSoldProductBody;
import com.bririno.core.io.bririno_api.operation.bodies.MobileAuthBody;
import com.bririno.core.io.bririno_api.operation.bodies.RequestPinBody;
import com.bririno.core.io.bririno_api.operation.bodies.SaveSearchBody;
import com.bririno.core.io.bririno_api.operation.bodies.SendErrorBody;
import com.bririno.core.io.bririno_api.operation.bodies.TwitterAuthBody;
import com.bririno.core.io.bririno_api.operation.bodies.UpdateProductBody;
import com.bririno.core.io.bririno_api.operation.bodies.UpdateUserBody;
import com.bririno.core.io.bririno_api.operation.bodies.ValidatePinBody;
import com.bririno.core.io.bririno_api.operation.responses.AreaListsResponse;
import com.bririno.core.io.bririno_api.operation.responses.AuthConnectResponse;
import com.bririno.core.io.bririno_api.operation.responses.CategoriesResponse;
import com.bririno.core.io.bririno_api.operation.responses.ChatsResponse;
import com.bririno.core.io.bririno_api.operation.responses.CreateMediaResponse;
import com.bririno.core.io.bririno_api.operation.responses.EndorseResponse;
import com.bririno.core.io.bririno_api.operation.responses.FriendsResponse;
import com.bririno.core.io.bririno_api.operation.responses.GroupsResponse;
import com.bririno.core.io.bririno_api.operation.responses.ProductListResponse;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;
import com.bririno.core.io.bririno_api.operation.responses.RecentSearchesResponse;
import com.bririno.core.io.bririno_api.operation.responses.RequestPinResponse;
import com.bririno.core.io.bririno_api.operation.responses.UserChannelsResponse;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.EncodedPath;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface BririnoServiceSync {
    /**
     * The three connect calls differ only in body type, which selects the provider path, and the
     * locale travels as the _locale query.
     */
    @POST("/v1/auth/connect/facebook")
    AuthConnectResponse auth(@Body FacebookAuthBody body, @Query("_locale") String locale);
    @POST("/v1/auth/connect/twitter")
    AuthConnectResponse auth(@Body TwitterAuthBody body, @Query("_locale") String locale);
    @POST("/v1/auth/connect/mobile")
    AuthConnectResponse auth(@Body MobileAuthBody body, @Query("_locale") String locale);
    @POST("/v1/auth/check/facebook")
    AuthConnectResponse check(@Body CheckFacebookAuthBody body);
    @POST("/v1/auth/check/twitter")
    AuthConnectResponse check(@Body CheckTwitterAuthBody body);
    /**
     * group_id is a primitive long, so a search always sends it, even as 0, whereas a null limit
     * or offset is dropped.
     */
    @GET("/v1/products")
    ProductsResponse searchProducts(@Query("s") String s, @Query("limit") Long limit, @Query("offset") Long start, @Query("group_id") long group_id);
    /**
     * These overloads all hit GET /v1/products and differ only in which filters appear;
     * getProducts(5L, 20L, 40L) requests /v1/products?created_by=5&limit=20&offset=40, since the
     * Java parameter start maps to the offset query.
     */
    @GET("/v1/products")
    ProductsResponse getProducts(@Query("created_by") Long createdBy,  @Query("status") String status, @Query("limit") Long limit, @Query("offset") Long start);
    @GET("/v1/products")
    ProductsResponse getProducts(@Query("created_by") Long createdBy,  @Query("limit") Long limit, @Query("offset") Long start);
    /**
     * featured is an int and is always sent, alongside status, the paging values and country_code.
     */
    @GET("/v1/products")
    ProductsResponse getProducts(@Query("status") String status, @Query("featured") int featured, @Query("limit") Long limit, @Query("offset") Long start, @Query("country_code") String country_code);
    @GET("/v1/products")
    ProductsResponse getProducts(@Query("status") String status,  @Query("limit") Long limit, @Query("offset") Long start);
    @GET("/v1/products/{id}")
    Product showProduct(@Path("id") long productId);

    @POST("/v1/products")
    Product createProduct(@Body CreateProductBody body);
    /**
     * updateProduct and flagProductSold send PUT to the same product URL; only the body type
     * differs.
     */
    @PUT("/v1/products/{id}")
    Product updateProduct(@Path("id") long productId, @Body UpdateProductBody body);
    @PUT("/v1/products/{id}")
    Product flagProductSold(@Path("id") long productId, @Body FlagSoldProductBody body);
    @POST("/v1/products/{id}/report_spam")
    Product reportSpam(@Path("id") long productId);
    /**
     * Delete and view return Object, so their bodies are parsed without a model class.
     */
    @DELETE("/v1/products/{id}")
    Object deleteProduct(@Path("id") long productId);
    @PUT("/v1/products/{id}/viewed")
    Object viewProduct(@Path("id") long productId);
    /**
     * getGroups is overloaded: this one searches by text and by coordinates passed as strings,
     * while the other lists a user's groups by path id.
     */
    @GET("/v1/groups")
    GroupsResponse getGroups(@Query("s") String s, @Query("lat") String lat, @Query("lng") String lng);
    /**
     * Uses the same endpoint as the product searches, filtered only by group, with paging.
     */
    @GET("/v1/products")
    ProductsResponse getProductsOfGroup(@Query("group_id") long group_id, @Query("limit") Long limit, @Query("offset") Long start);
    @GET("/v1/groups/{group_id}")
    Group getGroupById(@Path("group_id") long group_id);
    @POST("/v1/groups/{group_id}/fav")
    Group toggleFav(@Path("group_id") long group_id, @Body FavBody body);
    @POST("/v1/groups")
    Group createGroup(@Body CreateGroupBody body);
    @GET("/v1/users/{user_id}/groups")
    GroupsResponse getGroups(@Path("user_id") long user_id);
    @GET("/v1/categories")
    CategoriesResponse getSearchCategories(@Query("locale") String locale);
    /**
     * The fixed status=available query is part of the path template, so it is always sent along
     * with the list id.
     */
    @GET("/v1/lists/{listid}/products?status=available")
    ProductListResponse listProducts(@Path("listid") long id);
    @GET("/v1/lists")
    AreaListsResponse lists(@Query("area") String area);
    @POST("/v1/users/{id}/endorse")
    EndorseResponse endorse(@Path("id") long id, @Body EndorseBody body);

    @GET("/v1/users/{id}")
    User showUserProfile(@Path("id") long userId);

    @PUT("/v1/users/{id}")
    User updateUserProfile(@Path("id") long userId, @Body UpdateUserBody body);
    @GET("/v1/users/{id}/friends")
    FriendsResponse friends(@Path("id") long userId);
    /**
     * createUser reuses UpdateUserBody and, like the auth calls, answers with an
     * AuthConnectResponse.
     */
    @POST("/v1/users")
    AuthConnectResponse createUser(@Body UpdateUserBody updateUserBody);
    @POST("/v1/auth/request_pin")
    RequestPinResponse requestPin(@Body RequestPinBody body);
    @POST("/v1/auth/validate_pin/{token}")
    RequestPinResponse validatePin(@Path("token") String token, @Body ValidatePinBody body);
    /**
     * searchAlerts parses a bare JSON array straight into a List.
     */
    @GET("/v1/search_alerts")
    List<SearchAlert> searchAlerts();
    @POST("/v1/search_alerts")
    SearchAlert createSearchAlert(@Body CreateSearchAlertBody body);
    /**
     * Alert ids are Strings in these calls, while markSearchAlertHistoryAsRead takes a long id.
     */
    @PUT("/v1/search_alerts/{id}")
    SearchAlert updateSearchAlert(@Path("id") String id, @Body UpdateSearchAlertBody body);
    @DELETE("/v1/search_alerts/{id}")
    ExploreResponse.Response deleteSearchAlert(@Path("id") String id);
    @GET("/v1/search_alerts/{id}")
    SearchAlert getSearchAlertById(@Path("id") String id);
    @GET("/v1/search/recent")
    RecentSearchesResponse getRecentSearches();

    @POST("/v1/search")
    Object saveSearch(@Body SaveSearchBody body);

    @PUT("/v1/search_alerts/as_read/{id}")
    SearchAlert markSearchAlertAsRead(@Path("id") String id);
    @PUT("/v1/search_alerts/history/as_read/{id}")
    SearchAlert markSearchAlertHistoryAsRead(@Path("id") long id);
    /**
     * Purchases are paged with the same limit and offset queries as the product lists.
     */
    @GET("/v1/users/{userId}/purchases")
    ProductsResponse getMyPurchases(@Path("userId") long userId, @Query("limit") Long limit, @Query("offset") Long start);
    @GET("/v1/chat/user/{channel_name}/history")
    ChatsResponse history(@Path("channel_name") String channel_name, @Query("limit") Long limit, @Query("offset") Long start);
    /**
     * markChannelAsRead uses GET, with both the user id and the channel in the path.
     */
    @GET("/v1/chat/user/{user_id}/{channel_name}/read")
    UserChannelsResponse markChannelAsRead(@Path("user_id") long user_id, @Path("channel_name") String channel_name);
    @POST("/v1/media/create")
    CreateMediaResponse createMedia(@Body CreateMediaBody mediaBody);

    @POST("/v1/error/send/{error_msg}")
    Object sendError(@EncodedPath("error_msg") String error_msg, @Body SendErrorBody body);

}
