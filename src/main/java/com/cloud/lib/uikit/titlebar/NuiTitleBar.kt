/*
 * A Toolbar subclass that inflates its own layout of a title, two title icons, a left icon, three
 * right icons and a right-side text, and keeps each view's content and visibility in step through
 * paired setters. On construction it zeroes the Toolbar content insets, then reads optional XML
 * attributes through the same public setters, so values from XML and from code follow the same
 * visibility rules. Text setters show a view only when its resulting text is non-empty, Drawable
 * setters hide on null, and resource-id setters hide on -1. Click setters attach listeners through
 * the onThrottleClick extension, using small wrapper classes that forward to the caller's nullable
 * action.
 */
package com.cloud.lib.uikit.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.cloud.lib.uikit.databinding.NuiViewTitleBarBinding
import com.cloud.lib.uikit.ext.onThrottleClick
import com.cloud.lib.uikit.R

class NuiTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {
    /**
     * Declared above the init block, so the layout is inflated and attached to this Toolbar before
     * setup runs; setup and every setter depend on binding already existing.
     */
    private val binding = NuiViewTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Removes the Toolbar's default start and end content insets so the inflated layout can
        // span the full width.
        setContentInsetsAbsolute(0, 0)
        setupAttrs(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupAttrs(attrs: AttributeSet?) {
        // When the view is created in code without attributes, nothing is applied and every child
        // keeps the visibility set in its layout.
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)

        // The title setter is called even when the attribute is absent, so a missing title passes
        // null and hides the title view.
        setCustomTitle(typedArray.getString(R.styleable.TitleBar_title))
        // Only an attribute that is present is applied; a present value that yields a null
        // drawable hides the left icon, while an absent one leaves the layout default.
        if (typedArray.hasValue(R.styleable.TitleBar_leftIcon)) {
            setLeftIcon(typedArray.getDrawable(R.styleable.TitleBar_leftIcon))
        }
        // Right icons are set only when a drawable is found, so an absent or null value never
        // hides them here, unlike the left icon.
        typedArray.getDrawable(R.styleable.TitleBar_rightIcon)?.let { setRightIcon(it) }
        typedArray.getDrawable(R.styleable.TitleBar_rightIcon2)?.let { setRightIcon2(it) }
        typedArray.getDrawable(R.styleable.TitleBar_rightIcon3)?.let { setRightIcon3(it) }

        // Like the title, an absent right text resolves to null and hides the text view.
        setRightText(typedArray.getString(R.styleable.TitleBar_rightText))

        // Recycled only after every attribute has been read, since the typed array cannot be used
        // afterwards.
        typedArray.recycle()
    }

    fun showCustomTitle(isShow: Boolean) {
        binding.nuiTvTitle.isVisible = isShow
    }

    val rightTextView: TextView
        get() = binding.nuiTvRightText

    fun setRightText(text: CharSequence?) {
        binding.nuiTvRightText.text = text
        // Visibility is decided from the text the view now holds, so both null and "" hide it and
        // any non-empty text shows it.
        binding.nuiTvRightText.isVisible = !binding.nuiTvRightText.text.isNullOrEmpty()
    }

    fun setRightText(@StringRes resId: Int) {
        binding.nuiTvRightText.setText(resId)
        binding.nuiTvRightText.isVisible = !binding.nuiTvRightText.text.isNullOrEmpty()
    }

    /**
     * A null action still installs a throttled listener; clicks then reach the wrapper and do
     * nothing.
     */
    fun setRightTextClick(action: ((View?) -> Unit)?) {
        binding.nuiTvRightText.onThrottleClick(
            clickAction = RightTextClickWrapper(action),
        )
    }

    val customTitleView: TextView
        get() = binding.nuiTvTitle

    /**
     * Reads the view's current text, so it reflects whatever was last set by either title overload
     * or by XML.
     */
    fun getCustomTitle(): String {
        return binding.nuiTvTitle.text.toString()
    }

    fun setCustomTitle(@StringRes resId: Int) {
        binding.nuiTvTitle.setText(resId)
        binding.nuiTvTitle.isVisible = !binding.nuiTvTitle.text.isNullOrEmpty()
    }

    fun setCustomTitle(text: CharSequence?) {
        binding.nuiTvTitle.text = text
        binding.nuiTvTitle.isVisible = !binding.nuiTvTitle.text.isNullOrEmpty()
    }

    val leftIconView: AppCompatImageView
        get() = binding.nuiIvLeftIcon

    // A resId of -1 hides the icon
    fun setLeftIcon(@DrawableRes resId: Int = -1) {
        if (resId == -1) {
            binding.nuiIvLeftIcon.visibility = GONE
        } else {
            binding.nuiIvLeftIcon.visibility = VISIBLE
            binding.nuiIvLeftIcon.setImageResource(resId)
        }
    }

    fun setLeftIcon(img: Drawable?) {
        if (img == null) {
            binding.nuiIvLeftIcon.visibility = GONE
        } else {
            binding.nuiIvLeftIcon.visibility = VISIBLE
            binding.nuiIvLeftIcon.setImageDrawable(img)
        }
    }

    val rightIconView: AppCompatImageView
        get() = binding.nuiIvRightIcon

