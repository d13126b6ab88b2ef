package com.cat.language.keyboard.wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cat.language.keyboard.wallpaper.repository.RemoteRepository
import com.cat.language.keyboard.wallpaper.utils.UIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteViewModel(private val repository: RemoteRepository) : ViewModel() {

    /**
     * Each call returns a fresh LiveData, so observers of an earlier call receive nothing from
     * later calls.
     */
    fun getData(type: String, category: String) : LiveData<UIState>{
        val responseLiveData = MutableLiveData<UIState>()
        repository.getData(type, category){
            // postValue lets the callback run off the main thread. Values posted before the main
            // thread dispatches are coalesced to the latest one.
            responseLiveData.postValue(it)
        }
        return responseLiveData;
    }

    fun getKeyboardInSplash(type: String, category: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getKeyboardInSplash(type, category)
        }
    }

    fun getCatData(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCatData()
        }
    }

    fun getStickerData(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getStickerData()
        }
    }
}
