/*
 * Drives a NumInput the way a keyboard does, inserting one character at the cursor for each key.
 * It then reads back the shown text, the clean number and the pairs sent to the input listener.
 * The listener is attached in init, so every change the field reports during a test lands in
 * reported, in order.
 */
package com.cloud.lib.common.widget.input

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The amount field's number rules (NumberHandler): grouping, decimal limit, leading zero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumInputRulesTest {

    private val input = NumInput(RuntimeEnvironment.getApplication())
    private val reported = mutableListOf<Pair<String, String>>()

    init {
        input.setInputListener { content, clean -> reported += content to clean }
    }

    /** Types [keys] one by one at the cursor, as the soft keyboard does. */
    private fun type(keys: String) {
        val field = input.getEditText()
        // Inserting at selectionStart rather than appending lets the field's own rewriting, such
        // as grouping or dropped characters, place the cursor before the next key.
        for (key in keys) field.text.insert(field.selectionStart, key.toString())
    }

    @Test
    fun digitsAreGroupedWithTheSeparatorAndTheCleanNumberHasNone() {
        input.setSeparator(",")
        type("1234567")
        // Seven digits with the separator , group in threes from the right: 1,234,567.
        assertEquals("1,234,567", input.getText())
        assertEquals("1234567", input.getCleanNumber())
        assertEquals("1,234,567" to "1234567", reported.last())
    }

    @Test
    fun decimalsBeyondTheMaximumScaleAndASecondLeadingZeroAreDropped() {
        input.setMaxScale(2)
        // With a maximum scale of 2, the third decimal 9 is refused, leaving 0.12. After the field
        // is cleared, typing 0 then 5 leaves 0.
        type("0.129")
        assertEquals("0.12", input.getText())
        input.setText("")
        type("05")
        assertEquals("0", input.getText())
    }
}
