/*
 * Shows an empty-state page inflated into this frame, made of a main icon, a help text and an
 * optional inner button with its own icon and text. The constructor reads the styled attributes
 * once and applies them through the same setters that callers can use later. Taps on the inner
 * icon or text reach onClick, which forwards them to the listener set through
 * setOnInnerBtnClickListener. A tap on the text can also spin the inner icon once, and detaching
 * from the window ends any spin.
 */
package com.velnenor.android.uikit2.emptylayout

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes

import com.velnenor.android.uikit.emptylayout.PageIconSize
import com.velnenor.android.uikit.emptylayout.OnPageInnerContentClick as PageInnerBtnClickListener

import com.velnenor.android.uikit.databinding.Uikit2EmptyLayoutBinding

import com.velnenor.android.uikit.R

import app.ui3.DimensionUtil

class KitEmptyLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener {
    private var rotateOnInnerClick = false
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Inflated and attached during property initialization, which runs before the init block, so
     * the setters called from init can already reach the child views.
     */
    private val binding: Uikit2EmptyLayoutBinding = Uikit2EmptyLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)

    private var context: Context? = null

    init {
        this.context = context
        val array = context.obtainStyledAttributes(attrs, R.styleable.KitEmptyLayout)
        // 页面正文图标
        val pageIcon =
            array.getResourceId(R.styleable.KitEmptyLayout_pageIcon, com.velnenor.android.uikit.R.drawable.uikit_empty_default_icon)
        // 页面文案
        val pageText: String? = array.getString(R.styleable.KitEmptyLayout_pageText)
        val innerImageVisible = array.getBoolean(R.styleable.KitEmptyLayout_innerImageVisible, false)
        rotateOnInnerClick = array.getBoolean(R.styleable.KitEmptyLayout_rotateOnInnerClick, false)
        val innerBtnIcon = array.getResourceId(
            R.styleable.KitEmptyLayout_innerBtnIcon,
            com.velnenor.android.uikit.R.drawable.uikit_empty_inner_icon
        )
        // 内部按钮文案
        val innerBtnText = array.getString(R.styleable.KitEmptyLayout_innerBtnText)
        // Defaults to 2, which matches no branch in setIconSize, so the icon keeps the size and
        // margins from the layout XML unless the attribute is set.
        val pageIconSize =
            array.getInt(R.styleable.KitEmptyLayout_pageIconSize, 2)
        // Inner button content is applied only when a text is given; otherwise the inflated icon
        // and text stay as laid out.
        if (innerBtnText != null) {
            setInnerBtnContent(innerBtnIcon, innerBtnText)
        }
        setIconSize(pageIconSize)
        setPageIcon(pageIcon)
        setInnerImageVisible(innerImageVisible)
        if (pageText != null) {
            setPageText(pageText)
        }
        array.recycle()
        bindClickListeners()
    }

    /**
     * pageIcon size is -1: xl, 0: l, 1: m
     */
    private fun setIconSize(pageIconSize: Int) {
        // The existing layout params are changed in place. During construction no layout pass has
        // run yet, so no requestLayout is needed here.
        val layoutParams =
            binding.uikitEmptyLayoutIv.layoutParams as RelativeLayout.LayoutParams
        val layoutParams1 =
            binding.uikitEmptyLayoutHelpTv.layoutParams as RelativeLayout.LayoutParams
        // In order, the branches give a square icon of 48, 64 or 96 dp-converted, with top margins
        // of 40, 0 or 100 on the icon and 4, 4 or 20 on the help text. Any other value leaves both
        // views untouched.
        when (pageIconSize) {
            -1 -> {
                layoutParams.setMargins(0, DimensionUtil.dpToPx(getContext(), 40f), 0, 0)
                layoutParams.height = DimensionUtil.dpToPx(getContext(), 48f)
                layoutParams.width = DimensionUtil.dpToPx(getContext(), 48f)
                layoutParams1.setMargins(0, DimensionUtil.dpToPx(getContext(), 4f), 0, 0)
            }

            0 -> {
                layoutParams.setMargins(0, 0, 0, 0)
                layoutParams.height = DimensionUtil.dpToPx(getContext(), 64f)
                layoutParams.width = DimensionUtil.dpToPx(getContext(), 64f)
                layoutParams1.setMargins(0, DimensionUtil.dpToPx(getContext(), 4f), 0, 0)
            }

            1 -> {
                layoutParams.setMargins(0, DimensionUtil.dpToPx(getContext(), 100f), 0, 0)
                layoutParams.height = DimensionUtil.dpToPx(getContext(), 96f)
                layoutParams.width = DimensionUtil.dpToPx(getContext(), 96f)
                layoutParams1.setMargins(0, DimensionUtil.dpToPx(getContext(), 20f), 0, 0)
            }
        }
    }

    private fun setInnerImageVisible(shouldVisible: Boolean) {
        if (shouldVisible) binding.uikitEmptyInnerImageHolder.visibility = View.VISIBLE else binding.uikitEmptyInnerImageHolder.visibility =
            View.GONE
    }

    private fun cancelRotation() {
        // end() rather than cancel() leaves the icon at the animator's final rotation of 0.
        if (rotationAnimator != null && rotationAnimator!!.isRunning) {
            rotationAnimator!!.end()
        }
        rotationAnimator = null
    }

    private fun bindClickListeners() {
        binding.uikitEmptyLayoutInnerIv.setOnClickListener(this)
        binding.uikitEmptyLayoutInnerTxt.setOnClickListener(this)
    }

    private fun startRotation() {
        // Ending a running spin first snaps the icon back to 0, so the new turn starts from the
        // rest angle.
        if (rotationAnimator != null && rotationAnimator!!.isRunning) {
            rotationAnimator!!.end()
        }
        // 设置旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(
            binding.uikitEmptyLayoutInnerIv,
            "rotation",
            360f,
            0f
        )
        // Going from 360 to 0 degrees in 300 ms is one full backward turn that lands on the
        // starting angle.
        rotationAnimator!!.duration = 300
        // 保持匀速旋转
        rotationAnimator!!.interpolator = LinearInterpolator()
        rotationAnimator!!.start()
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == com.velnenor.android.uikit.R.id.uikit_empty_layout_inner_iv) {
            // the inner button listener may not be registered yet
            onPageInnerContentBtnClick?.onClick()
        }
        // Only a tap on the text can start the spin; both views otherwise notify the same
        // listener.
        if (id == com.velnenor.android.uikit.R.id.uikit_empty_layout_inner_txt) {
            if (rotateOnInnerClick) {
                startRotation()
            }
            onPageInnerContentBtnClick?.onClick()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // stop the rotation animation
        cancelRotation()
    }

    /**
     * set inner button content, which is the interactable content in the empty page.
     */
    fun setInnerBtnContent(@DrawableRes iconRes: Int, text: String) {
        // A resource id of 0 keeps the current icon, and only the text changes.
        if (iconRes != 0) {
            binding.uikitEmptyLayoutInnerIv.setImageResource(iconRes)
        }
        binding.uikitEmptyLayoutInnerTxt.text = text
    }

    /**
     * Declared after init, so its null initializer runs after the constructor's init block. A
     * listener assigned inside init would be cleared here.
     */
    private var onPageInnerContentBtnClick: PageInnerBtnClickListener? = null

    fun setOnInnerBtnClickListener(onPageInnerContentBtnClick: PageInnerBtnClickListener) {
        this.onPageInnerContentBtnClick = onPageInnerContentBtnClick
    }

    /**
     * set page main page resource
     *
     * @param iconResId page main page icon
     */
    fun setPageIcon(@DrawableRes iconResId: Int) {
        if (iconResId != 0) {
            binding.uikitEmptyLayoutIv.setImageResource(iconResId)
        }
    }

    /**
     * change page main page icon size
     */
    fun setPageIconSize(pageIconSize: PageIconSize) {
        // This can run after layout has happened, so both views request a new layout to apply the
        // changed params. Only sizes -1, 0 and 1 change anything.
        setIconSize(pageIconSize.size)
        binding.uikitEmptyLayoutIv.requestLayout()
        binding.uikitEmptyLayoutHelpTv.requestLayout()
    }

    /**
     * set main page text
     */
    fun setPageText(text: String) {
        binding.uikitEmptyLayoutHelpTv.text = text
    }
}
