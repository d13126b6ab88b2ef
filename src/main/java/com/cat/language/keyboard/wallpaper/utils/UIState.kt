package com.cat.language.keyboard.wallpaper.utils

import com.cat.language.keyboard.wallpaper.model.DataRemote

/**
 * States of a catalogue request, from RemoteRepository.getData.
 */
sealed class UIState {
    object Loading : UIState()

    data class Failure(val message: String) : UIState()

    data class Success(val data: List<DataRemote>) : UIState()
}
