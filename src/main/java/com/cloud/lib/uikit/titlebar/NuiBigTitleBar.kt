/*
 * A Toolbar subclass that shows a big title, a custom title, a left icon, three right icons and
 * right text, all held in one inflated binding. XML attributes are read once at construction and
 * passed through the same public setters callers use afterwards. Every content setter also sets
 * visibility: the view is shown only when its text is non-empty or its image is non-null, and a
 * resource id of -1 hides it. The read-only properties return the current text or the views
 * themselves.
 */
package com.cloud.lib.uikit.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.cloud.lib.uikit.databinding.NuiViewTitleBarBigBinding
import com.cloud.lib.uikit.ext.onViewClick
import com.cloud.lib.uikit.R

class NuiBigTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this Toolbar. It
     * is declared above the init block, so it is ready when setup runs.
     */
    private val binding: NuiViewTitleBarBigBinding =
        NuiViewTitleBarBigBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 大标题
     */
    val bigTitle: String
        get() = binding.nuiTvBigTitle.text.toString()

    /**
     * 自定义标题
     */
    val customTitle: String
        get() = binding.nuiTvTitle.text.toString()

    val customTitleView: TextView
        get() = binding.nuiTvTitle

    val leftIconView: ImageView
        get() = binding.nuiIvLeftIcon

    val rightIcon2View: ImageView
        get() = binding.nuiIvRightIcon2

    val rightIcon3View: ImageView
        get() = binding.nuiIvRightIcon3

    val rightIconView: ImageView
        get() = binding.nuiIvRightIcon

    val rightTextView: TextView
        get() = binding.nuiTvRightText

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Clears the Toolbar's default start and end content insets, so the inflated layout is not
        // pushed in from the edges.
        setContentInsetsAbsolute(0, 0)
        setupAttrs(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupAttrs(attrs: AttributeSet?) {
        // With null attrs, as in code-only construction, nothing is applied and every view keeps
        // its layout default.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.NuiBigTitleBar).apply {
                // getString returns null for an absent attribute, which selects the CharSequence?
                // overload, so a missing bigTitle, customTitle or rightText hides that view.
                setBigTitle(getString(R.styleable.NuiBigTitleBar_bigTitle))
                setCustomTitle(getString(R.styleable.NuiBigTitleBar_customTitle))
                // The left icon is touched only when the attribute is present, so an absent
                // attribute leaves the layout's default icon and visibility.
                if (hasValue(R.styleable.NuiBigTitleBar_leftIcon)) {
                    setLeftIcon(getDrawable(R.styleable.NuiBigTitleBar_leftIcon))
                }
                // A null drawable is skipped rather than passed on, so an absent right icon keeps
                // its layout default instead of being hidden.
                getDrawable(R.styleable.NuiBigTitleBar_rightIcon)?.let {
                    setRightIcon(it)
                }
                getDrawable(R.styleable.NuiBigTitleBar_rightIcon2)?.let {
                    setRightIcon2(it)
                }
                getDrawable(R.styleable.NuiBigTitleBar_rightIcon3)?.let {
                    setRightIcon3(it)
                }
                setRightText(getString(R.styleable.NuiBigTitleBar_rightText))
                // Recycled only after the last read, because the TypedArray must not be used after
                // recycle.
                recycle()
            }
        }
    }

    /**
     * 设置大标题
     */
    fun setBigTitle(@StringRes resId: Int) {
        binding.nuiTvBigTitle.setText(resId)
        // Visibility is checked on the text after setText, so a resource that resolves to an empty
        // string hides the view.
        binding.nuiTvBigTitle.isVisible = !binding.nuiTvBigTitle.text.isNullOrEmpty()
    }

    /**
     * 设置自定义标题
     */
    fun setCustomTitle(@StringRes resId: Int) {
        binding.nuiTvTitle.setText(resId)
        binding.nuiTvTitle.isVisible = !binding.nuiTvTitle.text.isNullOrEmpty()
    }

    /**
     * 设置左边icon
     */
    fun setLeftIcon(@DrawableRes resId: Int = -1) {
        // -1 is the default, so setLeftIcon() with no argument hides the icon.
        if (resId == -1) {
            binding.nuiIvLeftIcon.isVisible = false
        } else {
            binding.nuiIvLeftIcon.isVisible = true
            binding.nuiIvLeftIcon.setImageResource(resId)
        }
    }

    /**
     * The lambda forwards the clicked view only when action is non-null, so passing null leaves a
     * click handler that does nothing.
     */
    fun setLeftIconClick(action: ((View) -> Unit)?) {
        binding.nuiIvLeftIcon.onViewClick {
            action?.invoke(it)
        }
    }

    /**
     * 设置右边icon
     */
    fun setRightIcon(@DrawableRes resId: Int = -1) {
        if (resId == -1) {
            binding.nuiIvRightIcon.isVisible = false
        } else {
            binding.nuiIvRightIcon.isVisible = true
            binding.nuiIvRightIcon.setImageResource(resId)
        }
    }

    /**
     * 设置右边icon2
     */
    fun setRightIcon2(img: Drawable?) {
        // A null drawable hides the view and leaves its previous image in place. A non-null one
        // shows the view and replaces the image.
        if (img == null) {
            binding.nuiIvRightIcon2.isVisible = false
        } else {
            binding.nuiIvRightIcon2.isVisible = true
            binding.nuiIvRightIcon2.setImageDrawable(img)
        }
    }

    fun setRightIcon2Click(action: ((View) -> Unit)?) {
        binding.nuiIvRightIcon2.onViewClick {
            action?.invoke(it)
        }
    }

    fun setRightIcon3(img: Drawable?) {
        if (img == null) {
            binding.nuiIvRightIcon3.isVisible = false
        } else {
            binding.nuiIvRightIcon3.isVisible = true
            binding.nuiIvRightIcon3.setImageDrawable(img)
        }
    }

    fun setRightIcon3Click(action: ((View) -> Unit)?) {
        binding.nuiIvRightIcon3.onViewClick {
            action?.invoke(it)
        }
    }

    fun setRightIconClick(action: ((View) -> Unit)?) {
        binding.nuiIvRightIcon.onViewClick {
            action?.invoke(it)
        }
    }

    /**
     * 设置右边文字
     */
    fun setRightText(@StringRes resId: Int) {
        binding.nuiTvRightText.setText(resId)
        binding.nuiTvRightText.isVisible = !binding.nuiTvRightText.text.isNullOrEmpty()
    }

    fun setRightTextClick(action: ((View) -> Unit)?) {
        binding.nuiTvRightText.onViewClick {
            action?.invoke(it)
        }
    }

    fun setRightText(text: CharSequence?) {
        binding.nuiTvRightText.text = text
        // Both null and "" hide the view, because the check is made on the text after assignment.
        binding.nuiTvRightText.isVisible = !binding.nuiTvRightText.text.isNullOrEmpty()
    }

    fun setBigTitle(text: CharSequence?) {
        binding.nuiTvBigTitle.text = text
        binding.nuiTvBigTitle.isVisible = !binding.nuiTvBigTitle.text.isNullOrEmpty()
    }

    fun setCustomTitle(text: CharSequence?) {
        binding.nuiTvTitle.text = text
        binding.nuiTvTitle.isVisible = !binding.nuiTvTitle.text.isNullOrEmpty()
    }

    fun setLeftIcon(img: Drawable?) {
        if (img == null) {
            binding.nuiIvLeftIcon.isVisible = false
        } else {
            binding.nuiIvLeftIcon.isVisible = true
            binding.nuiIvLeftIcon.setImageDrawable(img)
        }
    }

    fun setRightIcon(img: Drawable?) {
        if (img == null) {
            binding.nuiIvRightIcon.isVisible = false
        } else {
            binding.nuiIvRightIcon.isVisible = true
            binding.nuiIvRightIcon.setImageDrawable(img)
        }
    }
}
