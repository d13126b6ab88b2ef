/*
 * Declares Retrofit GET endpoints that return Response-wrapped DataRemote lists. The trailing
 * Continuation makes each one a Kotlin suspend call, and the path parameters fill the URL
 * segments.
 */
package com.cat.language.keyboard.wallpaper.data.remote;

import com.cat.language.keyboard.wallpaper.model.DataRemote;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DataApi {
    @GET("flower/{category}")
    Object getKeyboardData(@Path("category") String category, Continuation<? super Response<ArrayList<DataRemote>>> continuation);

    @GET("design/{category}")
    Object getDesignData(@Path("category") String category, Continuation<? super Response<ArrayList<DataRemote>>> continuation);

    /**
     * With type "flower" or "design", this reaches the same path as one of the two fixed-prefix
     * methods above.
     */
    @GET("{type}/{category}")
    Object getData(@Path("type") String type, @Path("category") String category, Continuation<? super Response<ArrayList<DataRemote>>> continuation);
}
