/*
 * A collapsing title bar built on AppBarLayout that inflates its own layout into itself and fills
 * a title, a left icon, up to three right icons and a right text from XML attributes at
 * construction. Each setter updates one child view and then shows or hides that view depending on
 * whether it now has content, so callers never toggle visibility themselves. Click listeners are
 * routed through throttleClick, and the getters hand out the raw child views for anything the
 * setters do not cover.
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
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cloud.lib.uikit.databinding.NuiViewTitleBarCollapsingBinding
import com.cloud.lib.uikit.ext.throttleClick
import com.google.android.material.appbar.AppBarLayout
import com.cloud.lib.uikit.R

class NuiCollapsingTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : AppBarLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * AppBarLayout; it must be declared before the init block because setup calls setters that
     * read binding.
     */
    val binding = NuiViewTitleBarCollapsingBinding.inflate(LayoutInflater.from(context), this, true)

    init { setup(attrs) }

    private fun setup(attrs: AttributeSet?) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.titleBarBackground))
        // Dropping the state list animator stops AppBarLayout from applying its own elevation
        // animation over the flat background set above.
        stateListAnimator = null
        setupAttrs(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TitleBarStyleable)
            // A missing attribute yields null, which setTitle turns into a hidden title.
            setTitle(typedArray.getString(R.styleable.TitleBarStyleable_titleBarTitle))

            // Only applied when the attribute is present, so an absent left icon keeps whatever
            // the inflated layout declares instead of being hidden.
            if (typedArray.hasValue(R.styleable.TitleBarStyleable_titleBarLeftIcon)) {
                setLeftIcon(typedArray.getDrawable(R.styleable.TitleBarStyleable_titleBarLeftIcon))
            }

            // A null drawable skips the setter entirely, leaving the layout's default state for
            // this icon; the same holds for icons 2 and 3.
            typedArray.getDrawable(R.styleable.TitleBarStyleable_titleBarRightIcon)?.let { icon ->
                setRightIcon(icon)
            }

            typedArray.getDrawable(R.styleable.TitleBarStyleable_titleBarRightIcon2)?.let { icon ->
                setRightIcon2(icon)
            }

            typedArray.getDrawable(R.styleable.TitleBarStyleable_titleBarRightIcon3)?.let { icon ->
                setRightIcon3(icon)
            }

            // Unlike the icons, the right text is always set, so it is hidden when the attribute
            // is absent.
            setRightText(typedArray.getString(R.styleable.TitleBarStyleable_titleBarRightText))

            typedArray.recycle()
        }
    }

    fun setTitle(@StringRes resId: Int) {
        binding.nuiTvTitle.setText(resId)
        // Visibility is read back from the view after setting, so an empty string resource hides
        // the title just as null does.
        binding.nuiTvTitle.isVisible = binding.nuiTvTitle.text?.isNotEmpty() ?: false
    }

    fun setTitle(text: CharSequence?) {
        binding.nuiTvTitle.text = text
        binding.nuiTvTitle.isVisible = binding.nuiTvTitle.text?.isNotEmpty() ?: false
    }

    fun getTitle(): String = binding.nuiTvTitle.text.toString()

    fun setRightText(@StringRes resId: Int) {
        binding.nuiTvRightText.setText(resId)
        binding.nuiTvRightText.isVisible = binding.nuiTvRightText.text?.isNotEmpty() ?: false
    }

    fun setRightText(text: CharSequence?) {
        binding.nuiTvRightText.text = text
        binding.nuiTvRightText.isVisible = binding.nuiTvRightText.text?.isNotEmpty() ?: false
    }

    /**
     * -1 is the sentinel for "no icon"; calling with no argument hides the left icon.
     */
    fun setLeftIcon(@DrawableRes resId: Int = -1) {
        if (resId == -1) {
            binding.nuiIvLeftIcon.isVisible = false
        } else {
            binding.nuiIvLeftIcon.isVisible = true
            binding.nuiIvLeftIcon.setImageResource(resId)
        }
    }

    fun setLeftIcon(img: Drawable?) {
        if (img == null) {
            binding.nuiIvLeftIcon.isVisible = false
        } else {
            binding.nuiIvLeftIcon.isVisible = true
            binding.nuiIvLeftIcon.setImageDrawable(img)
        }
    }

    fun setRightIcon(@DrawableRes resId: Int = -1) {
        if (resId == -1) {
            binding.nuiIvRightIcon.isVisible = false
        } else {
            binding.nuiIvRightIcon.isVisible = true
            binding.nuiIvRightIcon.setImageResource(resId)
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

    /**
     * Icons 2 and 3 have only a Drawable overload; passing null hides the view.
     */
    fun setRightIcon2(img: Drawable?) {
        if (img == null) {
            binding.nuiIvRightIcon2.isVisible = false
        } else {
            binding.nuiIvRightIcon2.isVisible = true
            binding.nuiIvRightIcon2.setImageDrawable(img)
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

    /**
     * A null action still installs a throttled listener, whose lambda then does nothing when
     * clicked.
     */
    fun setLeftIconClick(action: ((View) -> Unit)?) = binding.nuiIvLeftIcon.throttleClick { action?.invoke(it) }

    fun setRightIconClick(action: ((View) -> Unit)?) = binding.nuiIvRightIcon.throttleClick { action?.invoke(it) }

    fun setRightIcon2Click(action: ((View) -> Unit)?) = binding.nuiIvRightIcon2.throttleClick { action?.invoke(it) }

    fun setRightIcon3Click(action: ((View) -> Unit)?) = binding.nuiIvRightIcon3.throttleClick { action?.invoke(it) }

    fun setRightTextClick(action: ((View) -> Unit)?) = binding.nuiTvRightText.throttleClick { action?.invoke(it) }

    /**
     * Changes made through these views bypass the setters' content-based visibility rule.
     */
    fun getLeftIconView(): ImageView = binding.nuiIvLeftIcon

    fun getRightIconView(): ImageView = binding.nuiIvRightIcon

    fun getRightIcon2View(): ImageView = binding.nuiIvRightIcon2

    fun getRightIcon3View(): ImageView = binding.nuiIvRightIcon3

    fun getRightTextView(): TextView = binding.nuiTvRightText

    fun getTitleView(): TextView = binding.nuiTvTitle
}
