/*
 * Shows a vertical strip of index labels and reports which entry the finger is over. setIndexData
 * builds one fixed-size text child per shown entry, optionally folding the list while keeping the
 * full list for lookups. Touch moves and releases are hit-tested against every child in screen
 * coordinates, and a hit is mapped back to the full list before the listener runs and the device
 * vibrates. Visibility changes are animated as a horizontal slide, and hiding is applied only
 * after the slide-out ends.
 */
package com.velnenor.android.uikit.index

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.velnenor.android.uikit.R

import app.ui.ext.isRtl
import app.ui.ext.vibrate


class KitIndexView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(mContext, attrs, defStyle), View.OnTouchListener {

    /**
     * Label shown in place of the middle entry of each folded group of three.
     */
    private val foldMarker = "•"
    /**
     * Fixed item size of 16 by 11 dp converted to pixels; the hit test uses these values rather
     * than the children's measured size.
     */
    private var itemHeight: Int = (16 * context.resources.displayMetrics.density).toInt()
    private var itemWidth: Int = (11 * context.resources.displayMetrics.density).toInt()
    private val indexViews = ArrayList<IndexView>()
    private var indexClickListener: ((index: Int, data: String) -> Unit)? = null
    private var indexList: List<String>? = null
    private var folded = false
    /**
     * One item width, negated for right-to-left layouts, so the strip slides out to the right in
     * LTR and to the left in RTL.
     */
    private var slideDistance =
        itemWidth.toFloat() * if (context.resources.isRtl()) -1 else 1

    init {
        setOnTouchListener(this)
    }

    /**
     * Keeps positions 0, 3, 6 and so on, replaces 1, 4, 7 with the marker and drops 2, 5, 8; for
     * example A to G becomes A, •, D, •, G.
     */
    private fun foldIndexList(data: List<String>): List<String> {
        val linkedList = ArrayList<String>()
        data.forEachIndexed { index, s ->
            when (index % 3) {
                1 -> {
                    linkedList.add(foldMarker)
                }
                2 -> {
                }
                else -> {
                    linkedList.add(s)
                }
            }
        }
        return linkedList
    }

    /**
     * 滑出隐藏动画
     */
    private fun slideOut(action: () -> Unit) {
        val slideOut = TranslateAnimation(0f, slideDistance, 0f, 0f)
        slideOut.duration = 200L
        slideOut.interpolator = AccelerateDecelerateInterpolator()
        slideOut.setAnimationListener(SlideOutListener(action))
        this.startAnimation(slideOut)
    }

    private fun notifyItemClicked(indexView: IndexView) {
        // Undoes foldIndexList: each pair of shown items stands for a group of three, so shown
        // positions 0, 1, 2, 3, 4 map to 0, 1, 3, 4, 6, and a marker reports the entry right after
        // the kept one (B for the marker after A).
        val realIndex = if (folded) {
            indexView.index / 2 * 3 + indexView.index % 2
        } else {
            indexView.index
        }
        // Nothing is reported before setIndexData has stored a list.
        indexList?.let { it ->
            val data = it[realIndex]
            indexClickListener?.invoke(realIndex, data)
            vibrate(context, 30L)
        }

    }

    private fun hitTestItem(event: MotionEvent, indexView: IndexView) {
        val location = intArrayOf(0, 0)
        indexView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // The bounds are strict, so a touch exactly on an item edge hits nothing.
        if (event.rawX > x &&
            event.rawX < x + itemWidth &&
            event.rawY > y &&
            event.rawY < y + itemHeight
        ) {
            notifyItemClicked(indexView)
        }
    }

    private fun dispatchToItems(event: MotionEvent) {
        indexViews.forEach {
            hitTestItem(event, it)
        }
    }

    /**
     * Only move and up are handled, so a press with no movement is reported on release, and every
     * move event inside an item reports that item again.
     */
    private fun handleTouchEvent(event: MotionEvent?) {
        event?.let { it ->
            when (it.action) {
                MotionEvent.ACTION_MOVE -> {
                    dispatchToItems(it)
                }
                MotionEvent.ACTION_UP -> {
                    dispatchToItems(it)
                }
                else -> {
                }
            }
        }

    }

    /**
     * 滑入显示动画
     */
    private fun slideIn(action: () -> Unit) {
        val slideOut = TranslateAnimation(slideDistance, 0f, 0f, 0f)
        slideOut.duration = 200L
        slideOut.interpolator = AccelerateDecelerateInterpolator()
        slideOut.setAnimationListener(SlideInListener(action))
        this.startAnimation(slideOut)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forces the vertical layout and the fixed width once attached; layoutParams must already
        // have been set by the parent at this point.
        val p = layoutParams
        orientation = LinearLayout.VERTICAL
        p.width = itemWidth
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = p
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Exceptions from handling are swallowed, and the touch is always consumed so the strip
        // keeps receiving the rest of the gesture.
        try {
            handleTouchEvent(event)
        } catch (ignore: Exception) {
        }
        return true
    }

    fun setIndexClickListener(action: (index: Int, data: String) -> Unit) {
        indexClickListener = action
    }

    /**
     * 设置索引列表数据
     * @param indexList 索引数据
     * @param foldTag 是否折叠部分索引
     */
    fun setIndexData(indexList: List<String>, foldTag: Boolean = false) {
        // 如果要隐藏字母，方案如下:
        // 每隔两个字母隐藏一个字母，实际上只做items的显示隐藏处理，
        // 显示给用户的还是走完整的数据源
        val realList = if (foldTag) foldIndexList(indexList) else indexList
        // The unfolded list is stored so that clicks on a folded strip still resolve to real
        // entries.
        this.indexList = indexList
        folded = foldTag
        // Old children and the hit-test list are cleared together so the two stay aligned by
        // position.
        removeAllViews()
        indexViews.clear()
        realList.forEachIndexed { index, s ->
            val indexView = IndexView(index, s, context)
            addView(indexView)
            indexView.text = s
            indexView.includeFontPadding = false
            indexView.gravity = Gravity.CENTER
            indexView.setTextAppearance(context, R.style.KitIndexText)
            indexView.setTextColor(ContextCompat.getColor(context, R.color.indexText))
            indexViews.add(indexView)
            val layoutParams = indexView.layoutParams
            layoutParams.height = itemHeight
            layoutParams.width = LayoutParams.MATCH_PARENT
            indexView.layoutParams = layoutParams
        }

    }

    /**
     * Showing makes the view visible first so the slide-in can be seen; hiding keeps it visible
     * during the slide-out and applies the requested visibility from the animation's end callback.
     * Each call starts a new animation even when the state does not change.
     */
    override fun setVisibility(toVisibility: Int) {
        if (toVisibility == View.VISIBLE) {
            if (visibility != View.VISIBLE) {
                super.setVisibility(View.VISIBLE)
            }
            slideIn {}
        } else {
            this.slideOut {
                super.setVisibility(toVisibility)
            }
        }
    }

    override fun startAnimation(animation: Animation) {
        super.startAnimation(animation)
    }

    /**
     * Text child that remembers its position in the displayed list, which notifyItemClicked
     * translates back to the full list.
     */
    class IndexView(
        var index: Int,
        var value: String,
        var mContext: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : AppCompatTextView(mContext, attrs, defStyle)
}
