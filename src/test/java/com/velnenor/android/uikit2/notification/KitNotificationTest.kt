/*
 * Checks KitNotification's tips. Setting tips fills the content text, and currentIndex chooses
 * which tip the text and the vertical pager indicator show. The indicator is visible only when
 * there is more than one tip. Each test clears scrollHandler's pending callbacks at the end, so
 * nothing the bar posted stays queued after the test.
 */
package com.velnenor.android.uikit2.notification

import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitNotificationTest {

    @Test
    fun severalTipsShowThePagerAndOneTipHidesIt() {
        val bar = KitNotification(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
        bar.tips = listOf(KitNotification.Tip("Maintenance at 02:00"), KitNotification.Tip("New listing"))
        assertEquals(View.VISIBLE, bar.binding.verticalPagerIndicator.visibility)
        // Moving to index 1 updates both the shown text and the indicator's current position.
        bar.currentIndex = 1
        assertEquals("New listing", bar.binding.uikitNotificationContentTip.text.toString())
        assertEquals(1, bar.binding.verticalPagerIndicator.current)
        // The index is set back to 0 before the list is replaced.
        bar.currentIndex = 0

        bar.tips = listOf(KitNotification.Tip("Only one"))
        assertEquals(View.GONE, bar.binding.verticalPagerIndicator.visibility)
        // The other test sets three tips without error, so four is the first count refused with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { bar.tips = List(4) { KitNotification.Tip("t$it") } }
        bar.scrollHandler.removeCallbacksAndMessages(null)
    }

    @Test
    fun aShorterOrEmptyListReplacesRotatingTips() {
        val bar = KitNotification(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
        bar.tips = listOf(KitNotification.Tip("Maintenance at 02:00"), KitNotification.Tip("New listing"), KitNotification.Tip("Fees lowered"))
        bar.currentIndex = 2

        // One main text replaces a three-tip list. Index 2 would be past the new list's end, so
        // currentIndex goes back to 0 and the indicator hides.
        bar.setMainTex("Only one")
        assertEquals("Only one", bar.binding.uikitNotificationContentTip.text.toString())
        assertEquals(0, bar.currentIndex)
        assertEquals(View.GONE, bar.binding.verticalPagerIndicator.visibility)

        // An empty list leaves the content text empty instead of throwing.
        bar.tips = emptyList()
        assertEquals("", bar.binding.uikitNotificationContentTip.text.toString())
        bar.scrollHandler.removeCallbacksAndMessages(null)
    }
}
