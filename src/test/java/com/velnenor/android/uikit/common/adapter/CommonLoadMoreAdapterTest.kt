/*
 * Checks the paged adapter's bookkeeping with a page size of 2. A full page keeps loading open
 * behind a footer row, a short page marks the end, and an empty list becomes one empty-view row. A
 * refresh whose data arrives inside onLoading leaves isLoading cleared.
 */
package com.velnenor.android.uikit.common.adapter

import com.velnenor.android.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonLoadMoreAdapterTest {

    @Test
    fun aShortPageEndsTheListAndAnEmptyListShowsTheEmptyView() {
        val adapter = CommonLoadMoreAdapter<String>(R.layout.uikit_dropdown_pop_item, pageSize = 2, bindViewHolderBlock = { _, _ -> })
        var loads = 0
        adapter.onLoading = { loads++ }
        adapter.refresh()
        adapter.setData(listOf("a", "b"))
        // Item view types are layout ids: after two items, position 1 is an item row and position
        // 2 is the footer, and refresh has run onLoading once.
        assertEquals(listOf(1, R.layout.uikit_dropdown_pop_item, R.layout.uikit_viewholder_recycler_view_foot),
            listOf(loads, adapter.getItemViewType(1), adapter.getItemViewType(2)))
        assertFalse(adapter.isArriveEnd)
        adapter.addAll(listOf("c"))
        assertTrue(adapter.isArriveEnd)
        // Adding one item, fewer than page size 2, sets isArriveEnd; itemCount 4 is three items
        // plus one extra row, and pageIndex is 3.
        assertEquals(listOf(4, 3), listOf(adapter.itemCount, adapter.pageIndex))

        adapter.setData(emptyList())
        assertEquals(1, adapter.itemCount)
        assertEquals(R.layout.uikit_no_record_found_view, adapter.getItemViewType(0))
    }

    @Test
    fun aRefreshAnsweredAtOnceLeavesTheNextRefreshFree() {
        val adapter = CommonLoadMoreAdapter<String>(R.layout.uikit_dropdown_pop_item, pageSize = 2, bindViewHolderBlock = { _, _ -> })
        var loads = 0
        // The data comes back inside the callback, as from a cache.
        adapter.onLoading = { loads++; adapter.setData(listOf("a", "b")) }
        adapter.refresh()
        adapter.refresh()
        assertEquals(2, loads)
        assertFalse(adapter.isLoading)
    }
}
