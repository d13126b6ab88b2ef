/*
 * Adapts RemoteRepository's callback-based getData for the screens. getData returns a new LiveData
 * on each call, and the repository's states feed it. The other three loaders run on the IO
 * dispatcher and keep only UIState.Success results, which they store in shared collections on
 * Constant: a keyboard list, and cat and sticker maps grouped by category.
 */
package com.cat.language.keyboard.wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cat.language.keyboard.wallpaper.model.DataRemote
import com.cat.language.keyboard.wallpaper.repository.RemoteRepository
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.UIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteViewModel(@JvmField val repository: RemoteRepository) : ViewModel() {

    fun getData(type: String, category: String) : LiveData<UIState>{
        val responseLiveData = MutableLiveData<UIState>()
        repository.getData(type, category){
            // postValue accepts calls from background threads, unlike setValue, so the callback
            // may run on any thread.
            responseLiveData.postValue(it)
        }
        return responseLiveData;
    }

    fun getKeyboardInSplash(type: String, category: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Preloads the keyboards, so the Customize screen finds them cached.
            repository.getData(type, category) {
                // Each successful load appends, so calling this twice adds the same items twice.
                if (it is UIState.Success) Constant.keyboards.addAll(it.data)
            }
        }
    }

    fun getCatData(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getData(Constant.CAT_TYPE, "") {
                if (it is UIState.Success) groupByCategory(Constant.catMap, it.data)
            }
        }
    }

    fun getStickerData(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getData(Constant.STICKERS_TYPE, "") {
                if (it is UIState.Success) groupByCategory(Constant.stickerMap, it.data)
            }
        }
    }

    private fun groupByCategory(map: MutableMap<String, ArrayList<DataRemote>>, data: List<DataRemote>) {
        // getOrPut creates a list the first time a category appears and then appends to it; items
        // with categories a, b, a give a with the first and third items and b with the second.
        // Lists already in the map are extended, not replaced.
        data.forEach { map.getOrPut(it.category) { arrayListOf() }.add(it) }
    }
}
