/*
 * Checks that fromList stores nested selection lists as the text [[0,3],[2,-1],[]] and that toList
 * reads them back unchanged, including negative and empty entries.
 */
package com.cat.language.keyboard.wallpaper.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ExtendConvertersTest {
    @Test
    fun savedCatSelectionsSurviveTheRoomRoundTrip() {
        val selections = arrayListOf(arrayListOf(0, 3), arrayListOf(2, -1), arrayListOf())
        val stored = fromList(selections)
        assertEquals(selections, toList(stored))
        assertEquals("[[0,3],[2,-1],[]]", stored)
    }
}
