/*
 * Types into an EditText through NuiNumKeyboard, by clicking the pad's key views as a finger
 * would. NumInputBuffer, or NumKeyboardController in the last test, sits between the pad and the
 * field. The buffer keeps the text. After each key it passes the new text and cursor to onChange,
 * which writes them back into the field. JUnit makes a new instance for each test, so the buffer
 * is fresh, and attach() wires a new keyboard and field. Limits such as maxScale and maxLength are
 * set before any key is pressed.
 */
package com.cloud.lib.uikit.keyboard

import android.widget.EditText
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard.NuiKeyEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The number pad typing into an amount field through NumInputBuffer: limits and corrections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumKeyboardInputTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var keyboard: NuiNumKeyboard
    private lateinit var field: EditText
    private val buffer = NumInputBuffer()

    @Before
    fun attach() {
        keyboard = NuiNumKeyboard(context)
        field = EditText(context)
        // onChange is the only way the buffer's text reaches the field; without it keys would
        // change the buffer but not the EditText.
        buffer.onChange = { text, position ->
            field.setText(text)
            field.setSelection(position)
        }
        buffer.attachTo(keyboard, field)
    }

    /** Presses the pad's key views, as a finger would. */
    private fun press(vararg keys: NuiKeyEvent) {
        // The keys sit in a RecyclerView whose adapter is PrimaryView. Its keys list gives the
        // adapter position of each NuiKeyEvent.
        val adapter = keyboard.findViewById<androidx.recyclerview.widget.RecyclerView>(
            com.cloud.lib.uikit.R.id.I0
        ).adapter as NuiNumKeyboard.PrimaryView
        for (key in keys) {
            val position = adapter.keys.indexOf(key)
            // Each key gets its own created and bound holder, so presses do not depend on the
            // RecyclerView having been laid out.
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.performClick()
        }
    }

    @Test
    fun decimalsStopAtTheMaximumScale() {
        buffer.maxScale = 2
        // With maxScale 2 the 4 is refused, since 1.23 already has two decimals.
        press(NuiKeyEvent.NuiKeyEvent_1, NuiKeyEvent.NuiKeyEvent_SEP, NuiKeyEvent.NuiKeyEvent_2,
            NuiKeyEvent.NuiKeyEvent_3, NuiKeyEvent.NuiKeyEvent_4)
        assertEquals("1.23", field.text.toString())
    }

    @Test
    fun aSeparatorFirstGivesZeroPointAndALeadingZeroIsReplaced() {
        press(NuiKeyEvent.NuiKeyEvent_SEP, NuiKeyEvent.NuiKeyEvent_5)
        assertEquals("0.5", field.text.toString())
        // setTextAndNotify puts 0 in the buffer and pushes it to the field through onChange.
        buffer.setTextAndNotify("0")
        // A 0 on a lone 0 leaves it as is, and the 7 then replaces the leading zero, giving 7
        // rather than 07.
        press(NuiKeyEvent.NuiKeyEvent_0, NuiKeyEvent.NuiKeyEvent_7)
        assertEquals("7", field.text.toString())
    }

    @Test
    fun deletingTheFirstDigitBeforeTheDotKeepsAZero() {
        buffer.setTextAndNotify("5.25")
        // The cursor is set on the attached field just after the 5, so delete removes the only
        // integer digit. The buffer writes 0 in its place and leaves the cursor at 1.
        field.setSelection(1)
        press(NuiKeyEvent.NuiKeyEvent_DEL)
        assertEquals("0.25", field.text.toString())
        assertEquals(1, field.selectionStart)
    }

    @Test
    fun noKeyTypesPastTheMaximumLengthAndAnIntegerScaleHasNoDot() {
        buffer.maxLength = 3
        buffer.maxScale = 0
        // With scale 0 the separator is ignored, and with length 3 the 6 is refused after 9, 8 and
        // 7.
        press(NuiKeyEvent.NuiKeyEvent_9, NuiKeyEvent.NuiKeyEvent_SEP, NuiKeyEvent.NuiKeyEvent_8,
            NuiKeyEvent.NuiKeyEvent_7, NuiKeyEvent.NuiKeyEvent_6)
        assertEquals("987", field.text.toString())
    }

    @Test
    fun theControllerTypesIntoTheFieldItIsBoundToAndNowhereAfterReset() {
        val price = EditText(context)
        val amount = EditText(context)
        var focused = price
        val controller = NumKeyboardController()
        controller.setOnInputListener { content, selection ->
            focused.setText(content)
            focused.setSelection(selection)
        }
        controller.setMaxScale(1)
        controller.bindTo(keyboard, price)
        // The controller's text and the field are both set to 2 with the cursor at the end, so
        // they agree before typing.
        controller.setText("2")
        price.setText("2")
        price.setSelection(1)
        // Max scale 1 lets 2.5 through and drops the 6.
        press(NuiKeyEvent.NuiKeyEvent_SEP, NuiKeyEvent.NuiKeyEvent_5, NuiKeyEvent.NuiKeyEvent_6)
        assertEquals("2.5", price.text.toString())

        // The listener writes to whichever field focused names, so it is switched together with
        // bindTo.
        focused = amount
        controller.bindTo(keyboard, amount)
        // The controller's text is emptied for the new field, so the 3 starts a fresh value
        // instead of extending 2.5.
        controller.setText("")
        press(NuiKeyEvent.NuiKeyEvent_3)
        assertEquals("3", amount.text.toString())
        assertEquals("2.5", price.text.toString())

        controller.reset()
        // After reset the key reaches neither field, and the controller's own text stays empty.
        press(NuiKeyEvent.NuiKeyEvent_4)
        assertEquals("3", amount.text.toString())
        assertEquals("", controller.text)
    }
}
