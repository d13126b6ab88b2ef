package com.cat.language.keyboard.wallpaper.data.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DataInstance {
    private val apiDelegate = lazy { provideApi() }
    /**
     * provideApi and provideApiBackUp build a new DataApi on every call; the api and apiBackUp
     * properties read the stored delegates instead.
     */
    private fun buildApi(): DataApi {
        return Retrofit.Builder()
            .apply {
                // The system property cat.api.url points the client elsewhere (the stand-in server).
                baseUrl(System.getProperty("cat.api.url", "http://api.example/api/CatLanguage/"))
                addConverterFactory(GsonConverterFactory.create())
            }
            .build()
            .create(DataApi::class.java)
    }

    @JvmStatic
    fun provideApi(): DataApi = buildApi()

    private val apiBackUpDelegate = lazy { provideApiBackUp() }

    private fun buildApiBackUp(): DataApi {
        return Retrofit.Builder()
            .apply {
                // This matches buildApi except for the base URL, so the two clients differ only in
                // host (property cat.api.backup.url).
                baseUrl(System.getProperty("cat.api.backup.url", "http://api-backup.example/api/CatLanguage/"))
                addConverterFactory(GsonConverterFactory.create())
            }
            .build()
            .create(DataApi::class.java)
    }

    @JvmStatic
    fun provideApiBackUp(): DataApi = buildApiBackUp()


    val api: DataApi
        get() = apiDelegate.value
    val apiBackUp: DataApi
        get() = apiBackUpDelegate.value
}
