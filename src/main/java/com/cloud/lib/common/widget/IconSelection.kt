/*
 * Shows an inflated layout holding an icon image, a text view and an arrow image inside a
 * LinearLayout, and sets those child views once from XML attributes when the view is built. Every
 * constructor calls init, which inflates the layout into this view before reading attributes,
 * because the attribute step finds the child views by id. After construction, each setter and
 * getter finds the same child views by id again on every call, so no view references are kept as
 * fields.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cloud.lib.common.R

class IconSelection : LinearLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        View.inflate(context, R.layout.common_view_icon_selection, this)
        initAttr(attrs)
    }

    private fun initAttr(attrs: AttributeSet?) {
        // With a null AttributeSet, as from the one-argument constructor, nothing is read and the
        // inflated layout's own values stay.
        attrs?.let {
            val attrArray = context.obtainStyledAttributes(it, R.styleable.Common_IconSelection)

            val iconRes = attrArray.getDrawable(R.styleable.Common_IconSelection_cis_icon)
            // The icon is replaced only when the attribute is set; otherwise the drawable from the
            // layout remains.
            iconRes?.let {
                findViewById<AppCompatImageView>(R.id.iv_icon).setImageDrawable(it)
            }

            val hint = attrArray.getString(R.styleable.Common_IconSelection_cis_hint)
            // A missing hint or text attribute sets the view to an empty string rather than
            // keeping what the layout declared.
            findViewById<AppCompatTextView>(R.id.tv_text).hint = hint ?: ""

            val text = attrArray.getString(R.styleable.Common_IconSelection_cis_text)
            findViewById<AppCompatTextView>(R.id.tv_text).text = text ?: ""

            // Both icon and arrow default to visible; false uses GONE, so the hidden view takes no
            // space in the row.
            val showIcon = attrArray.getBoolean(R.styleable.Common_IconSelection_cis_showIcon, true)
            findViewById<AppCompatImageView>(R.id.iv_icon).visibility =
                if (showIcon) View.VISIBLE else View.GONE

            val showArrow = attrArray.getBoolean(R.styleable.Common_IconSelection_cis_showArrow, true)
            findViewById<AppCompatImageView>(R.id.iv_arrow).visibility =
                if (showArrow) View.VISIBLE else View.GONE

            // Recycling returns the TypedArray, so it must come after every read above.
            attrArray.recycle()
        }
    }

    fun getIconView(): ImageView = findViewById<AppCompatImageView>(R.id.iv_icon)

    fun setIcon(resId: Int) {
        findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(resId)
    }

    fun setIcon(d: Drawable) {
        findViewById<AppCompatImageView>(R.id.iv_icon).setImageDrawable(d)
    }

    fun getTextView(): TextView = findViewById<AppCompatTextView>(R.id.tv_text)

    fun setHint(text: String) {
        findViewById<AppCompatTextView>(R.id.tv_text).hint = text
    }

    fun setText(text: String) {
        findViewById<AppCompatTextView>(R.id.tv_text).text = text
    }

    fun showArrow(isShow: Boolean) {
        findViewById<AppCompatImageView>(R.id.iv_arrow).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }
}
