/*
 * Draws a vertical strip of 27 entries, a blank followed by A to Z, and reports the letter under
 * the finger to a listener. dispatchTouchEvent maps the touch y to an index through
 * letterAreaHeight, which onDraw keeps at least as tall as the view. Touches update selectedIndex
 * and showOverlay and invalidate; onDraw reads them to tint the background and highlight the
 * selected letter. Release clears both and calls onUp after a delay.
 */
package com.binance.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.binance.mine.R

class LetterIndexView : View {
    interface OnLetterChangedListener {
        fun onUp()
        fun onTouchingLetterChanged(letter: String?)
    }

    private var listener: OnLetterChangedListener? = null

    /**
     * True from ACTION_DOWN until ACTION_UP; while set, onDraw fills the view with translucent
     * black.
     */
    private var showOverlay = false
    /**
     * Only grows: onDraw raises it to the larger of the height and the suggested minimum height.
     */
    private var letterAreaHeight = 0
    private val letters = arrayOf(
        " ", "A", "B",
        "C", "D", "E",
        "F", "G", "H",
        "I", "J", "K",
        "L", "M", "N",
        "O", "P", "Q",
        "R", "S", "T",
        "U", "V", "W",
        "X", "Y", "Z"
    )
    /**
     * -1 means no selection; the blank entry at index 0 is never selected by touch.
     */
    private var selectedIndex = -1
    private val paint = Paint()

    constructor(context: Context?) : super(context)
    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle)

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnLetterChangedListener?) {
        listener = onTouchingLetterChangedListener
    }

    /**
     * 拦截全部触摸事件，按触摸位置计算选中的字母
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldSelectedIndex = selectedIndex
        val listener = listener
        // With 27 entries and letterAreaHeight 540, y = 100 gives 100 * 27 / 540 = 5, the letter
        // E; out-of-range results are ignored by the checks below.
        val index = (y * letters.size / letterAreaHeight).toInt()
        when (action) {
            MotionEvent.ACTION_UP -> {
                showOverlay = false
                selectedIndex = -1
                invalidate()
                // 延迟通知抬起
                postDelayed({ this.listener?.onUp() }, 300L)
            }
            MotionEvent.ACTION_DOWN -> {
                showOverlay = true
                invalidate()
                if (oldSelectedIndex != index) {
                    // index > 0 skips the blank entry; selectedIndex changes only when a listener
                    // is set.
                    if (listener != null && index > 0 && index < letters.size) {
                        listener.onTouchingLetterChanged(letters[index])
                        selectedIndex = index
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (oldSelectedIndex != index) {
                    if (listener != null && index > 0 && index < letters.size) {
                        listener.onTouchingLetterChanged(letters[index])
                        selectedIndex = index
                        invalidate()
                    }
                }
            }
        }
        // Returns true for every action, so the view keeps getting the rest of the gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showOverlay) {
            canvas.drawColor(Color.parseColor("#40000000"))
        }
        var height = height
        val width = width
        val minHeight = suggestedMinimumHeight
        if (height < minHeight) {
            height = minHeight
        }
        if (letterAreaHeight < height) {
            letterAreaHeight = height
        }
        // Integer division: 540 px gives 20 px rows, and row i's baseline sits at 20 * (i + 1).
        val singleHeight = letterAreaHeight / letters.size
        for (i in letters.indices) {
            paint.color = resources.getColor(R.color.TEXT_NORMAL)
            paint.textSize = 30f
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            if (i == selectedIndex) {
                paint.color = resources.getColor(R.color.TEXT_SELECTED)
                paint.isFakeBoldText = true
            }
            val xPos = width / 2 - paint.measureText(letters[i]) / 2
            val yPos = singleHeight * i + singleHeight.toFloat()
            canvas.drawText(letters[i], xPos, yPos, paint)
            // Clears the highlight color and fake bold so the next letter starts from defaults.
            paint.reset()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }
}
