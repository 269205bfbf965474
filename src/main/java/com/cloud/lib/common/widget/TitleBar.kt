/*
 * A Toolbar subclass that inflates a title-bar layout into itself, fills its title, big title,
 * left icon, right text and right icon from XML attributes, and lets callers change text, images,
 * visibility and click actions later. Each constructor calls init, which clears the toolbar's
 * insets, creates the binding and only then reads attributes. The binding must exist before any
 * attribute handling or public setter can touch the child views.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewTitlebarBinding
import com.cloud.lib.common.ext.clickWithTrigger

class TitleBar : Toolbar {

    /**
     * Assigned in init during construction. Any use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommonViewTitlebarBinding

    /**
     * With no AttributeSet, initAttr reads nothing, so the layout's own default visibilities and
     * texts remain.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Zero insets let the inflated layout span the full toolbar width instead of starting
        // after the default content inset.
        setContentInsetsAbsolute(0, 0)
        // attachToParent is true, so the inflated root becomes a child of this Toolbar.
        binding = CommonViewTitlebarBinding.inflate(LayoutInflater.from(context), this, true)
        initAttr(attrs)
    }

    private fun initAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Common_TitleBar)

            // A missing or empty title sets the view to GONE rather than leaving a blank gap. The
            // big title and the right text follow the same rule.
            val title = typedArray.getString(R.styleable.Common_TitleBar_ctb_title)
            if (!title.isNullOrEmpty()) {
                binding.tvTitle.visibility = VISIBLE
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.visibility = GONE
            }

            val bigTitle = typedArray.getString(R.styleable.Common_TitleBar_ctb_bigTitle)
            if (!bigTitle.isNullOrEmpty()) {
                binding.tvBigTitle.visibility = VISIBLE
                binding.tvBigTitle.text = bigTitle
            } else {
                binding.tvBigTitle.visibility = GONE
            }

            // The left icon defaults to shown when the attribute is absent, while the titles,
            // right text and right icon default to hidden.
            val showLeftIcon = typedArray.getBoolean(R.styleable.Common_TitleBar_ctb_showLeftIcon, true)
            binding.ivLeft.visibility = if (showLeftIcon) VISIBLE else GONE

            // Without a leftIcon attribute, the drawable from the layout is kept.
            val leftIcon = typedArray.getDrawable(R.styleable.Common_TitleBar_ctb_leftIcon)
            if (leftIcon != null) {
                binding.ivLeft.setImageDrawable(leftIcon)
            }

            val rightText = typedArray.getString(R.styleable.Common_TitleBar_ctb_rightText)
            if (!rightText.isNullOrEmpty()) {
                binding.tvRight.visibility = VISIBLE
                binding.tvRight.text = rightText
            } else {
                binding.tvRight.visibility = GONE
            }

            val rightIcon = typedArray.getDrawable(R.styleable.Common_TitleBar_ctb_rightIcon)
            // The right icon's visibility follows from whether a drawable was given; it has no
            // separate show flag like the left icon.
            if (rightIcon == null) {
                binding.ivRight.visibility = GONE
            } else {
                binding.ivRight.visibility = VISIBLE
                binding.ivRight.setImageDrawable(rightIcon)
            }
            // Recycled only after every read, because a recycled TypedArray must not be queried.
            typedArray.recycle()
        }
    }

    fun setCustomTitle(@StringRes resId: Int) {
        binding.tvTitle.setText(resId)
        // Visibility is derived from the resulting text, so an empty string resource hides the
        // title.
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setCustomTitle(text: CharSequence) {
        binding.tvTitle.text = text
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun getCustomTitle(): String {
        return binding.tvTitle.text.toString()
    }

    fun showCustomTitle(isShow: Boolean) {
        binding.tvTitle.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Only the text changes here; the visibility set in initAttr is left as it is.
     */
    fun setBigTitle(@StringRes resId: Int) {
        binding.tvBigTitle.setText(resId)
    }

    fun setBigTitle(text: CharSequence) {
        binding.tvBigTitle.text = text
    }

    fun getBigTitle(): String {
        return binding.tvBigTitle.text.toString()
    }

    /**
     * A null action is accepted; the safe call makes each click do nothing.
     */
    fun setLeftClick(action: ((View) -> Unit)?) {
        binding.ivLeft.clickWithTrigger {
            action?.invoke(this)
        }
    }

    fun setRightClick(action: ((View) -> Unit)?) {
        binding.tvRight.clickWithTrigger {
            action?.invoke(this)
        }
    }

    fun setRightIconClick(action: ((View) -> Unit)?) {
        binding.ivRight.clickWithTrigger {
            action?.invoke(this)
        }
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        binding.ivLeft.setImageResource(resId)
    }

    fun showLeftIcon(isShow: Boolean) {
        binding.ivLeft.visibility = if (isShow) VISIBLE else GONE
    }

    fun setRightText(@StringRes resId: Int) {
        binding.tvRight.setText(resId)
    }

    fun showRightText(isShow: Boolean) {
        binding.tvRight.visibility = if (isShow) VISIBLE else GONE
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        binding.ivRight.setImageResource(resId)
    }

    fun showRightIcon(isShow: Boolean) {
        binding.ivRight.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Returns the live view, so styling changes apply directly and bypass the visibility handling
     * above.
     */
    fun getRightTv(): TextView {
        return binding.tvRight
    }

}
