/*
 * Checks RemoteViewModel.getData against local content servers. The observed states must end in
 * Success with the served items, and the request must fall back to the port2 host when port1 is
 * down or answers 404. When no server runs, the states must end in Failure. request observes the
 * LiveData forever and pumps the main looper until a non-Loading state arrives.
 */
package com.cat.language.keyboard.wallpaper.viewmodel

import android.os.Looper
import com.cat.language.keyboard.wallpaper.data.StandIn
import com.cat.language.keyboard.wallpaper.repository.RemoteRepository
import com.cat.language.keyboard.wallpaper.utils.UIState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import server.ContentServer

@RunWith(RobolectricTestRunner::class)
class RemoteViewModelTest {
    private val servers = ArrayList<ContentServer>()

    @After
    fun stopServers() = servers.forEach { it.stop() }

    /** The states the screen's observer sees, until the request ends. */
    private fun request(type: String, category: String): List<UIState> {
        val states = ArrayList<UIState>()
        RemoteViewModel(RemoteRepository()).getData(type, category).observeForever { states += it }
        // Polls for at most 10 s of real time. On timeout the list may hold only Loading states,
        // and the callers' casts to Success then fail.
        val end = System.currentTimeMillis() + 10_000
        while (states.none { it !is UIState.Loading } && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return states
    }

    @Test
    fun getDataEndsInSuccessWithTheServedItems() {
        servers += StandIn.start(StandIn.port1)
        val state = request("Keyboard", "Keyboard").last() as UIState.Success
        assertEquals(36, state.data.size)
        assertEquals("Q", state.data[10].name)
        // Links come back as the server's relative paths, with no host in front.
        assertEquals("public/app/ST063_CatLanguage/catalogue/keyboard/1.png", state.data[0].link)

        val stickers = (request("Stickers", "").last() as UIState.Success).data
        // distinct keeps first-seen order, so the categories are checked in the order they were
        // served.
        assertEquals(listOf("Cute", "Love", "Eyes"), stickers.map { it.category }.distinct())
    }

    @Test
    fun getDataFallsBackToTheBackupHost() {
        servers += StandIn.start(StandIn.port2)
        assertEquals(4, (request("template", "").last() as UIState.Success).data.size)
    }

    @Test
    fun getDataFallsBackWhenTheFirstHostAnswersAnError() {
        // The main host is up but has nothing: every path answers 404.
        servers += ContentServer.start(Files.createTempDirectory("empty"), StandIn.port1)
        servers += StandIn.start(StandIn.port2)
        val state = request("template", "").last()
        assertTrue(state.toString(), state is UIState.Success)
        assertEquals(4, (state as UIState.Success).data.size)
    }

    @Test
    fun getDataEndsInFailureWhenTheServerIsDown() {
        // No server is started here, so neither host is up.
        assertTrue(request("background", "").last() is UIState.Failure)
    }
}
