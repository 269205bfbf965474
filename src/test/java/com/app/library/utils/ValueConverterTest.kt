/*
 * Checks the fallbacks of the shared ValueConverter: bad, overflowing or null input yields zero,
 * empty text or an empty collection instead of an error. Parse also returns zero for bad input.
 */
package com.app.library.utils

import com.x.library.utils.Parse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValueConverterTest {
    private val converter = ValueConverter.getInstance()

    @Test
    fun numbersThatDoNotParseOrOverflowBecomeZero() {
        assertEquals(12.5, converter.toDouble("12.5"), 0.0)
        // 1e400 is past the double range, so it reads as 0.0 rather than infinity.
        assertEquals(0.0, converter.toDouble("1e400"), 0.0)
        assertEquals(0.0, converter.toDouble("NaN"), 0.0)
        assertEquals(0.0, converter.toDouble(null), 0.0)
        // A fractional string is not truncated: "1.5" gives 0.
        assertEquals(0, converter.toInt("1.5"))
        assertEquals(42, converter.toInt(42))
        assertEquals(0L, converter.toLong("abc"))
    }

    @Test
    fun textBooleansListsAndMapsFallBack() {
        assertTrue(converter.toBoolean("TRUE"))
        // Upper-case "TRUE" is true, but "yes" is false.
        assertFalse(converter.toBoolean("yes"))
        assertEquals("", converter.toText(null))
        // Spaces are removed wherever they are, but the tab between the digits stays.
        assertEquals("1\t2", converter.toTextNoSpaces(" 1 \t2 "))
        assertTrue(converter.toMap("not a map").isEmpty())
        assertTrue(converter.toList(null).isEmpty())
    }

    @Test
    fun parseReadsThroughTheConverter() {
        val parse = Parse.getInstance()
        assertEquals(3.25f, parse.parseFloat("3.25"), 0f)
        assertEquals(0.0, parse.parseDouble("x"), 0.0)
        assertEquals("7", parse.toString(7))
    }
}
