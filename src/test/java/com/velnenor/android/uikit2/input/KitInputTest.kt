/*
 * Checks two input widgets. KitInputEditText shows its title info icon only while the title is
 * non-empty, and ClearText empties its text. KitInputCode fills its cells in order and empties the
 * last filled cell on delete.
 */
package com.velnenor.android.uikit2.input

import android.view.View
import com.velnenor.android.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitInputTest {

    /**
     * The plain application context is used here, with no theme wrapper.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anEmptyTitleHidesItsIconAndANewTitleBringsItBack() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Amount").addAttribute(R.attr.titleInfoIconVisible, "true").build()
        val input = KitInputEditText(context, attrs)
        val icon = input.findViewById<View>(R.id.b1)
        assertEquals(View.VISIBLE, icon.visibility)
        // The icon follows the title on every set, not only when the view is built: an empty title
        // hides it and a new non-empty title shows it again.
        input.title = ""
        assertEquals(View.GONE, icon.visibility)
        input.title = "Price"
        assertEquals(View.VISIBLE, icon.visibility)

        input.text = "12"
        // ClearText is given the whole input and is expected to empty the inner edit text.
        ClearText(input)
        assertEquals("", input.binding.editText.text.toString())
    }

    @Test
    fun codeCellsFillLeftToRightAndDeleteEmptiesTheLastFilled() {
        val code = KitInputCode(context, Robolectric.buildAttributeSet().build())
        code.setInput("4")
        code.setInput("2")
        code.setInput("7")
        // Three digits go in and one is removed from the end, so "427" becomes "42".
        code.clearLastFilled()
        assertEquals("42", code.getResult())
    }
}
