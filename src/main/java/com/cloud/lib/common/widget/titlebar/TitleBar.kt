/*
 * Builds a title bar on top of Toolbar by inflating a bound layout into itself, then setting each
 * child's text, icon and visibility from XML attributes. Every constructor passes its attributes
 * to init, which must inflate before initAttr, because initAttr writes into the binding. After
 * that, callers adjust the same bound views through paired setters and showX switches, attach
 * click actions, and read the state back through getters.
 */
package com.cloud.lib.common.widget.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewTitlebarBinding
import com.cloud.lib.common.ext.clickWithTrigger

class TitleBar : Toolbar {

    /**
     * Assigned in init during construction, so every public method can rely on it being ready.
     */
    private lateinit var binding: CommonViewTitlebarBinding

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


    private fun init(istyle: AttributeSet?) {
        // Clears Toolbar's default start and end insets so the inflated layout can reach both
        // edges.
        setContentInsetsAbsolute(0, 0)
        // attachToRoot is true, so the layout's views become children of this Toolbar.
        binding = CommonViewTitlebarBinding.inflate(LayoutInflater.from(context), this, true)
        initAttr(istyle)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(istyle: AttributeSet?) {
        // Without XML attributes nothing is applied, and each child keeps the visibility and
        // content its layout gives it.
        if (istyle == null) {
            return
        }
        var typedArray =
            context.obtainStyledAttributes(istyle, R.styleable.Common_TitleBar)
        //获取各种属性
        //标题栏的文字
        val title =
            typedArray.getString(R.styleable.Common_TitleBar_ctb_title)
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = GONE
        } else {
            binding.tvTitle.visibility = VISIBLE
            binding.tvTitle.text = title
        }

        //大标题
        val bigTitle =
            typedArray.getString(R.styleable.Common_TitleBar_ctb_bigTitle)
        if (bigTitle.isNullOrEmpty()) {
            binding.tvBigTitle.visibility = GONE
        } else {
            binding.tvBigTitle.visibility = VISIBLE
            binding.tvBigTitle.text = bigTitle
        }

        //左侧图标
        val showLeftIcon =
            typedArray.getBoolean(R.styleable.Common_TitleBar_ctb_showLeftIcon, true)
        // The left icon is shown unless the attribute turns it off, and a custom drawable below
        // does not change this flag.
        binding.ivLeft.visibility = if (showLeftIcon) VISIBLE else GONE

        //左侧图标
        val leftIcon =
            typedArray.getDrawable(R.styleable.Common_TitleBar_ctb_leftIcon)
        leftIcon?.let {
            binding.ivLeft.setImageDrawable(leftIcon)
        }

        //右侧文字
        val showRightText =
            typedArray.getBoolean(R.styleable.Common_TitleBar_ctb_showRightText, false)
        binding.tvRight.visibility = if (showRightText) VISIBLE else GONE

        val rightText =
            typedArray.getString(R.styleable.Common_TitleBar_ctb_rightText)
        // A non-empty right text overrides the show flag: with ctb_showRightText false and
        // ctb_rightText "Save", the text still ends up VISIBLE.
        if (!rightText.isNullOrEmpty()) {
            binding.tvRight.visibility = VISIBLE
            binding.tvRight.text = rightText
        }

        //右侧图标
        val showRightIcon =
            typedArray.getBoolean(R.styleable.Common_TitleBar_ctb_showRightIcon, false)
        binding.ivRight.visibility = if (showRightIcon) VISIBLE else GONE

        //右侧图标
        val rightIcon =
            typedArray.getDrawable(R.styleable.Common_TitleBar_ctb_rightIcon)
        // A right icon drawable likewise forces the icon VISIBLE even when ctb_showRightIcon is
        // false.
        rightIcon?.let {
            binding.ivRight.visibility = VISIBLE
            binding.ivRight.setImageDrawable(rightIcon)
        }
        // Recycled only after the last read, since reading a recycled TypedArray throws.
        typedArray.recycle()
    }

