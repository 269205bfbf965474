/*
 * Checks tab selection in the bottom bar. The home tab starts selected, a tap moves the selected
 * state to the first child of the tapped tab, and listeners hear only taps that change the
 * selection. The tests also check that a listener added twice is not called twice, and that the
 * selection survives saveHierarchyState and restoreHierarchyState.
 */
package com.velnenor.android.uikit

import android.os.Parcelable
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import com.velnenor.android.uikit.navigation.KitNavigationBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitNavigationBottomBarTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    private fun bar() = KitNavigationBottomBar(context)

    /**
     * Looks up a tab as a LinearLayout by id; the tests read the selected state from its first
     * child, not from the tab itself.
     */
    private fun KitNavigationBottomBar.tab(id: Int) = findViewById<LinearLayout>(id)!!

    /**
     * Records each callback by name in call order, so a test can compare the whole sequence in one
     * assertion.
     */
    private class Recorder : KitNavigationBottomBar.NavigationListener {
        val clicks = mutableListOf<String>()
        override fun onHomeClick() { clicks += "home" }
        override fun onMarketClick() { clicks += "market" }
        override fun onTradeClick() { clicks += "trade" }
        override fun onFuturesClick() { clicks += "futures" }
        override fun onWalletClick() { clicks += "wallet" }
    }

    @Test
    fun homeStartsSelectedAndATapMovesTheSelection() {
        val bar = bar()
        val recorder = Recorder()
        bar.addNavigationListener(recorder)
        val home = bar.tab(R.id.A0)
        val market = bar.tab(R.id.D1)
        assertTrue(home.getChildAt(0).isSelected)

        market.performClick()
        assertTrue(market.getChildAt(0).isSelected)
        assertFalse(home.getChildAt(0).isSelected)
        // A second tap on the selected tab reports nothing; home is reported again after leaving it.
        market.performClick()
        home.performClick()
        assertEquals(listOf("market", "home"), recorder.clicks)
    }

    @Test
    fun aListenerAddedTwiceHearsEachTapOnce() {
        val bar = bar()
        val recorder = Recorder()
        bar.addNavigationListener(recorder)
        // The same recorder is added twice; one entry after one tap shows that the bar neither
        // keeps it twice nor calls it twice.
        bar.addNavigationListener(recorder)
        bar.tab(R.id.z6).performClick()
        assertEquals(listOf("wallet"), recorder.clicks)
    }

    @Test
    fun theSelectedTabSurvivesSaveAndRestore() {
        // Both bars get the same view id because hierarchy state is stored in the SparseArray
        // under the view's id, and a view without an id saves nothing.
        val bar = bar().apply { id = 7 }
        bar.tab(R.id.w2).performClick()
        val states = SparseArray<Parcelable>()
        bar.saveHierarchyState(states)

        val restored = bar().apply { id = 7 }
        restored.restoreHierarchyState(states)
        assertTrue(restored.tab(R.id.w2).getChildAt(0).isSelected)
        assertFalse(restored.tab(R.id.A0).getChildAt(0).isSelected)
        // The trade tab is selected already, so tapping it reports nothing.
        val recorder = Recorder()
        restored.addNavigationListener(recorder)
        restored.tab(R.id.w2).performClick()
        assertEquals(emptyList<String>(), recorder.clicks)
    }
}
