/*
 * A menu row with a title, content text and left and right icons, inflated from a view binding
 * into this LinearLayout. Each of the four constructors inflates first and applies XML attributes
 * only when an AttributeSet is given. With attributes present, missing texts become empty, the
 * left icon is hidden, the right icon is shown, and icon images change only when supplied.
 * getTitle and getContent read the current text back as a String.
 */
package com.cloud.lib.common.widget.selection

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewMenuSelectionBinding

class MenuSelection : LinearLayout {
    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs)
    }

    /**
     * Assigned in init during construction; touching it earlier throws.
     */
    private lateinit var binding: CommonViewMenuSelectionBinding

    private fun init(attrs: AttributeSet?) {
        // attachToParent is true, so the inflated children become direct children of this layout.
        binding = CommonViewMenuSelectionBinding.inflate(LayoutInflater.from(context), this, true)
        // With null attrs, the visibility and texts come from the layout file rather than from the
        // defaults in initAttrs.
        attrs?.let {
            initAttrs(it)
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Common_MenuSelection)
        val title = ta.getString(R.styleable.Common_MenuSelection_cld_title) ?: ""
        val content = ta.getString(R.styleable.Common_MenuSelection_cld_content) ?: ""
        val leftIcon = ta.getDrawable(R.styleable.Common_MenuSelection_cld_leftIcon)
        val rightIcon = ta.getDrawable(R.styleable.Common_MenuSelection_cld_rightIcon)
        // The left icon is hidden unless the attribute enables it, while the right icon is shown
        // by default.
        val showLeftIcon = ta.getBoolean(R.styleable.Common_MenuSelection_cld_showLeftIcon, false)
        val showRightIcon = ta.getBoolean(R.styleable.Common_MenuSelection_cld_showRightIcon, true)
        setTitle(title)
        setContent(content)
        // Images are replaced only when given; visibility is set separately, so an icon can be set
        // yet hidden.
        leftIcon?.let(this::setLeftIcon)
        rightIcon?.let(this::setRightIcon)
        showLeftIcon(showLeftIcon)
        showRightIcon(showRightIcon)
        // Recycled after the last read so the TypedArray returns to its pool.
        ta.recycle()
    }

    private fun setupViews() {

    }

    /**
     * Converts the current CharSequence to a String, giving an empty string when no text is set.
     */
    fun getContent() = binding.tvContent.text.toString()

    fun getTitle() = binding.tvTitle.text.toString()

    fun setContent(text: String) {
        binding.tvContent.text = text
    }

    fun setLeftIcon(@DrawableRes icon: Int) {
        binding.ivLeftIcon.setImageResource(icon)
    }

    fun setLeftIcon(icon: Drawable) {
        binding.ivLeftIcon.setImageDrawable(icon)
    }

    fun setRightIcon(icon: Drawable) {
        binding.ivRightIcon.setImageDrawable(icon)
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun showLeftIcon(isShow: Boolean) {
        binding.ivLeftIcon.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showRightIcon(isShow: Boolean) {
        // GONE removes the icon from layout, so the remaining content can use its space.
        binding.ivRightIcon.visibility = if (isShow) View.VISIBLE else View.GONE
    }


}
