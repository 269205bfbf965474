/*
 * Checks the text KitInputEditAmount keeps after input. A leading dot gets a zero in front of it,
 * decimals are cut to the tick size, the max view copies in the maximum amount, and a zero
 * followed by a comma is left as typed.
 */
package com.velnenor.android.uikit2.input

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitInputEditAmountTest {

    @Test
    fun aLeadingDotGetsAZeroAndDecimalsAreCutToTheTickSize() {
        val input = KitInputEditAmount(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light),
            Robolectric.buildAttributeSet().build()
        )
        // With a tick size of 2, ".567" becomes "0.567" and is then cut, not rounded, to two
        // decimals, giving "0.56" rather than "0.57".
        input.setMinMaxTickSize(2)
        input.setInputContent(".567")
        assertEquals("0.56", input.edtInputView.text.toString())

        input.setMaxAmount("12.5")
        // The tap copies the max amount as given: "12.5" has one decimal and is not padded to two.
        input.maxVew.performClick()
        assertEquals("12.5", input.edtInputView.text.toString())
    }

    @Test
    fun typedAmountsAreFormattedWithoutATickSizeCall() {
        val input = KitInputEditAmount(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light),
            Robolectric.buildAttributeSet().build()
        )
        input.setInputContent(".5")
        assertEquals("0.5", input.edtInputView.text.toString())

        // A zero followed by a comma decimal separator stays as typed.
        input.setInputContent("")
        // Each append is a separate edit, so the formatting sees "0" first and then "0,".
        input.edtInputView.text!!.append("0")
        input.edtInputView.text!!.append(",")
        assertEquals("0,", input.edtInputView.text.toString())
    }
}
