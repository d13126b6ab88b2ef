package com.cat.language.keyboard.wallpaper.repository

import com.cat.language.keyboard.wallpaper.utils.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoteRepository(){
    fun getData(type: String, category: String, result: (UIState) -> Unit){
        // Loading reaches the caller on its own thread before the IO coroutine starts.
        result.invoke(UIState.Loading)
        CoroutineScope(Job() + Dispatchers.IO).launch(){
            loadData(type, category, result)
        }
    }
}
