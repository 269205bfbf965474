/*
 * Checks how KitEmptyLayout routes taps on its inner button. Both the inner image view and the
 * inner text view forward a tap to the listener set by setOnInnerBtnClickListener, and a tap
 * counts only once a listener is set. One test also sets rotateOnInnerClick, and the number of
 * listener calls stays one per tap.
 */
package com.velnenor.android.uikit2.emptylayout

import android.view.ContextThemeWrapper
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
class KitEmptyLayout2Test {

    @Test
    fun theInnerButtonHandsItsTapsToTheListener() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.innerBtnText, "Retry")
            .addAttribute(R.attr.rotateOnInnerClick, "true").build()
        val layout = KitEmptyLayout(context, attrs)
        var retries = 0
        layout.setOnInnerBtnClickListener { retries++ }
        // Two taps, one on each inner view, must give exactly two calls, so each view reaches the
        // listener once per tap.
        layout.findViewById<View>(R.id.uikit_empty_layout_inner_iv).performClick()
        layout.findViewById<View>(R.id.uikit_empty_layout_inner_txt).performClick()
        assertEquals(2, retries)
    }

    @Test
    fun aTapBeforeTheListenerIsSetIsIgnored() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        // rotateOnInnerClick is not set here, so this layout runs with its default.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.innerBtnText, "Retry").build()
        val layout = KitEmptyLayout(context, attrs)
        // These taps come before any listener exists and are dropped, not queued; only the tap
        // after setOnInnerBtnClickListener counts.
        layout.findViewById<View>(R.id.uikit_empty_layout_inner_iv).performClick()
        layout.findViewById<View>(R.id.uikit_empty_layout_inner_txt).performClick()

        var retries = 0
        layout.setOnInnerBtnClickListener { retries++ }
        layout.findViewById<View>(R.id.uikit_empty_layout_inner_txt).performClick()
        assertEquals(1, retries)
    }
}
