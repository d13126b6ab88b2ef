/*
 * Builds ApiRepository directly through its constructor, taking the ApiHelper from the injected
 * provider on each get(). newInstance serves callers that already hold an ApiHelper.
 */
package com.cat.language.keyboard.wallpaper.repository;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper;

public final class ApiRepository_Factory implements Provider {
    /**
     * Untyped; get() casts its value to ApiHelper, throwing ClassCastException on another type.
     */
    private final Provider apiHelperProvider;

    private ApiRepository_Factory(Provider apiHelperProvider) {
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public ApiRepository get() {
        return newInstance((ApiHelper) apiHelperProvider.get());
    }

    public static ApiRepository_Factory create(Provider apiHelperProvider) {
        return new ApiRepository_Factory(apiHelperProvider);
    }

    public static ApiRepository newInstance(ApiHelper apiHelper) {
        return new ApiRepository(apiHelper);
    }
}
