/*
 * A text tab view configured from a KitTab. init inflates a layout holding text, tips and dot
 * views. It then applies padding, single-line ellipsizing, font, height, text, tips, dot, size,
 * colour and background. Selection loads a selected font and size and can hide the tips and dot;
 * deselection restores font, size, colour and background. The content getters give the drawn
 * text's edges in the parent's coordinates, computed from gravity, padding, font metrics and the
 * widest laid-out line.
 */
package com.velnenor.android.uikit2.tabs

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import b3.FontLoader
import com.velnenor.android.uikit.R
import kotlin.math.max

abstract class SimpleTab(
    context: Context,
    private val kitTab: KitTab,
    private val selectedTextBold: Boolean = true,
    private val selectedFont: Int = R.font.tab_selected
) :
    ConstraintLayout(context), TabContentView {

    /**
     * It is open and called from init, so an override runs before subclass properties are
     * initialised. The layout it inflates must contain tab_text, tab_tips and tab_dot, or the !!
     * lookups throw.
     */
    open fun inflateLayout(@LayoutRes resource: Int) {
        LayoutInflater.from(context).inflate(
            resource,
            this,
            true
        )
    }

    val contentView: TextView
    private val tipsView: TextView
    private val dotView: View
    /**
     * Captured after any KitTab font is applied, so deselection can return to it when textTypeFace
     * is null.
     */
    private val normalTypeface: Typeface?

    init {
        inflateLayout(R.layout.uikit_simple_tab)

        contentView = findViewById<TextView>(R.id.tab_text)!!
        tipsView = findViewById<TextView>(R.id.tab_tips)!!
        dotView = findViewById<View>(R.id.tab_dot)!!
        contentView.gravity = Gravity.CENTER

        // Vertical padding is zero, so contentTop's centring depends on the view's height alone.
        setPadding(kitTab.paddingLeft, 0, kitTab.paddingRight, 0)

        contentView.setSingleLine()

        kitTab.textEllipsize?.let {
            contentView.ellipsize = it
        }

        kitTab.textTypeFace?.let {
            contentView.typeface = FontLoader.loadFont(context, it)
        }
        normalTypeface = contentView.typeface

        minHeight = kitTab.height
        setText(kitTab.text)
        kitTab.tipsText?.let {
            setTipsText(it)
        }
        if (kitTab.showDot) {
            dotView.visibility = View.VISIBLE
        }
        // The size is applied in pixels, so KitTab sizes must already be in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, kitTab.textSize)
        setTextColor(kitTab.normalColor)
        setBackgroundResource(kitTab.normalBackground)
    }

    fun setText(text: String) {
        contentView.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        contentView.setTextColor(color)
    }

    fun setTextSize(unit: Int, textSize: Float) {
        contentView.setTextSize(unit, textSize)
    }

    /**
     * When tipsShowAways is true, selection hides the dot and any visible tips.
     */
    override fun onTabSelected(index: Int, totalCount: Int) {
        if (kitTab.tipsShowAways) {
            dotView.visibility = View.GONE
        }
        if (kitTab.tipsShowAways && tipsView.visibility == View.VISIBLE) {
            tipsView.visibility = View.GONE
        }
        // The selected font is loaded again on every selection.
        if (selectedTextBold) {
            contentView.typeface = FontLoader.loadFont(context, selectedFont)
        }
        // A selectedTextSize of zero or less leaves the size unchanged.
        if (kitTab.selectedTextSize > 0.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, kitTab.selectedTextSize)
        }
    }

    /**
     * Font, colour and background are reset only when selectedTextBold is true. An exception
     * inside the block is ignored, and the resets after it are skipped.
     */
    override fun onTabDeselected(index: Int, totalCount: Int) {
        if (selectedTextBold) {
            try {
                kitTab.textTypeFace?.let {
                    contentView.typeface = FontLoader.loadFont(context, it)
                }
                if (kitTab.textTypeFace == null) {
                    contentView.typeface = normalTypeface
                }
                setTextColor(kitTab.normalColor)
                setBackgroundResource(kitTab.normalBackground)
            } catch (_: Exception) {

            }
        }
        // Returns to the base textSize only when a selected size was in use.
        if (kitTab.selectedTextSize > 0.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, kitTab.textSize)
        }
    }

    /**
     * Text that is blank or only whitespace hides the tips view instead of showing it empty; the
     * old text stays set.
     */
    fun setTipsText(text: String) {
        if (text.isNotBlank()) {
            tipsView.visibility = View.VISIBLE
            tipsView.text = text
        } else {
            tipsView.visibility = View.GONE
        }
    }

    /**
     * Width of the widest laid-out line, or 0 before the TextView has a layout. Each width is
     * truncated before the max, so lines of 120.4 and 98.9 px give 120.
     */
    private val maxLineWidth: Int
        get() {
            return if (contentView.layout == null) {
                0
            } else {
                val layout = contentView.layout
                val lineCount = layout.lineCount
                (0 until lineCount).fold(initial = 0) { acc, line ->
                    max(acc, layout.getLineWidth(line).toInt())
                }
            }
        }

    /**
     * The top of the text's font box in the parent's coordinates. h is the font-metrics height,
     * not the TextView's. init sets CENTER, so the else branch applies: top 0, height 100, no
     * padding and h 40 give 30.
     */
    override val contentTop: Int
        get() {
            val fm = contentView.paint.fontMetrics
            val h = (fm.bottom - fm.top).toInt()
            val gravity = contentView.gravity
            return when {
                gravity and Gravity.TOP == Gravity.TOP -> top + paddingTop
                gravity and Gravity.BOTTOM == Gravity.BOTTOM -> bottom - h - paddingBottom
                else -> {
                    top + paddingTop + (height - paddingTop - h - paddingBottom) / 2
                }
            }
        }

    /**
     * Tracks the font height rather than the number of lines.
     */
    override val contentBottom: Int
        get() {
            val fm = contentView.paint.fontMetrics
            val h = (fm.bottom - fm.top).toInt()
            return contentTop + h
        }

    /**
     * With CENTER gravity the else branch applies. For example, left 0, width 200, padding 10 on
     * each side and a widest line of 100 give 0 + 10 + (200 - 20 - 100) / 2 = 50.
     */
    override val contentLeft: Int
        get() {
            val gravity = contentView.gravity
            return when {
                gravity and Gravity.LEFT == Gravity.LEFT ||
                        gravity and Gravity.START == Gravity.START -> {
                    left + paddingLeft
                }
                gravity and Gravity.RIGHT == Gravity.RIGHT ||
                        gravity and Gravity.END == Gravity.END -> {
                    right - paddingRight - maxLineWidth
                }
                else -> {
                    // 如果是水平居中
                    left + paddingLeft + (width - paddingLeft - paddingRight - maxLineWidth) / 2
                }
            }
        }

    /**
     * Before layout, maxLineWidth is 0, so this equals contentLeft.
     */
    override val contentRight: Int
        get() {
            return contentLeft + maxLineWidth
        }
}
