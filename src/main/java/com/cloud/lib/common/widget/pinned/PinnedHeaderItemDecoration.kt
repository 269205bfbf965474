/*
 * Set up through Builder, which fixes the header view types, the group spacing and the click
 * settings. On each onDrawOver it walks back from the first visible position to the nearest header
 * row. When that header changes, it binds a fresh copy of the row through the adapter and measures
 * it to the list's inner width. It draws the copy at the top and shifts it up when the next header
 * reaches it. pinnedView, pinnedPosition and pinnedBounds are shared with a touch listener, added
 * on first draw, that sends taps inside pinnedBounds to the listener. Only a LinearLayoutManager
 * is read; with any other layout manager nothing is pinned.
 */
package com.cloud.lib.common.widget.pinned

import android.graphics.Canvas
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row of the group at the top of a vertical list pinned while its rows scroll
 * under it; the next group's header pushes it up. Header rows are the items of the given view
 * types; each header but the first gets [groupSpace] px above it. Taps and long presses on the
 * pinned header go to the header click listener unless header clicks are disabled.
 */
class PinnedHeaderItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val headerTypes: Set<Int> = builder.headerTypes
    private val clickDisabled = builder.clickDisabled
    private val groupSpace = builder.groupSpace
    private val listener = builder.listener

    /**
     * The RecyclerView that already has the touch listener; it stops attach from adding one on
     * every frame.
     */
    private var attached: RecyclerView? = null
    /**
     * Adapter position of the header cached in pinnedView, or NO_POSITION when nothing is pinned.
     */
    private var pinnedPosition = RecyclerView.NO_POSITION
    private var pinnedView: View? = null
    /**
     * Where the copy was last drawn, in the parent's coordinates; the touch listener hit-tests
     * against it.
     */
    private val pinnedBounds = Rect()

    private fun isHeader(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        // The range check turns NO_POSITION (-1) and positions past itemCount into false instead
        // of an adapter call.
        return position in 0 until adapter.itemCount && adapter.getItemViewType(position) in headerTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 gets no gap even when it is a header, and neither does a view whose position
        // is NO_POSITION.
        if (position > 0 && isHeader(parent, position)) {
            outRect.top = groupSpace
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        attach(parent)
        val adapter = parent.adapter
        val first = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        var header = first
        // With headers at 0 and 5 and first visible item 7, the loop stops at 5.
        while (header >= 0 && !isHeader(parent, header)) header--
        if (adapter == null || header < 0) {
            pinnedPosition = RecyclerView.NO_POSITION
            pinnedView = null
            return
        }
        // The cached copy is reused while the same position stays pinned, so binding happens only
        // when the pinned header changes.
        if (header != pinnedPosition || pinnedView == null) {
            // A detached copy made through the adapter, not the row on screen; the real row still
            // scrolls beneath it.
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(header))
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, header)
            val view = holder.itemView
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            // Exact inner width and unspecified height, so the copy takes the height its content
            // needs.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Laid out at the origin; the canvas translate below places it.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            pinnedView = view
            pinnedPosition = header
        }
        val view = pinnedView ?: return
        // The next group's header pushes the pinned one up once it reaches its bottom edge.
        var top = parent.paddingTop
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > header && isHeader(parent, position)) {
                // The group gap above the next header counts, so pushing starts when the gap, not
                // the row, reaches the pinned copy.
                val nextTop = child.top - groupSpace
                // With paddingTop 0, copy height 40 and groupSpace 10, a next header at top 70
                // gives nextTop 60 and no shift. At top 30 it gives nextTop 20 and top −20,
                // pushing the copy 20 px up.
                if (nextTop < top + view.height) top = minOf(top, nextTop - view.height)
                // Only the first later header among the children can push the copy.
                break
            }
        }
        // Refreshed each frame so taps are tested against where the copy is now.
        pinnedBounds.set(parent.paddingLeft, top, parent.paddingLeft + view.width, top + view.height)
        c.save()
        c.translate(pinnedBounds.left.toFloat(), pinnedBounds.top.toFloat())
        view.draw(c)
        c.restore()
    }

    private fun attach(parent: RecyclerView) {
        // With clicks disabled or no listener, no touch listener is added and taps on the pinned
        // area reach the rows beneath.
        if (attached === parent || clickDisabled || listener == null) return
        attached = parent
        val detector = GestureDetector(parent.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val view = pinnedView ?: return false
                // The id is whatever the bound copy's root view carries from its layout.
                listener.onHeaderClick(view, view.id, pinnedPosition)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                val view = pinnedView ?: return
                listener.onHeaderLongClick(view, view.id, pinnedPosition)
            }
        })
        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (pinnedView == null || !pinnedBounds.contains(e.x.toInt(), e.y.toInt())) return false
                // Claiming ACTION_DOWN inside the bounds keeps the gesture out of the rows beneath
                // and sends the rest of it to onTouchEvent.
                return detector.onTouchEvent(e) || e.action == MotionEvent.ACTION_DOWN
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // Later events of the claimed gesture feed the detector, which calls onSingleTapUp
                // or onLongPress.
                detector.onTouchEvent(e)
            }
        })
    }

    /**
     * The view types are collected into a set, so duplicates have no effect.
     */
    class Builder(vararg viewTypes: Int) {
        internal val headerTypes: Set<Int> = viewTypes.toSet()
        internal var clickDisabled = false
        internal var groupSpace = 0
        internal var listener: OnHeaderClickListener? = null

        fun disableHeaderClick(disabled: Boolean) = apply { clickDisabled = disabled }

        fun setGroupSpace(space: Int) = apply { groupSpace = space }

        fun setHeaderClickListener(listener: OnHeaderClickListener?) = apply { this.listener = listener }

        /**
         * The decoration copies the builder's fields when constructed, so later builder calls
         * don't change it.
         */
        fun create() = PinnedHeaderItemDecoration(this)
    }
}
