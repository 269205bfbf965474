/*
 * Checks that the menu popup builds one row per menu string and passes the tapped menu's text and
 * position to the listener.
 */
package com.velnenor.android.uikit.popup

import android.view.View
import android.view.ViewGroup
import com.velnenor.android.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitMenuPopupWindowTest {

    @Test
    fun aTappedMenuIsHandedBackWithItsPosition() {
        val picked = mutableListOf<String>()
        val popup = KitMenuPopupWindow(RuntimeEnvironment.getApplication(), listOf("Edit", "Delete"),
            KitMenuPopupWindow.ArrowLocation.UP_RIGHT, 8f, object : KitPopupMenu.OnMenuClickListener {
                override fun onMenuClick(menu: String, position: Int) { picked += "$menu@$position" }
            })
        val menu = popup.contentView.findViewById<KitPopupMenu>(R.id.uikit_menu_pop)
        val rows = menu.findViewById<ViewGroup>(R.id.uikit_popup_menu_container)
        // In the row at index 1, the last of two, the child with id view is gone; tapping that
        // row's text reports Delete at position 1.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.view).visibility)
        rows.getChildAt(1).findViewById<View>(R.id.text).performClick()
        assertEquals(listOf("Delete@1"), picked)
    }
}
