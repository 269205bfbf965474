/*
 * Checks that a KitToolTip built from attributes shows or hides two of its inner views as those
 * attributes say, and that a click on its close view reaches the registered close listener.
 */
package com.velnenor.android.uikit.tooltip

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
class KitToolTipTest {

    @Test
    fun theArrowAndCloseIconFollowTheAttributes() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The attribute set is built in code, so each value is a string that is read through the
        // attribute's declared format; here "4" sets arrowLocation and "true" sets closeVisible.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.arrowLocation, "4")
            .addAttribute(R.attr.closeVisible, "true").build()
        val tip = KitToolTip(context, attrs)
        assertEquals(View.VISIBLE, tip.findViewById<View>(R.id.d1).visibility)
        assertEquals(View.GONE, tip.findViewById<View>(R.id.i1).visibility)
        // Counting calls, rather than setting a flag, lets the check below also catch a listener
        // that fires twice for a single click.
        var closed = 0
        tip.setCloseListener { closed++ }
        tip.getCloseView().performClick()
        assertEquals(1, closed)
    }
}