    //------------   是否展示部分内容 ---------------------------------------------------------

    //设置标题
    fun setCustomTitle(text: CharSequence) {
        binding.tvTitle.text = text
        // Visibility follows the new text, so passing "" hides the title and passing "Home" shows
        // it.
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setCustomTitle(@StringRes resId: Int) {
        binding.tvTitle.setText(resId)
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNullOrEmpty()) GONE else VISIBLE
    }

    //设置大标题
    fun setBigTitle(text: CharSequence) {
        // Visibility is left as it is, so a big title hidden at inflation stays hidden until
        // showBigTitle(true) is called; the resource overload below does update it.
        binding.tvBigTitle.text = text
    }

    fun setBigTitle(@StringRes resId: Int) {
        binding.tvBigTitle.setText(resId)
        binding.tvBigTitle.visibility =
            if (binding.tvBigTitle.text.isNullOrEmpty()) GONE else VISIBLE
    }

    //标准，设置左侧的点击的监听
    fun setLeftClick(action: ((View) -> Unit)?) {
        // The action receives this TitleBar, not the tapped icon. A null action still installs the
        // listener, but taps then do nothing.
        binding.ivLeft.clickWithTrigger { action?.invoke(this) }
    }

    //标准，设置右侧文字的点击的监听
    fun setRightClick(action: ((View) -> Unit)?) {
        binding.tvRight.clickWithTrigger { action?.invoke(this) }
    }

    //标准，设置右侧图标的点击的监听
    fun setRightIconClick(action: ((View) -> Unit)?) {
        binding.ivRight.clickWithTrigger { action?.invoke(this) }
    }

    //标准，设置右侧文字
    fun setRightText(@StringRes resId: Int) {
        // Only the text changes, so showRightText(true) is also needed if the view is hidden.
        binding.tvRight.setText(resId)
    }

    //标准，设置左侧的图标
    fun setLeftIcon(@DrawableRes icon: Int) {
        binding.ivLeft.setImageResource(icon)
    }

    //标准，设置右侧的图标
    fun setRightIcon(@DrawableRes icon: Int) {
        binding.ivRight.setImageResource(icon)
    }

    //是否展示大标题
    fun showBigTitle(isShow: Boolean) {
        binding.tvBigTitle.visibility = if (isShow) VISIBLE else GONE
    }

    //是否展示右侧图标
    fun showRightIcon(isShow: Boolean) {
        binding.ivRight.visibility = if (isShow) VISIBLE else GONE
    }

    //是否展示右侧文字
    fun showRightText(isShow: Boolean) {
        binding.tvRight.visibility = if (isShow) VISIBLE else GONE
    }

    fun showLeftIcon(isShow: Boolean) {
        binding.ivLeft.visibility = if (isShow) VISIBLE else GONE
    }

    fun showCustomTitle(isShow: Boolean) {
        binding.tvTitle.visibility = if (isShow) VISIBLE else GONE
    }

    //------------   一些公共属性的获取 ---------------------------------------------------------

    fun getRightIconView(): ImageView {
        return binding.ivRight
    }

    fun getRightTextView(): TextView {
        return binding.tvRight
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both return false.
     */
    fun isShowCustomTitle(): Boolean {
        return binding.tvTitle.visibility == VISIBLE
    }

    fun isShowBigTitle(): Boolean {
        return binding.tvBigTitle.visibility == VISIBLE
    }

    fun isShowRightText(): Boolean {
        return binding.tvRight.visibility == VISIBLE
    }

    /**
     * Returns the text even while the title is hidden, and returns "" when no title was set.
     */
    fun getCustomTitle(): String {
        return binding.tvTitle.text.toString()
    }

    fun getCustomTitleView(): TextView {
        return binding.tvTitle
    }

    fun getBigTitle(): String {
        return binding.tvBigTitle.text.toString()
    }


}
