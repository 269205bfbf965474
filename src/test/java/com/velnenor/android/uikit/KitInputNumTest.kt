/*
 * Checks the stepper input's add and subtract buttons. With min, max and step set, they stop at
 * the limits. A value that ends in a percent sign is held between 0% and 100% and keeps its sign.
 * Each test gets a fresh view, built with an empty attribute set in an AppCompat-themed context.
 */
package com.velnenor.android.uikit

import android.view.ContextThemeWrapper
import android.view.View
import com.velnenor.android.uikit.input.KitInputNum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitInputNumTest {

    private fun input(): KitInputNum {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        return KitInputNum(context, Robolectric.buildAttributeSet().build())
    }

    /**
     * Reads the shown text as a number, turning a comma into a dot so that a decimal-comma format
     * still parses.
     */
    private fun KitInputNum.value() = editText.text.toString().replace(",", ".").toDouble()
    private fun KitInputNum.press(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun stepsStopAtTheLimits() {
        val input = input()
        input.minValue = "0"
        input.maxValue = "1"
        input.step = "0.5"
        input.setText("0.8")

        // Worked steps: 0.8 plus 0.5 would be 1.3, which is above max 1, so the value lands on
        // 1.0, and a second add stays at 1.0. Two subtracts go 1.0, 0.5, 0.0, and a third cannot
        // go below min 0.
        input.press(R.id.ib_add_long_click)
        assertEquals(1.0, input.value(), 0.0)
        input.press(R.id.ib_add_long_click)
        assertEquals(1.0, input.value(), 0.0)

        input.press(R.id.ib_sub_long_click)
        input.press(R.id.ib_sub_long_click)
        assertEquals(0.0, input.value(), 0.0)
        input.press(R.id.ib_sub_long_click)
        assertEquals(0.0, input.value(), 0.0)
    }

    @Test
    fun aPercentStaysWithinZeroAndAHundred() {
        val input = input()
        input.setText("100%")
        input.press(R.id.ib_add_long_click)
        assertEquals("100%", input.editText.text.toString())
        input.setText("0%")
        input.press(R.id.ib_sub_long_click)
        assertEquals("0%", input.editText.text.toString())
    }

    @Test
    fun aPercentWithAllItsDecimalsKeepsItsSign() {
        val input = input()
        // The default scale is one decimal, so "12.5" has as many decimals as allowed.
        input.setText("12.5%")
        assertEquals("12.5%", input.editText.text.toString())
    }
}
