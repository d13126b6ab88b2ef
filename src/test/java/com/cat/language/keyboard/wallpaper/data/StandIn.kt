package com.cat.language.keyboard.wallpaper.data

import java.net.ServerSocket
import server.ContentServer

/**
 * The two hosts of the content servers' stand-in for tests: the ports are picked once per JVM and
 * handed to the app through the system properties its base URLs read.
 */
object StandIn {
    val port1: Int
    val port2: Int

    init {
        if (System.getProperty("cat.content.url1") == null) {
            val first = ServerSocket(0).use { it.localPort }
            val second = ServerSocket(0).use { it.localPort }
            System.setProperty("cat.content.url1", "http://127.0.0.1:$first/")
            System.setProperty("cat.content.url2", "http://127.0.0.1:$second/")
            System.setProperty("cat.api.url", "http://127.0.0.1:$first/api/CatLanguage/")
            System.setProperty("cat.api.backup.url", "http://127.0.0.1:$second/api/CatLanguage/")
        }
        port1 = System.getProperty("cat.content.url1").substringAfterLast(":").trimEnd('/').toInt()
        port2 = System.getProperty("cat.content.url2").substringAfterLast(":").trimEnd('/').toInt()
    }

    val url1 get() = "http://127.0.0.1:$port1/"
    val url2 get() = "http://127.0.0.1:$port2/"

    fun start(port: Int): ContentServer = ContentServer.start(port)
}
