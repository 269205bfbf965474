/*
 * Checks that the number keyboard's list holds twelve keys, and that binding and clicking a key
 * hands its KitKeyEvent to the click callback. The keys are not laid out, so each holder is
 * created and bound directly through the adapter.
 */
package com.velnenor.android.uikit

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.velnenor.android.uikit.keyboard.KitNumKeyboard
import com.velnenor.android.uikit.keyboard.KitNumKeyboard.KitKeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitNumKeyboardTest {

    @Test
    fun keysComeInGridOrderAndReportTheirEvent() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val keyboard = KitNumKeyboard(context)
        val typed = mutableListOf<KitKeyEvent>()
        keyboard.setClickCallback { typed += it }

        val list = keyboard.findViewById<RecyclerView>(R.id.rv_custom_keyboard_list)!!
        val adapter = list.adapter!!
        assertEquals(12, adapter.itemCount)

        // Bind the keys "1", ".", "0" and delete, and press each.
        for (position in intArrayOf(0, 9, 10, 11)) {
            // A fresh holder is made for each position, with a bare FrameLayout as parent and view
            // type 0. Positions 0, 9, 10 and 11 match the events 1, separator, 0 and delete in the
            // expected list.
            val holder = adapter.createViewHolder(FrameLayout(context), 0)
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            holder.itemView.performClick()
        }
        assertEquals(
            listOf(KitKeyEvent.KitKeyEvent_1, KitKeyEvent.KitKeyEvent_SEP, KitKeyEvent.KitKeyEvent_0, KitKeyEvent.KitKeyEvent_DEL),
            typed
        )
    }
}
