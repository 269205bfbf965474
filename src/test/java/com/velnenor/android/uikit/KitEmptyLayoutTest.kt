/*
 * Checks that the icon and the text of the empty layout's inner button both run the listener set
 * through setOnInnerBtnClickListener, and that a rotate animator exists only after a click made
 * while spinOnClick is true.
 */
package com.velnenor.android.uikit

import android.view.ContextThemeWrapper
import com.velnenor.android.uikit.emptylayout.KitEmptyLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitEmptyLayoutTest {

    @Test
    fun theInnerButtonRunsTheListenerAndSpinsOnlyWhenAsked() {
        val layout = KitEmptyLayout(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        )
        var retries = 0
        layout.setOnInnerBtnClickListener { retries++ }
        layout.binding.uikitEmptyLayoutInnerIv.performClick()
        layout.binding.uikitEmptyLayoutInnerTxt.performClick()
        assertEquals(2, retries)
        // With spinOnClick left unset, two clicks still leave rotateAnimator null, so the animator
        // comes from a spinning click and not from construction.
        assertEquals(null, layout.rotateAnimator)

        layout.spinOnClick = true
        layout.binding.uikitEmptyLayoutInnerTxt.performClick()
        assertEquals(3, retries)
        assertTrue(layout.rotateAnimator != null)
    }
}
