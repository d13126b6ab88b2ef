/*
 * A test of LocalRepository built from RoomModule's providers, checking that its dataLocal flow
 * emits a fresh list after each insert and delete. A child coroutine collects every emitted list
 * into a channel, and next() takes them one by one. Each change therefore has to produce exactly
 * one new emission, in order, or a later assertion reads the wrong list.
 */
package com.cat.language.keyboard.wallpaper.data

import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity
import com.cat.language.keyboard.wallpaper.di.RoomModule
import com.cat.language.keyboard.wallpaper.repository.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLocalTest {
    @Test
    fun rowIsInsertedAndRemovedAndTheListFollows() = runBlocking(Dispatchers.IO) {
        val module = RoomModule()
        val database = module.provideDatabase(RuntimeEnvironment.getApplication())
        val repository = LocalRepository(module.provideDao(database))
        // An unlimited channel means send never suspends, so the collector never falls behind the
        // flow.
        val lists = Channel<List<DataLocalEntity>>(Channel.UNLIMITED)
        val observer = launch { repository.dataLocal.collect { lists.send(it) } }
        // The timeout fails the test rather than letting it hang when no list arrives.
        suspend fun next() = withTimeout(5_000) { lists.receive() }

        assertEquals(emptyList<DataLocalEntity>(), next())
        repository.insert(DataLocalEntity(null, "content://a", 10L))
        // A null id lets the database assign ids from 1; the second row gets 2, as the check after
        // the delete shows.
        assertEquals(listOf(DataLocalEntity(1, "content://a", 10L)), next())
        repository.insert(DataLocalEntity(null, "content://b", 20L))
        assertEquals(2, next().size)

        repository.delete("content://a")
        assertEquals(listOf(DataLocalEntity(2, "content://b", 20L)), next())
        // runBlocking waits for its child coroutines, so the collector is cancelled before the
        // database is closed and the test ends.
        observer.cancel()
        database.close()
    }
}
