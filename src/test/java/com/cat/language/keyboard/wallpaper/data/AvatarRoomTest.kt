/*
 * Robolectric tests of RoomRepository's avatar methods against the app's database, run on
 * Dispatchers.IO inside runBlocking so the queries run off the test's main thread. Records are
 * keyed by their path: saving under an existing path replaces the record, and deleteAvatarItem
 * also removes some numbered variants of a path.
 */
package com.cat.language.keyboard.wallpaper.data

import org.robolectric.RuntimeEnvironment
import com.cat.language.keyboard.wallpaper.data.local.RoomRepository
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarRoomTest {
    /**
     * Built at field initialisation, so each test gets its own repository instance.
     */
    private val repository = RoomRepository(RuntimeEnvironment.getApplication())

    @Test
    fun savedAvatarIsReadBackAndDeleted() = runBlocking(Dispatchers.IO) {
        val avatar = AvatarModel("/files/MyCat/cat.png", "http://host/1/avatar.png", "[[1,0],[0,0]]")
        repository.addAvatar(avatar)
        assertEquals(avatar, repository.getAvatar(avatar.path))

        // Saving again under the same path replaces the record.
        val edited = avatar.copy(arr = "[[2,1],[3,0]]")
        // insertAvatar with an existing path overwrites the record; getItemAvatarById also looks
        // it up by path.
        repository.insertAvatar(edited)
        assertEquals(edited, repository.getItemAvatarById(avatar.path))

        // The return value is the number of rows removed: 1 for the single record.
        assertEquals(1, repository.deleteAvatar(avatar.path))
        assertNull(repository.getAvatar(avatar.path))
    }

    @Test
    fun deletingAnAvatarAlsoDeletesItsNumberedCopies() = runBlocking(Dispatchers.IO) {
        for (path in listOf("/f/a.png", "/f/a01.png", "/f/a1.png", "/f/b.png")) {
            repository.addAvatar(AvatarModel(path, "avt", "[]"))
        }
        // Deleting "/f/a.png" removes it and "/f/a01.png", 2 rows, but keeps "/f/a1.png" and
        // "/f/b.png".
        assertEquals(2, repository.deleteAvatarItem("/f/a.png"))
        assertNull(repository.getAvatar("/f/a01.png"))
        assertEquals("/f/a1.png", repository.getAvatar("/f/a1.png")?.path)
        assertEquals("/f/b.png", repository.getAvatar("/f/b.png")?.path)
    }
}
