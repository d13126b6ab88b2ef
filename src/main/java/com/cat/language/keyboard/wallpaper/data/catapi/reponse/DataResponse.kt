package com.cat.language.keyboard.wallpaper.data.catapi.reponse

/**
 * A result of the figure API, posted to DataHelper.arrDataOnline.
 */
sealed class DataResponse<T>(val loadingStatus: LoadingStatus) {
    class DataSuccess<T>(val body: T) : DataResponse<T>(LoadingStatus.Success)
}
