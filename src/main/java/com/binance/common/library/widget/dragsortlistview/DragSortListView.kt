package com.binance.common.library.widget.dragsortlistview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView

/**
 * A list whose rows the user drags to a new place: a long press picks a row up, moving the finger reports each row it
 * passes over (drag), and lifting it drops the row there (drop). Written from its callers (the favourites editor's
 * view model sets the listener; the rows themselves are moved by the listener).
 */
class DragSortListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {

    interface DragSortListener {
        fun drop(from: Int, to: Int)
        fun remove(which: Int)
        fun drag(from: Int, to: Int)
    }

    private var listener: DragSortListener? = null
    private var from = INVALID_POSITION
    private var over = INVALID_POSITION

    init {
        setOnItemLongClickListener { _, _, position, _ ->
            from = position
            over = position
            true
        }
    }

    fun setDragSortListener(listener: DragSortListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (from == INVALID_POSITION) return super.onTouchEvent(ev)
        val at = pointToPosition(ev.x.toInt(), ev.y.toInt()).let { if (it == INVALID_POSITION) over else it }
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (at != over) {
                listener?.drag(over, at)
                over = at
            }
            MotionEvent.ACTION_UP -> {
                val start = from
                from = INVALID_POSITION
                listener?.drop(start, at)
            }
            MotionEvent.ACTION_CANCEL -> from = INVALID_POSITION
        }
        return true
    }
}
