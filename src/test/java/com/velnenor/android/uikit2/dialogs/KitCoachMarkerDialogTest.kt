/*
 * Checks that KitCoachMarkerDialog keeps its skip button hidden until a skip listener is set, then
 * shows the button and passes the dialog itself to the listener when the button is tapped.
 */
package com.velnenor.android.uikit2.dialogs

import android.view.ContextThemeWrapper
import android.view.View
import com.velnenor.android.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitCoachMarkerDialogTest {

    @Test
    fun aSkipListenerShowsTheSkipButtonAndGetsTheTap() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.okBtnText, "Next").build()
        val marker = KitCoachMarkerDialog(context, attrs)
        val skip = marker.findViewById<View>(R.id.b_skip)
        // With no listener set, the button is GONE, so it takes up no layout space.
        assertEquals(View.GONE, skip.visibility)
        var skipped: KitCoachMarkerDialog? = null
        marker.setOnSkipClickListener { skipped = it }
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        // assertSame checks identity: the listener receives this very dialog instance.
        assertSame(marker, skipped)
    }
}
