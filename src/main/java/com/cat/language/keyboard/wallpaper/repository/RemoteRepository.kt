/*
 * Loads items for a type and category from the main API, falls back to the backup API, and reports
 * Loading, then Success or Failure, through a callback.
 */
package com.cat.language.keyboard.wallpaper.repository

import android.util.Log
import com.cat.language.keyboard.wallpaper.data.remote.DataApi
import com.cat.language.keyboard.wallpaper.data.remote.DataInstance
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoteRepository(){
    fun getData(type: String, category: String, result: (UIState) -> Unit){
        // Loading is sent on the caller's thread before the request starts, while the final state
        // arrives later from an IO thread.
        result.invoke(UIState.Loading)
        CoroutineScope(Job() + Dispatchers.IO).launch(){
            loadData(type, category, result)
        }
    }
}

/**
 * Asks the catalogue host for {type}/{category}, then the backup host when the first one fails, and
 * reports Success with the items or Failure.
 */
suspend fun loadData(type: String, category: String, result: (UIState) -> Unit) {
    val state = try {
        // check turns a Failure from the main host, such as a non-2xx status, into an exception,
        // so the backup is tried in that case too.
        request(DataInstance.api, type, category).also { check(it !is UIState.Failure) { it.toString() } }
    } catch (e: Exception) {
        Log.d(DataHelper.TAG, "loadData: $e")
        try {
            // The backup's own Failure is returned unchanged, and only an exception here produces
            // the message Failure below.
            request(DataInstance.apiBackUp, type, category)
        } catch (e: Exception) {
            Log.d(DataHelper.TAG, "loadData: $e")
            UIState.Failure(e.message ?: e.toString())
        }
    }
    result.invoke(state)
}

private suspend fun request(api: DataApi, type: String, category: String): UIState {
    val response = api.getData(type, category)
    val body = response.body()
    // Success needs both a 2xx code and a non-null body, so a 404 becomes a Failure such as "404
    // Not Found".
    return if (response.isSuccessful && body != null) UIState.Success(body)
    else UIState.Failure("${response.code()} ${response.message()}")
}
