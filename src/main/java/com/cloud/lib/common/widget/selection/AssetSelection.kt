/*
 * A row view showing an icon, a name, a full name and an optional arrow, inflated from a view
 * binding into this LinearLayout. Every constructor inflates first and then applies XML
 * attributes, so the setters work the same from layout XML and from code. When attributes are
 * absent, the icon is left unchanged, both texts become empty and the arrow is shown.
 */
package com.cloud.lib.common.widget.selection

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewAssetSelectionBinding

class AssetSelection : LinearLayout {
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


    /**
     * Assigned in init during construction; reading it before init runs throws.
     */
    private lateinit var binding: CommonViewAssetSelectionBinding

    private fun init(attrs: AttributeSet? = null) {
        // attachToParent is true, so the inflated children are added directly to this layout.
        binding = CommonViewAssetSelectionBinding.inflate(LayoutInflater.from(context), this, true)
        initAttrs(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet?) {

        // Instances created in code skip this step and keep whatever the layout file sets.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.Common_AssetSelection)
            val icon = ta.getDrawable(R.styleable.Common_AssetSelection_cld_icon)
            // Without an icon attribute, the image declared in the layout stays.
            if (icon != null) {
                setIcon(icon)
            }
            // setName is called even when the attribute is missing, so any placeholder text in the
            // layout is cleared to empty.
            val name = ta.getString(R.styleable.Common_AssetSelection_cld_name) ?: ""
            setName(name)
            val fullName = ta.getString(R.styleable.Common_AssetSelection_cld_fullName) ?: ""
            setFullName(fullName)
            showArrow(ta.getBoolean(R.styleable.Common_AssetSelection_cld_showArrow, true))
            // The TypedArray must be recycled after the last read.
            ta.recycle()
        }

    }

    /**
     * Gives callers direct access to the view when the setters are not enough.
     */
    fun getIconView(): ImageView = binding.ivIcon

    fun getNameView(): TextView = binding.tvName

    fun setFullName(text: String) {
        binding.tvFullName.text = text
    }


    fun setIcon(d: Drawable) {
        binding.ivIcon.setImageDrawable(d)
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    fun setName(text: String) {
        binding.tvName.text = text
    }

    fun showArrow(isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
        binding.ivArrow.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
