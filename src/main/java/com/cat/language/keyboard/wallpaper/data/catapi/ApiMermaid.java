/*
 * Retrofit service with one GET endpoint, declared as a Kotlin suspend function, that returns X10
 * lists grouped under string keys.
 */
package com.cat.language.keyboard.wallpaper.data.catapi;

import com.cat.language.keyboard.wallpaper.model.X10;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ApiMermaid {
    /**
     * From Java, the suspend function appears as a Continuation parameter plus an Object return.
     */
    @GET("api/ST063_CatLanguage")
    Object getAllData(Continuation<? super Map<String, ? extends List<X10>>> continuation);
}
