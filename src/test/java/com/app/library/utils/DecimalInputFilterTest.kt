/*
 * Drives DecimalInputFilter as an EditText would, by inserting text at a cursor in existing
 * content. A null result means the input is kept, an empty string means it is dropped, and other
 * text is a trimmed replacement.
 */
package com.app.library.utils

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecimalInputFilterTest {
    /** 2 decimals, 6 integer digits. */
    private val filter = DecimalInputFilter(2, 6)

    /**
     * Start equals end at the cursor, so nothing in dest is replaced and the text is only
     * inserted.
     */
    private fun type(text: String, dest: String, at: Int = dest.length): CharSequence? =
        filter.filter(text, 0, text.length, SpannedString(dest), at, at)

    @Test
    fun acceptsDigitsWithinTheLimits() {
        assertNull(type("5", "12"))
        assertNull(type("5", "12.3"))
        assertNull(type("", "12"))
    }

    @Test
    fun decimalsBeyondThePrecisionAreCut() {
        assertEquals("", type("7", "12.34").toString())
    }

    @Test
    fun aFullIntegerPartTakesOnlyThePoint() {
        assertEquals("", type("1", "123456"))
        assertNull(type(".", "123456"))
        // Typing at the front of "123456.5" would make seven integer digits.
        assertEquals("", type("1", "123456.5", 0))
    }

    @Test
    fun decimalsTypedInsideOrPastedAndAPointInsideAFullIntegerPartKeepThePrecision() {
        assertEquals("a digit typed inside the decimals", "", type("5", "12.34", 3).toString())
        // "12.3" has one free decimal place, so only "7" of "789" goes in.
        assertEquals("a paste after the point", "7", type("789", "12.3").toString())
        assertEquals("a point inside a full integer part", "", type(".", "123456", 3).toString())
    }
}
