/*
 * Builds Retrofit clients for the ApiMermaid interface, one per base URL, each parsing response
 * bodies with Gson.
 */
package com.cat.language.keyboard.wallpaper.data.catapi

import android.content.Context
import com.cat.language.keyboard.wallpaper.utils.Constant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The figure API on the first and on the second host.
 */
class ApiHelper(private val context: Context) {
    /**
     * Each call builds a new Retrofit instance; nothing is cached here.
     */
    fun getApiMermaid1(): ApiMermaid = create(Constant.BASE_URL_1)

    fun getApiMermaid2(): ApiMermaid = create(Constant.BASE_URL_2)

    /**
     * Retrofit's baseUrl throws when the URL's path does not end in a slash, so both Constant URLs
     * need one.
     */
    private fun create(baseUrl: String): ApiMermaid = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiMermaid::class.java)
}
