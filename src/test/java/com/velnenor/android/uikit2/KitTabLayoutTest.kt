/*
 * Exercises KitTabLayout's selection logic on three ColorTransitionTab views laid out at a fixed
 * size. Selection is driven by the first layout, by taps, by setCurrentItem and by a linked
 * ViewPager. A Recorder listener collects every onTabSelected position, so each test checks the
 * exact sequence of selection events as well as the final currentItem. Text colours show which tab
 * is drawn as selected. The layout helper attaches the listener before the adapter, so the first
 * selection is recorded by the time the helper returns.
 */
package com.velnenor.android.uikit2

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTab
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.TabView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitTabLayoutTest {

    /**
     * Wraps the Robolectric application in an AppCompat theme, so widgets that read theme
     * attributes can be built.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    /**
     * Each KitTab passes Color.BLACK and Color.GRAY, which the tests read back as the selected and
     * unselected text colours.
     */
    private class Adapter(private val texts: List<String>) : KitTabLayout.TabAdapter() {
        val clicked = mutableListOf<Int>()
        override fun getCount() = texts.size
        override fun getTabView(context: Context, index: Int): TabView = ColorTransitionTab(
            context,
            KitTab(texts[index], 30f, null, null, false, Color.BLACK, Color.GRAY, true, 0f, true,
                0, 0, 0, 0, 0, null),
            true
        )

        // Records the tapped index so taps can be told apart from selections made in code, then
        // hands on to the base handling.
        override fun onTabClick(index: Int, tab: TabView) {
            clicked += index
            super.onTabClick(index, tab)
        }
    }

    /**
     * Only selections are kept; scroll and scroll-state callbacks are deliberately ignored.
     */
    private class Recorder : KitTabLayout.OnTabChangeListener {
        val selected = mutableListOf<Int>()
        override fun onTabSelected(position: Int) { selected += position }
        override fun onTabScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onTabScrollStateChanged(state: Int) {}
    }

    /**
     * Reads the text colour of a tab's content view; the cast relies on getTabAt returning the
     * ColorTransitionTab the adapter built.
     */
    private fun KitTabLayout.textColor(index: Int) =
        (getTabAt(index) as ColorTransitionTab).contentView.currentTextColor

    private fun layout(): Pair<KitTabLayout, Recorder> {
        val tabs = KitTabLayout(context)
        val recorder = Recorder()
        tabs.onTabChangeListener = recorder
        tabs.adapter = Adapter(listOf("Spot", "Margin", "Futures"))
        // Exact specs fix the size at 1080 by 120, so the tab positions are the same on every run.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 120)
        return tabs to recorder
    }

    @Test
    fun firstLayoutSelectsTheFirstTabAndATapMovesTheSelection() {
        val (tabs, recorder) = layout()
        // Tab 0 is selected exactly once before any interaction, and it alone is drawn in the
        // selected colour.
        assertEquals(listOf(0), recorder.selected)
        assertEquals(Color.BLACK, tabs.textColor(0))
        assertEquals(Color.GRAY, tabs.textColor(1))

        (tabs.getTabAt(2) as View).performClick()
        // The tap scrolls smoothly; the colours settle when the animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // After the animation, the tap has added exactly one selection event (2) and one recorded
        // click, and the colours have swapped.
        assertEquals(2, tabs.currentItem)
        assertEquals(listOf(0, 2), recorder.selected)
        assertEquals(listOf(2), (tabs.adapter as Adapter).clicked)
        assertEquals(Color.BLACK, tabs.textColor(2))
        assertEquals(Color.GRAY, tabs.textColor(0))
    }

    @Test
    fun reselectingOrOutOfRangeIndexChangesNothing() {
        val (tabs, recorder) = layout()
        // Selecting 1 adds one event; selecting 1 again, or 3 (past the last index of three tabs),
        // or -1 is expected to add nothing and leave the item at 1.
        tabs.setCurrentItem(1)
        tabs.setCurrentItem(1)
        tabs.setCurrentItem(3)
        tabs.setCurrentItem(-1)
        assertEquals(1, tabs.currentItem)
        assertEquals(listOf(0, 1), recorder.selected)
    }

    @Test
    fun pagerPageChangesSelectTheTabAndTabTapsTurnThePager() {
        val (tabs, recorder) = layout()
        val pager = ViewPager(context)
        pager.adapter = object : androidx.viewpager.widget.PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: android.view.ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        // Links the tabs and the pager both ways: page changes select tabs, and tab taps set the
        // pager's page.
        tabs.setupWithViewPager(pager)

        // This is a non-smooth page change, and the tabs follow it at once without any looper
        // idling.
        pager.setCurrentItem(1, false)
        assertEquals(1, tabs.currentItem)

        (tabs.getTabAt(2) as View).performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(2, tabs.currentItem)
        // The events arrive in order: 0 from layout, 1 from the pager, 2 from the tap. The pager
        // change caused by the tap does not echo back as a second 2.
        assertEquals(listOf(0, 1, 2), recorder.selected)
    }
}
