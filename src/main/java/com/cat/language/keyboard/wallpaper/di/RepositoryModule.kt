/*
 * Plain factory methods that construct repositories and helpers from their arguments. None of them
 * caches, so each call returns a new instance. ApiRepository depends on an ApiHelper, so the
 * caller first gets one from providerApi and then hands it to providerApiRepository.
 */
package com.cat.language.keyboard.wallpaper.di

import android.content.Context

import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper
import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao
import com.cat.language.keyboard.wallpaper.data.local.RoomRepository
import com.cat.language.keyboard.wallpaper.repository.ApiRepository
import com.cat.language.keyboard.wallpaper.repository.LocalRepository
import com.cat.language.keyboard.wallpaper.repository.RemoteRepository

class RepositoryModule {
    fun providerApi(context: Context): ApiHelper {
        return ApiHelper(context)
    }

    fun provideLocalRepository(localDao: DataLocalDao): LocalRepository {
        return LocalRepository(localDao)
    }

    fun providerRepository(context:Context): RoomRepository {
        return RoomRepository(context)
    }


    fun provideRemoteRepository(): RemoteRepository {
        return RemoteRepository()
    }

    /**
     * The apiHelper passed in is the one the returned repository uses.
     */
    fun providerApiRepository(apiHelper: ApiHelper): ApiRepository {
        return ApiRepository(apiHelper)
    }
}
