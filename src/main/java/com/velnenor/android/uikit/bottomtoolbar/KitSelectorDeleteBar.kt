/*
 * Bottom bar view with a select action and a delete action, each an icon and a label inflated from
 * a view-binding layout. XML attributes set the icons, labels and pixel text sizes during
 * construction, and label sizes default to 14sp. Later property writes update the bound views
 * directly. Click lambdas go on the two containers, and each click is also reported to the Sensors
 * Data auto-track helper. Disabling the bar disables both containers and switches the delete
 * label's color.
 */
package com.velnenor.android.uikit.bottomtoolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitBottombarSelectdeletebarBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.velnenor.android.uikit.utils.SizeUtils

class KitSelectorDeleteBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before init runs, because property initializers run in declaration order; the
     * setters called from applyStyledAttributes need the views to exist.
     */
    private val binding: UikitBottombarSelectdeletebarBinding =
        UikitBottombarSelectdeletebarBinding.inflate(LayoutInflater.from(context), this, true)

    var selectOnClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Assigning null leaves the last handler on the container, because only a non-null
            // value installs a new one.
            value?.let {
                binding.selectLinearLayout.setOnClickListener { v ->
                    it()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }

    var deleteOnClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Same rule as the select listener: null keeps the previous handler.
            value?.let {
                binding.deleteLinearLayout.setOnClickListener { v ->
                    it()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }

    /**
     * 文字
     */
    var selectText: String = ""
        set(value) {
            field = value
            binding.selectTextView.text = value
        }
    var deleteText: String = ""
        set(value) {
            field = value
            binding.deleteTextView.text = value
        }

    /**
     * 文字大小
     */
    var selectTextSize: Float = 0f
        set(value) {
            field = value
            // The value is raw pixels, so callers must convert sp or dp themselves.
            binding.selectTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
    var deleteTextSize: Float = 0f
        set(value) {
            field = value
            binding.deleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * 图标
     */
    var checkDrawableRes: Int = R.drawable.uikit_bottombar_check
        set(value) {
            field  = value
            binding.checkImageView.setImageResource(value)
        }
    var starDrawableRes: Int = R.drawable.uikit_bottombar_star
        set(value) {
            field  = value
            binding.starImageView.setImageResource(value)
        }

    /**
     * These are the same ImageViews the drawable setters change, so direct edits can be replaced
     * by a later checkDrawableRes or starDrawableRes write.
     */
    val checkIconImageView: ImageView get() = binding.checkImageView
    val starIconImageView: ImageView get() = binding.starImageView

    /**
     * 文字部分
     */
    val selectView: TextView by lazy {
        binding.selectTextView
    }

    val deleteView: TextView by lazy {
        binding.deleteTextView
    }

    init {
        applyStyledAttributes(context, attrs, defStyleAttr)
    }

    private fun applyStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitSelectorDeleteBar)
        checkDrawableRes =
            typedArray.getResourceId(R.styleable.KitSelectorDeleteBar_checkDrawableRes, R.drawable.uikit_bottombar_check)
        starDrawableRes =
            typedArray.getResourceId(R.styleable.KitSelectorDeleteBar_starDrawableRes, R.drawable.uikit_bottombar_star)
        // Set first so that a missing size attribute still leaves 14sp in pixels; for example, if
        // sp2px returns 42f, getDimension falls back to 42f.
        val defaultTextSize = SizeUtils.sp2px(context, 14f)
        selectTextSize = defaultTextSize
        deleteTextSize = defaultTextSize
        selectTextSize =
            typedArray.getDimension(R.styleable.KitSelectorDeleteBar_selectTextSize, selectTextSize)
        deleteTextSize =
            typedArray.getDimension(R.styleable.KitSelectorDeleteBar_deleteTextSize, deleteTextSize)
        // getString returns null when the attribute is absent, which becomes an empty label.
        selectText =
            typedArray.getString(R.styleable.KitSelectorDeleteBar_selectText).orEmpty()
        deleteText =
            typedArray.getString(R.styleable.KitSelectorDeleteBar_deleteText).orEmpty()
        // The TypedArray must not be used after recycling, so every value is read before this
        // call.
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.selectLinearLayout.isEnabled = enabled
        binding.deleteLinearLayout.isEnabled = enabled
        // Only the delete label changes color; the select label keeps its color while its
        // container stops taking clicks.
        if (enabled) {
            binding.deleteTextView.setTextColor(ContextCompat.getColor(context, R.color.deleteTextEnabled))
        } else {
            binding.deleteTextView.setTextColor(ContextCompat.getColor(context, R.color.deleteTextDisabled))
        }
    }

}
