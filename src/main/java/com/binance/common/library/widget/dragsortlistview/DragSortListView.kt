package com.binance.common.library.widget.dragsortlistview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import com.binance.common.library.R

/**
 * A list whose rows the user drags to a new place: a long press picks a row up, moving the finger reports each row it
 * passes over (drag), and lifting it drops the row there (drop); a tap on a row's remove button (the view the layout
 * names in click_remove_id) removes it (remove). Written from its callers (the favourites editor's and the market
 * monitoring page's view models set the listener; the rows themselves are moved and removed by the listener).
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
    private val clickRemoveId = context.obtainStyledAttributes(attrs, R.styleable.DragSortListView).run {
        getResourceId(R.styleable.DragSortListView_click_remove_id, 0).also { recycle() }
    }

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
        if (from == INVALID_POSITION) {
            if (ev.actionMasked == MotionEvent.ACTION_UP && clickRemoveId != 0) {
                val at = pointToPosition(ev.x.toInt(), ev.y.toInt())
                val button = getChildAt(at - firstVisiblePosition)?.findViewById<View>(clickRemoveId)
                val box = Rect()
                button?.getDrawingRect(box)
                button?.let { offsetDescendantRectToMyCoords(it, box) }
                if (button != null && box.contains(ev.x.toInt(), ev.y.toInt())) listener?.remove(at)
            }
            return super.onTouchEvent(ev)
        }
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
