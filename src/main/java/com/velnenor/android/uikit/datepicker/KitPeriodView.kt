/*
 * Builds a three-part range row from an inflated layout: a start text, a separator text and an end
 * text inside a root layout. Each text property caches a string and pushes it to the matching
 * TextView, and every tap is forwarded to one OnPeriodClickListener. Highlighting swaps a text's
 * colour for R.color.textHighlight and later restores the colour captured when that view was first
 * looked up. Inflation must come before attributes are read, because the text setters reach the
 * views through the lazy lookups.
 */
package com.velnenor.android.uikit.datepicker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R

open class KitPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true returns this view itself, so the lookups below search this
     * view's own tree.
     */
    private var contentView: View
    /**
     * Filled by the tvStart and tvEnd lazies on first access, which happens during init, before
     * any highlight.
     */
    private var startTextColor: ColorStateList? = null
    private var endTextColor: ColorStateList? = null
    /**
     * Only one listener is held; setting another replaces it, and taps made before any is set do
     * nothing.
     */
    private var periodClickListener: OnPeriodClickListener? = null

    internal val rootLayout by lazy {
        // Looked up once on first access; a missing id throws at the non-null assertion.
        contentView.findViewById<LinearLayout>(R.id.root_layout)!!
    }

    // The original text colours are remembered so they can be restored after highlighting
    internal val tvStart by lazy {
        contentView.findViewById<TextView>(R.id.tv_start)!!.also {
            startTextColor = it!!.textColors
        }
    }

    internal val tvTo by lazy {
        contentView.findViewById<TextView>(R.id.tv_to)!!
    }

    internal val tvEnd by lazy {
        contentView.findViewById<TextView>(R.id.tv_end)!!.also {
            endTextColor = it!!.textColors
        }
    }

    var tvStartText: String = ""
        set(value) {
            // The getter returns this cached string, so text changed directly on the TextView is
            // not reflected here.
            field = value
            tvStart!!.text = value
        }
    var tvToText: String = ""
        set(value) {
            field = value
            tvTo!!.text = value
        }
    var tvEndText: String = ""
        set(value) {
            field = value
            tvEnd!!.text = value
        }

    init {
        contentView = LayoutInflater.from(context).inflate(
            R.layout.kit_period_view,
            this, true
        )
        // The text setters touch the views, so this call must follow inflation.
        initAttributes(context, attrs, defStyleAttr)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        tvStart!!.setOnClickListener(View.OnClickListener {
            periodClickListener?.onStartClick()
        })

        tvEnd!!.setOnClickListener(View.OnClickListener {
            periodClickListener?.onEndClick()
        })

        rootLayout!!.setOnClickListener(View.OnClickListener {
            periodClickListener?.onRootClick()
        })

        tvTo!!.setOnClickListener(View.OnClickListener {
            periodClickListener?.onToClick()
        })
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitPeriodView)
        tvStartText = typedArray.getString(R.styleable.KitPeriodView_startText) ?: ""
        tvToText = typedArray.getString(R.styleable.KitPeriodView_toText) ?: ""
        tvEndText = typedArray.getString(R.styleable.KitPeriodView_endText) ?: ""
        typedArray.recycle()
    }

    /**
     * Text set directly on the returned views bypasses the cached text properties.
     */
    fun getStartTextView(): TextView = tvStart

    fun getToTextView(): TextView = tvTo

    fun getEndTextView(): TextView = tvEnd

    fun getRootPeriodView(): LinearLayout = rootLayout

    fun setOnPeriodClickListener(listener: OnPeriodClickListener) {
        this.periodClickListener = listener
    }

    interface OnPeriodClickListener {
        fun onStartClick()
        fun onEndClick()
        fun onRootClick()
        fun onToClick()
    }

    /**
     * Passing true colours the end text and restores the start; passing false restores only the
     * end and leaves the start as it is.
     */
    fun highlightEnd(isHighlight: Boolean) {
        updateTextColor(tvEnd, isHighlight)
        if (isHighlight) {
            updateTextColor(tvStart, !isHighlight)
        }
    }

    fun highlightStart(isHighlight: Boolean) {
        updateTextColor(tvStart, isHighlight)
        if (isHighlight) {
            updateTextColor(tvEnd, !isHighlight)
        }
    }

    /**
     * Highlighted views get R.color.textHighlight; otherwise the start and end views get their
     * saved colours back, falling back to R.color.textNormal when none was saved, and any other
     * view gets R.color.textNormal.
     */
    fun updateTextColor(view: TextView, isHighlight: Boolean) {
        if (isHighlight) {
            view.setTextColor(ContextCompat.getColor(context,
                R.color.textHighlight))
        } else if (view == tvStart) {
            val startColor = startTextColor
            if (startColor != null) {
                view.setTextColor(startColor)
            } else {
                view.setTextColor(ContextCompat.getColor(context,
                    R.color.textNormal))
            }
        } else if (view == tvEnd) {
            val endColor = endTextColor
            if (endColor != null) {
                view.setTextColor(endColor)
            } else {
                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textNormal
                    )
                )
            }
        } else {
            view.setTextColor(ContextCompat.getColor(context,
                R.color.textNormal))
        }
    }
}