    /**
     * Calling with no argument takes the -1 default and hides the right icon; the second and third
     * right icons have only Drawable setters.
     */
    fun setRightIcon(@DrawableRes resId: Int = -1) {
        if (resId == -1) {
            binding.nuiIvRightIcon.visibility = GONE
        } else {
            binding.nuiIvRightIcon.visibility = VISIBLE
            binding.nuiIvRightIcon.setImageResource(resId)
        }
    }

    fun setRightIcon(img: Drawable?) {
        if (img == null) {
            binding.nuiIvRightIcon.visibility = GONE
        } else {
            binding.nuiIvRightIcon.visibility = VISIBLE
            binding.nuiIvRightIcon.setImageDrawable(img)
        }
    }

    val rightIcon2View: AppCompatImageView
        get() = binding.nuiIvRightIcon2

    /**
     * Only a Drawable overload exists here, so to hide this icon from code pass null.
     */
    fun setRightIcon2(img: Drawable?) {
        if (img == null) {
            binding.nuiIvRightIcon2.visibility = GONE
        } else {
            binding.nuiIvRightIcon2.visibility = VISIBLE
            binding.nuiIvRightIcon2.setImageDrawable(img)
        }
    }

    val rightIcon3View: AppCompatImageView
        get() = binding.nuiIvRightIcon3

    fun setRightIcon3(img: Drawable?) {
        if (img == null) {
            binding.nuiIvRightIcon3.visibility = GONE
        } else {
            binding.nuiIvRightIcon3.visibility = VISIBLE
            binding.nuiIvRightIcon3.setImageDrawable(img)
        }
    }

    fun setLeftIconClick(action: ((View?) -> Unit)?) {
        binding.nuiIvLeftIcon.onThrottleClick(
            clickAction = LeftIconClickWrapper(action)
        )
    }

    /**
     * Each click setter installs a new listener on its own view, and no setter changes that view's
     * visibility.
     */
    fun setRightIconClick(action: ((View?) -> Unit)?) {
        binding.nuiIvRightIcon.onThrottleClick(
            clickAction = RightIconClickWrapper(action)
        )
    }

    fun setRightIcon2Click(action: ((View?) -> Unit)?) {
        binding.nuiIvRightIcon2.onThrottleClick(
            clickAction = RightIcon2ClickWrapper(action)
        )
    }

    fun setRightIcon3Click(action: ((View?) -> Unit)?) {
        binding.nuiIvRightIcon3.onThrottleClick(
            clickAction = RightIcon3ClickWrapper(action)
        )
    }

    val titleIconView: AppCompatImageView
        get() = binding.nuiIvTitleIcon

    /**
     * The -1 default makes a no-argument call hide the title icon; any other id is shown and
     * loaded as a resource.
     */
    fun setTitleIcon(@DrawableRes resId: Int = -1) {
        if (resId == -1) {
            binding.nuiIvTitleIcon.visibility = GONE
        } else {
            binding.nuiIvTitleIcon.visibility = VISIBLE
            binding.nuiIvTitleIcon.setImageResource(resId)
        }
    }

    fun setTitleIcon(img: Drawable?) {
        if (img == null) {
            binding.nuiIvTitleIcon.visibility = GONE
        } else {
            binding.nuiIvTitleIcon.visibility = VISIBLE
            binding.nuiIvTitleIcon.setImageDrawable(img)
        }
    }

    val titleRightIconView: AppCompatImageView
        get() = binding.nuiIvTitleIconRight

    /**
     * The same -1 rule applies to the icon on the right of the title.
     */
    fun setTitleRightIcon(@DrawableRes resId: Int = -1) {
        if (resId == -1) {
            binding.nuiIvTitleIconRight.visibility = GONE
        } else {
            binding.nuiIvTitleIconRight.visibility = VISIBLE
            binding.nuiIvTitleIconRight.setImageResource(resId)
        }
    }

    fun setTitleRightIcon(img: Drawable?) {
        if (img == null) {
            binding.nuiIvTitleIconRight.visibility = GONE
        } else {
            binding.nuiIvTitleIconRight.visibility = VISIBLE
            binding.nuiIvTitleIconRight.setImageDrawable(img)
        }
    }

    // Forwards a throttled click to the optional action
    private class LeftIconClickWrapper(
        private val action: ((View?) -> Unit)?
    ) : (AppCompatImageView) -> Unit {
        /**
         * The null-safe call makes a click with no action a no-op instead of a crash.
         */
        override fun invoke(it: AppCompatImageView) {
            action?.invoke(it)
        }
    }

    /**
     * The four image wrappers share one body and differ only in which setter creates them.
     */
    private class RightIconClickWrapper(
        private val action: ((View?) -> Unit)?
    ) : (AppCompatImageView) -> Unit {
        override fun invoke(it: AppCompatImageView) {
            action?.invoke(it)
        }
    }

    private class RightIcon2ClickWrapper(
        private val action: ((View?) -> Unit)?
    ) : (AppCompatImageView) -> Unit {
        override fun invoke(it: AppCompatImageView) {
            action?.invoke(it)
        }
    }

    private class RightIcon3ClickWrapper(
        private val action: ((View?) -> Unit)?
    ) : (AppCompatImageView) -> Unit {
        override fun invoke(it: AppCompatImageView) {
            action?.invoke(it)
        }
    }

    /**
     * Typed on AppCompatTextView rather than AppCompatImageView, matching the right-text view it
     * is attached to.
     */
    private class RightTextClickWrapper(
        private val action: ((View?) -> Unit)?
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            action?.invoke(it)
        }
    }
}
