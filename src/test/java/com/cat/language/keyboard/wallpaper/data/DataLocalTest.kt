package com.cat.language.keyboard.wallpaper.data

import org.robolectric.RuntimeEnvironment
import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity
import com.cat.language.keyboard.wallpaper.di.RoomModule
import com.cat.language.keyboard.wallpaper.repository.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLocalTest {
    @Test
    fun rowIsInsertedAndRemoved() = runBlocking(Dispatchers.IO) {
        val module = RoomModule()
        val database = module.provideDatabase(RuntimeEnvironment.getApplication())
        val repository = LocalRepository(module.provideDao(database))

        repository.insert(DataLocalEntity(null, "content://a", 10L))
        repository.insert(DataLocalEntity(null, "content://b", 20L))
        assertEquals(
            listOf(DataLocalEntity(1, "content://a", 10L), DataLocalEntity(2, "content://b", 20L)),
            repository.dataLocal.first()
        )

        repository.delete("content://a")
        assertEquals(listOf(DataLocalEntity(2, "content://b", 20L)), repository.dataLocal.first())
        database.close()
    }
}
