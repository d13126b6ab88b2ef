package com.cat.language.keyboard.wallpaper.data.local

import android.content.Context
import com.cat.language.keyboard.wallpaper.data.local.room.BaseRoomDBHelper
import com.cat.language.keyboard.wallpaper.model.AvatarModel

/**
 * Saved avatars in the "Avatar" database. The DAO blocks, so callers run these off the main thread.
 */
class RoomRepository(context: Context) {
    private val dao = BaseRoomDBHelper.getInstance(context).db.dbDao()

    suspend fun addAvatar(avatarModel: AvatarModel) = dao.addAvatar(avatarModel)

    suspend fun insertAvatar(avatarModel: AvatarModel) = dao.addAvatar(avatarModel)

    suspend fun deleteAvatar(path: String) = dao.deleteTheme(path)

    suspend fun deleteAvatarItem(path: String) = dao.deleteTheme(path)

    suspend fun getAvatar(path: String): AvatarModel? = dao.getTheme(path)

    suspend fun getItemAvatarById(path: String) = dao.getTheme(path)
}
