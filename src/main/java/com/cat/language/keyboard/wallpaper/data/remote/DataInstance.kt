package com.cat.language.keyboard.wallpaper.data.remote

import com.google.android.gms.internal.measurement.a4_2
import com.google.firebase.messaging.r_2
import com.google.gson.m_2

import uk.a_2

object DataInstance {
    private val apiDelegate = a4_2.l { provideApi() }
    /**
     * provideApi and provideApiBackUp build a new DataApi on every call; the api and apiBackUp
     * properties read the stored delegates instead.
     */
    private fun buildApi(): DataApi {
        return r_2(14)
            .apply {
                b("http://api.example/api/CatLanguage/")
                a(a_2(m_2()))
            }
            .d()
            .o(DataApi::class.java)
    }

    @JvmStatic
    fun provideApi(): DataApi = buildApi()

    private val apiBackUpDelegate = a4_2.l { provideApiBackUp() }

    private fun buildApiBackUp(): DataApi {
        return r_2(14)
            .apply {
                // This matches buildApi except for the base URL, so the two clients differ only in
                // host.
                b("http://api-backup.example/api/CatLanguage/")
                a(a_2(m_2()))
            }
            .d()
            .o(DataApi::class.java)
    }

    @JvmStatic
    fun provideApiBackUp(): DataApi = buildApiBackUp()


    val api: DataApi
        get() = apiDelegate.value
    val apiBackUp: DataApi
        get() = apiBackUpDelegate.value
}
