/*
 * Builds a search bar from an inflated binding and configures it once, in init, from the
 * KitSearchBar styleable attributes: hint, IME label, cancel text, icons, input corner radius,
 * background, height wrapping and compact mode. Text edits go to a SearchTextWatcher that shows or
 * hides the clear icon. Clicks on clear and cancel are passed to the two nullable callbacks. The
 * input's rounded background is one GradientDrawable held by the view, so setInputRadius can
 * change its radius after construction. Compact mode is applied after the other attributes and
 * overrides the background and cancel visibility they set.
 */
package com.velnenor.android.uikit2.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.ui.ext.dpToPxFloat

import com.velnenor.android.uikit.databinding.Uikit2SearchBinding

import com.velnenor.android.uikit.R

/**
 * 自定义的搜索栏。
 *
 * 目前提供的样式有
 *
 * 1. 带提示语
 * 2. 带搜索 ICON
 * 3. 带取消 ICON
 * 4. 支持或不支持取消按钮
 * 5. 自定义取消按钮文字
 * 6. 自定义搜索输入框圆角大小（不包括取消按钮）
 * 7. 自定义搜索栏背景
 * 8. 自动根据搜索输入框大小调整搜索栏高度
 * 9. 间距较小的紧凑模式
 *
 * 搜索栏输入框有文本时显示清除按钮，为空时隐藏。
 */
class KitSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's root becomes a child of this FrameLayout;
     * the three getters below read from this binding on every access.
     */
    val binding = Uikit2SearchBinding.inflate(LayoutInflater.from(context), this, true)

    val searchCancelButton: TextView
        get() = binding.uikitSearchCancel
    val searchInputEditView: EditText
        get() = binding.uikitSearchEdit
    val searchContainer: LinearLayout
        get() = binding.uikitSearchInput

    /**
     * Both callbacks may stay null; a clear click then still empties the text, while a cancel
     * click does nothing.
     */
    var searchCancelCallBack: ((v: View) -> Unit)? = null
    var searchClearCallBack: ((v: View) -> Unit)? = null

    /**
     * Declared above init so it already exists when applyAttributes runs; its 8f radius is
     * replaced there by setInputRadius, using the inputRadius attribute or its default.
     */
    val inputBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(ContextCompat.getColor(context, R.color.searchInputBackground))
        cornerRadius = 8f
    }

    /**
     * These dp values are multiplied by display density in adjustInputLayout and updateIconSize,
     * and like inputBackground they must be initialized before init uses them.
     */
    val inputHeightDp = 24f
    val iconSizeDp = 16f
    val iconMarginStartDp = 10f

    init {
        applyAttributes(context, attrs, defStyleAttr)
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        // Every value is read from ta before the recycle at the end; a resource id of 0 means the
        // attribute is absent, and the matching step is skipped.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.KitSearchBar, defStyleAttr, 0)

        val hintResId = ta.getResourceId(R.styleable.KitSearchBar_hint, 0)
        val imeActionLabelResId = ta.getResourceId(R.styleable.KitSearchBar_imeLabel, 0)
        val cancelTextResId = ta.getResourceId(R.styleable.KitSearchBar_cancelText, 0)
        val isCancelButtonVisible = !ta.getBoolean(R.styleable.KitSearchBar_hideCancel, false)
        val isWrapHeight = ta.getBoolean(R.styleable.KitSearchBar_wrapHeight, false)
        val isCompactMode = ta.getBoolean(R.styleable.KitSearchBar_compactMode, false)
        val iconId = ta.getResourceId(R.styleable.KitSearchBar_searchIcon, 0)
        val clearIconId = ta.getResourceId(R.styleable.KitSearchBar_clearIcon, 0)

        setInputRadius(ta.getDimension(R.styleable.KitSearchBar_inputRadius, dpToPxFloat(8f)))

        if (isWrapHeight) {
            resetContainerHeight()
        }

        val backgroundResId =
            ta.getResourceId(R.styleable.KitSearchBar_searchBackground, R.color.defaultSearchBackground)
        binding.uikitSearchContainer.setBackgroundResource(backgroundResId)

        if (hintResId != 0) {
            binding.uikitSearchEdit.setHint(hintResId)
        }

        if (imeActionLabelResId != 0) {
            binding.uikitSearchEdit.setImeActionLabel(
                context.getString(imeActionLabelResId),
                EditorInfo.IME_ACTION_SEARCH
            )
        }

        // 监听当前文本是否为空，为空时搜索清除按钮不可见。
        binding.uikitSearchEdit.addTextChangedListener(SearchTextWatcher(binding))

        if (cancelTextResId != 0) {
            binding.uikitSearchCancel.setText(cancelTextResId)
        }

        // setText("") runs the text watcher first, which hides the clear icon, so the callback
        // then sees an empty field.
        binding.uikitSearchInputClear.setOnClickListener {
            binding.uikitSearchEdit.setText("")
            this.searchClearCallBack?.invoke(it)
        }

        binding.uikitSearchCancel.setOnClickListener {
            this.searchCancelCallBack?.invoke(it)
        }

        if (!isCancelButtonVisible) {
            searchCancelButton.visibility = View.GONE
        } else {
            searchCancelButton.visibility = View.VISIBLE
        }

        // Runs after the background and cancel visibility are set, so it overrides both: with
        // compactMode true and hideCancel false, the button is first made VISIBLE and then GONE,
        // and the container background becomes transparent.
        if (isCompactMode) {
            applyCompactMode()
            binding.uikitSearchContainer.setBackgroundColor(Color.TRANSPARENT)
            searchCancelButton.visibility = View.GONE
        }

        if (iconId != 0) {
            binding.uikitSearchIcon.setImageResource(iconId)
        }
        if (clearIconId != 0) {
            binding.uikitSearchInputClear.setImageResource(clearIconId)
        }

        binding.uikitSearchInput.background = inputBackground

        ta.recycle()
    }

    /**
     * Picks colours from isEnabled at call time; within this class only applyCompactMode calls it,
     * so a later change to enabled does not recolour the text.
     */
    fun updateTextColors() {
        if (binding.uikitSearchEdit.isEnabled) {
            // 启用状态下的颜色
            binding.uikitSearchEdit.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.textPrimary
                )
            )
            binding.uikitSearchEdit.setHintTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.textHint
                )
            )
        } else {
            // 禁用状态下的颜色
            binding.uikitSearchEdit.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.textDisabled
                )
            )
            binding.uikitSearchEdit.setHintTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.textDisabled
                )
            )
        }
    }

    fun updateIconSize() {
        val searchIconParams =
            binding.uikitSearchIcon.layoutParams as LinearLayout.LayoutParams

        // Dp times density, truncated by toInt: at density 2.75 the 16dp icon becomes 44px, and
        // the 10dp start margin of 27.5 becomes 27px.
        val iconSizeInPx = (iconSizeDp * context.resources.displayMetrics.density).toInt()
        searchIconParams.apply {
            width = iconSizeInPx
            height = iconSizeInPx
            marginStart =
                (iconMarginStartDp * context.resources.displayMetrics.density).toInt()
        }
        binding.uikitSearchIcon.layoutParams = searchIconParams
    }

    fun applyCompactMode() {
        resetContainerHeight()

        adjustInputLayout()

        updateIconSize()

        updateTextColors()
    }

    /**
     * Used both for wrapHeight and for compact mode, so the container's height follows its content
     * instead of a fixed value.
     */
    fun resetContainerHeight() {
        val searchContainerParams = binding.uikitSearchContainer.layoutParams
        searchContainerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.uikitSearchContainer.layoutParams = searchContainerParams
    }

    /**
     * Removes the input's side margins, sets its width to the parent's width and fixes its height
     * at inputHeightDp; at density 3 that height is 72px.
     */
    fun adjustInputLayout() {
        val inputContainerParams =
            binding.uikitSearchInput.layoutParams as MarginLayoutParams
        inputContainerParams.apply {
            this.marginStart = 0
            this.marginEnd = 0
            this.height = (inputHeightDp * context.resources.displayMetrics.density).toInt()
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.uikitSearchInput.layoutParams = inputContainerParams
    }

    /**
     * invalidateSelf asks the drawable's host to redraw, so the new radius shows without
     * rebuilding the background.
     */
    fun setInputRadius(radiusInPx: Float) {
        inputBackground.cornerRadius = radiusInPx
        inputBackground.invalidateSelf()
    }

}
