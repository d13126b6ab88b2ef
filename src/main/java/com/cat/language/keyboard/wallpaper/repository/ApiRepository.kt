/*
 * Fetches the whole figure map from a primary API and, if that throws, from a second one,
 * returning null when both fail.
 */
package com.cat.language.keyboard.wallpaper.repository

import android.util.Log
import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper
import com.cat.language.keyboard.wallpaper.model.X10
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper

class ApiRepository(private val apiHelper: ApiHelper) {
    suspend fun getFigure() : Map<String, List<X10>>?{
        return try{
            // Set before each attempt so the shared base URL always names the host being tried.
            Constant.BASE_URL = Constant.BASE_URL_1
            apiHelper.getApiMermaid1().getAllData()
        }catch (e: Exception){
            Log.d(DataHelper.TAG, "getFigure: $e")
            try{
                Constant.BASE_URL = Constant.BASE_URL_2
                apiHelper.getApiMermaid2().getAllData()
            }catch (e: Exception){
                Log.d(DataHelper.TAG, "getFigure: $e")
                // Both hosts threw, so callers must handle a null map.
                null
            }
        }
    }
}
