/*
 * Checks that the centered drop-down passes a tapped item's tag to onItemSelect only when it
 * differs from the item already selected.
 */
package com.velnenor.android.uikit.dropdown

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitDropDownCenterTest {

    @Test
    fun aNewPickIsHandedBackAndThePickedOneAgainIsNot() {
        val items = listOf(PopupItemBean("d1", "1 day"), PopupItemBean("d7", "7 days"))
        val dropDown = KitDropDownCenter(RuntimeEnvironment.getApplication(), items, selectTag = "d1")
        val picked = mutableListOf<String>()
        dropDown.onItemSelect = { picked += it }
        val list = dropDown.contentView.findViewById<RecyclerView>(R.id.uikit_rvSelectPop)
        // Before each tap, the list is measured and laid out at 400 by 800 so that its rows exist
        // as children. Tapping d1, which starts selected, reports nothing; d7 is reported once,
        // and tapping d7 again reports nothing.
        fun tap(i: Int) {
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 400, 800)
            list.getChildAt(i).performClick()
        }
        tap(0)
        tap(1)
        tap(1)
        assertEquals(listOf("d7"), picked)
    }
}
