/*
 * Declares the Retrofit endpoints of the app's own backend, each returning the raw response body
 * as a String for the callbacks to parse with org.json. Most calls go to requests.php, which picks
 * the operation from an action or page query already written into the path; Retrofit appends the
 * annotated parameters after it. Request and points calls go to scripts under api/. All paths are
 * relative, so they resolve against the base URL of whichever Retrofit instance builds this
 * interface.
 */
package com.dorlevan.gt.data.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppApi {

    /**
     * q carries the search text and t a type value passed through unchanged, so search("abc", "x")
     * requests requests.php?action=search&q=abc&t=x.
     */
    @GET("requests.php?action=search")
    Call<String> search(
            @Query("q") String query,
            @Query("t") String type
    );

    //HOME//
    @GET("requests.php?page=home")
    Call<String> getHome();

    /**
     * Uses the same action as loadMoreEpisodes but sends only the page number.
     */
    @GET("requests.php?action=loadMoreEpisodes")
    Call<String> loadEpisodesPage(
            @Query("p") int page
    );

    /**
     * The int arguments are written in decimal, so type 1 and page 2 add &t=1&p=2 after the fixed
     * action.
     */
    @GET("requests.php?action=loadMoreEpisodes")
    Call<String> loadMoreEpisodes(
            @Query("tmdb") String tmdbId,
            @Query("u") String user,
            @Query("t") int type,
            @Query("p") int page
    );

    /**
     * This form-encoded POST has a single data field, and whatever string the caller builds is
     * sent as is.
     */
    @FormUrlEncoded
    @POST("requests.php")
    Call<String> sendData(
            @Field("data") String data
    );

    //API Requests
    @GET("api/pedidos.php")
    Call<String> getRequestsPage(
            @Query("page") int page
    );

    /**
     * The trailing question mark has nothing after it; Retrofit adds page, id, t and u as query
     * pairs and leaves out any pair whose argument is null.
     */
    @GET("requests.php?")
    Call<String> queryRequests(
            @Query("page") String page,
            @Query("id") String id,
            @Query("t") String season,
            @Query("u") String userId
    );


    /**
     * The server receives the field names nome, tmdb, poster, tipo, year and user_id, in the order
     * of the arguments.
     */
    @FormUrlEncoded
    @POST("api/pedidos.php")
    Call<String> createRequest(
            @Field("nome") String name,
            @Field("tmdb") String tmdb,
            @Field("poster") String poster,
            @Field("tipo") String tipo,
            @Field("year") String year,
            @Field("user_id") String userId
    );

    //API Auth
    @FormUrlEncoded
    @POST("requests.php?action=login")
    Call<String> login(
            @Field("u") String user,
            @Field("s") String password,
            @Header("Referer") String baseUrl
    );

    /**
     * As in login, the Referer header takes the caller's argument rather than a fixed value, while
     * u, e and s carry the user, email and password.
     */
    @FormUrlEncoded
    @POST("requests.php?action=register")
    Call<String> register(
            @Field("u") String user,
            @Field("e") String email,
            @Field("s") String password,
            @Header("Referer") String baseUrl
    );

    /**
     * The POST here and the GET below both name the user by user_id, the first as a form field and
     * the second as a query parameter.
     */
    @FormUrlEncoded
    @POST("api/points.php")
    Call<String> postPoints(
            @Field("user_id") String id
    );

    @GET("api/points.php")
    Call<String> getPoints(
            @Query("user_id") String id
    );

    @GET("requests.php?action=toggleStatus")
    Call<String> toggleStatus(
            @Query("t") String season,
            @Query("u") String user,
            @Query("p") String password
    );


    /**
     * content and p select which item list of the account is returned and which page of it.
     */
    @GET("requests.php?page=itens_account")
    Call<String> getAccountItems(
            @Query("id") String userId,
            @Query("content") String content,
            @Query("p") int page
    );

    @GET("requests.php?page=account")
    Call<String> getAccount(
            @Query("id") String id
    );

    //View//

    @GET("requests.php?page=explore")
    Call<String> explore(
            @Query("t") String type,
            @Query("p") int page
    );

    /**
     * getGenre pages with the same integer p parameter as explore.
     */
    @GET("requests.php?page=genre")
    Call<String> getGenre(
            @Query("id") String id,
            @Query("p") int page
    );

    /**
     * This hits the same page as explore with an extra f parameter; a null filter drops f, so the
     * request becomes identical to explore.
     */
    @GET("requests.php?page=explore")
    Call<String> exploreFiltered(
            @Query("t") String type,
            @Query("p") int page,
            @Query("f") String filter
    );

}
