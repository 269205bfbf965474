/*
 * Checks that the button bar reads its style and button text from XML attributes, and that the
 * style decides whether receiveTextView is visible.
 */
package com.velnenor.android.uikit.bottomtoolbar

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
class KitPrimaryButtonBarTest {

    @Test
    fun theNoTextStyleFromXmlLeavesOnlyTheButton() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        // buttonbar_style "1" gives Style.NOTEXT, which hides receiveTextView. Setting NORMAL in
        // code later shows it again, so the style setter applies the visibility, not only the
        // constructor.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonbar_style, "1")
            .addAttribute(R.attr.buttonText, "Confirm").build()
        val bar = KitPrimaryButtonBar(context, attrs)
        assertEquals(KitPrimaryButtonBar.Style.NOTEXT, bar.style)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.receiveTextView).visibility)
        assertEquals("Confirm", bar.buttonView.text.toString())

        bar.style = KitPrimaryButtonBar.Style.NORMAL
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.receiveTextView).visibility)
    }
}
