package com.cat.language.keyboard.wallpaper.repository

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.cat.language.keyboard.wallpaper.data.StandIn
import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper
import com.cat.language.keyboard.wallpaper.data.catapi.reponse.DataResponse
import com.cat.language.keyboard.wallpaper.model.X10
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer

@RunWith(RobolectricTestRunner::class)
class FigureApiTest {
    private val context = RuntimeEnvironment.getApplication()
    private val apiRepository = ApiRepository(ApiHelper(context))
    private val servers = ArrayList<ContentServer>()

    @org.junit.Before
    fun dropPostsOfEarlierTests() {
        // A post that an earlier test's background load made after its looper was reset would
        // block this test's posts.
        com.cat.language.keyboard.wallpaper.AppStart.dropPendingPosts()
    }

    @After
    fun stopServers() {
        servers.forEach { it.stop() }
        DataHelper.arrCat.clear()
    }

    private fun fillArrCat() {
        // Idling delivers the posted result; the cast fails the test if the value is not a
        // DataSuccess.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val body = (DataHelper.arrDataOnline.value as DataResponse.DataSuccess<*>).body as Map<String, List<X10>>
        // arrCat is rebuilt from scratch, so each name in the body is added exactly once.
        DataHelper.arrCat.clear()
        body.forEach { (name, parts) -> DataHelper.addCat(name, parts) }
    }

    /**
     * A HEAD request reads only the status, and the check is true only for 200.
     */
    private fun served(url: String) =
        (URL(url).openConnection() as HttpURLConnection).run { requestMethod = "HEAD"; responseCode } == 200

    @Test
    fun getDataFillsArrCatAndTheArtLists() {
        servers += StandIn.start(StandIn.port1)
        // Only the first host is running, so it should become BASE_URL.
        runBlocking { DataHelper.getData(context, apiRepository) }
        fillArrCat()

        val base = StandIn.url1 + Constant.BASE_CONNECT
        assertEquals(StandIn.url1, Constant.BASE_URL)
        assertEquals(listOf("$base/1/avatar.png", "$base/2/avatar.png"), DataHelper.arrCat.map { it.avt })
        val cat = DataHelper.arrCat[0]
        assertTrue(cat.checkDataOnline)
        // Icons sit in "<layer>-<nav>" folders; the part first in navigation has no "none" entry.
        assertEquals(listOf("1-1", "3-2", "2-3"), cat.bodyPart.map { it.icon.substringBeforeLast("/").substringAfterLast("/") })
        assertEquals(listOf("#F5C16C", "#8D8D8D"), cat.bodyPart[0].listPath.map { it.color })
        assertEquals(listOf("dice", "$base/1/1-1/2/1.png", "$base/1/1-1/2/2.png"), cat.bodyPart[0].listPath[1].listPath)
        assertEquals(listOf("none", "dice"), cat.bodyPart[1].listPath[0].listPath.take(2))
        (DataHelper.arrCat.flatMap { c -> c.bodyPart.flatMap { p -> p.listPath.flatMap { it.listPath } + p.icon } + c.avt })
            .filter { it.startsWith("http") }.forEach { assertTrue(it, served(it)) }

        // The art probes stop at the first missing number; the text backgrounds are the assets.
        assertEquals(listOf("", "$base/bg/background/1.png", "$base/bg/background/2.png", "$base/bg/background/3.png"), DataHelper.arrBg)
        // Three stickers are found, as the probes stop at the first missing number.
        assertEquals(3, DataHelper.arrStiker.size)
        assertEquals(listOf(1, 2, 3).map { "file:///android_asset/BG_Text/$it.png" }, DataHelper.arrBgText)
    }

    @Test
    fun getFigureFallsBackToTheSecondHost() {
        // Only the second host is up, so the call falls back to it, and every URL is built on
        // url2.
        servers += StandIn.start(StandIn.port2)
        runBlocking { DataHelper.callApi(apiRepository) }
        fillArrCat()

        assertEquals(StandIn.url2, Constant.BASE_URL)
        assertEquals(StandIn.url2 + Constant.BASE_CONNECT + "/1/avatar.png", DataHelper.arrCat[0].avt)
    }

    @Test
    fun getFigureIsNullWhenBothHostsAreDown() {
        // No server is started in this test, so nothing listens on either port and getFigure
        // yields null rather than throwing.
        assertNull(runBlocking { apiRepository.getFigure() })
    }
}
