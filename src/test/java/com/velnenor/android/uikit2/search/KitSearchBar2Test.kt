/*
 * Checks KitSearchBar's clear button. It shows once the field has text, and a tap empties the
 * field, hides the button and calls searchClearCallBack exactly once.
 */
package com.velnenor.android.uikit2.search

import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitSearchBar2Test {

    @Test
    fun theClearButtonShowsWithTextAndEmptiesTheField() {
        val bar = KitSearchBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
        var cleared = 0
        bar.searchClearCallBack = { cleared++ }
        bar.searchInputEditView.setText("BTC")
        assertEquals(View.VISIBLE, bar.binding.uikitSearchInputClear.visibility)
        bar.binding.uikitSearchInputClear.performClick()
        assertEquals("", bar.searchInputEditView.text.toString())
        // The button becomes INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, bar.binding.uikitSearchInputClear.visibility)
        assertEquals(1, cleared)
    }
}
