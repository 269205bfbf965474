/*
 * Builds a search bar by inflating its layout into this frame and configuring it once from styled
 * attributes at construction. The attributes set the hint, the search IME label, the cancel text,
 * the icons and the container background, and choose whether the cancel button shows. A compact
 * mode resizes the input and the icon in density-scaled pixels and recolours the text. A text
 * watcher keeps the clear button in step with the input, and the clear and cancel buttons call
 * optional callbacks before reporting the click to the analytics helper.
 */
package com.velnenor.android.uikit.search

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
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
import com.velnenor.android.uikit.databinding.UikitSearchBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.velnenor.android.uikit.R

class KitSearchBar : FrameLayout {

    /**
     * Initialised after the superclass constructor and before the secondary constructor body, so
     * the inflated views already exist when initAttributes runs from the constructor.
     */
    private val binding: UikitSearchBinding =
        UikitSearchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These sizes are in dp; they are multiplied by display density when applied and then
     * truncated to whole pixels.
     */
    private val searchInputHeight: Float = 24f
    private val searchIconSize: Float = 16f
    private val searchIconMarginStart: Float = 10f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    fun getSearchInputEditView(): EditText {
        return binding.uikitSearchEdit
    }

    fun getSearchCancelButton(): TextView {
        return binding.uikitSearchCancel
    }

    fun getSearchContainer(): LinearLayout {
        return binding.uikitSearchInput
    }

    /**
     * Optional hooks; while null, a click only does its built-in work and is still tracked.
     */
    var searchCancelCallBack: ((v: View) -> Unit)? = null
    var searchClearCallBack: ((v: View) -> Unit)? = null

    // Shows the clear button only while the input holds text.
    private class SearchTextWatcher(private val binding: UikitSearchBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.uikitSearchInputClear?.visibility = if (binding.uikitSearchEdit.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Reads every attribute into locals first and recycles the TypedArray last, so no read may be
     * moved below recycle. A missing resource attribute comes back as 0 and leaves the layout
     * default in place, while the background falls back to the search background colour.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.KitSearchBar,
            defStyleAttr,
            0
        )
        val hint = a.getResourceId(R.styleable.KitSearchBar_hint, 0)
        val imeLabel = a.getResourceId(R.styleable.KitSearchBar_imeLabel, 0)
        val cancelLabel = a.getResourceId(R.styleable.KitSearchBar_cancelText, 0)
        val hideCancel = a.getBoolean(R.styleable.KitSearchBar_hideCancel, false)
        val useInner = a.getBoolean(R.styleable.KitSearchBar_useInner, false)
        val useDefaultSearch = a.getBoolean(R.styleable.KitSearchBar_useDefaultSearch, false)
        val inputIconRes = a.getResourceId(R.styleable.KitSearchBar_searchIcon, 0)
        val inputClearRes = a.getResourceId(R.styleable.KitSearchBar_clearIcon, 0)
        // useInner only drops the container's fixed height to wrap content.
        if (useInner) resetContainerHeight()
        val searchBackground = a.getResourceId(R.styleable.KitSearchBar_searchBackground, R.color.search_background)
        binding.uikitSearchContainer.setBackgroundResource(searchBackground)
        if (hint != 0) {
            binding.uikitSearchEdit.setHint(hint)
        }
        if (imeLabel != 0) {
            binding.uikitSearchEdit.setImeActionLabel(context.getString(imeLabel), EditorInfo.IME_ACTION_SEARCH)
        }
        // The clear action below goes through setText, which fires this watcher, so the clear
        // button is already hidden when searchClearCallBack runs.
        binding.uikitSearchEdit.addTextChangedListener(SearchTextWatcher(binding))
        if (cancelLabel != 0) binding.uikitSearchCancel.setText(cancelLabel)
        binding.uikitSearchInputClear.setOnClickListener { v: View ->
            binding.uikitSearchEdit.setText("")
            searchClearCallBack?.invoke(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.uikitSearchCancel.setOnClickListener { v: View ->
            searchCancelCallBack?.invoke(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        if (hideCancel) {
            getSearchCancelButton().visibility = View.GONE
        } else {
            getSearchCancelButton().visibility = View.VISIBLE
        }
        // Runs after the background and cancel visibility were set, so compact mode wins: its
        // transparent background replaces the styled one, and the cancel button stays hidden even
        // when hideCancel is false.
        if (useDefaultSearch) {
            applyCompactLayout()
            binding.uikitSearchContainer.setBackgroundColor(Color.TRANSPARENT)
            getSearchCancelButton().visibility = View.GONE
        }
        if (inputIconRes != 0) binding.uikitSearchIcon.setImageResource(inputIconRes)
        if (inputClearRes != 0) binding.uikitSearchInputClear.setImageResource(inputClearRes)
        a.recycle()
    }

    /**
     * Picks colours from isEnabled at call time only; enabling or disabling the edit text later
     * keeps the old colours until this runs again.
     */
    fun updateEditColors() {
        if (binding.uikitSearchEdit.isEnabled) {
            binding.uikitSearchEdit.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_primary
                )
            )
            binding.uikitSearchEdit.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_hint
                )
            )
        } else {
            binding.uikitSearchEdit.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_disabled
                )
            )
            binding.uikitSearchEdit.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_disabled
                )
            )
        }
    }

    /**
     * Casts to LinearLayout.LayoutParams, so the icon must sit directly in a LinearLayout. At
     * density 2.625 the 16 dp size gives a 42 px square, and the 10 dp margin gives 26.25,
     * truncated to 26 px.
     */
    fun updateIconLayout() {
        val params = binding.uikitSearchIcon.layoutParams as LinearLayout.LayoutParams
        params.width = (searchIconSize * context.resources.displayMetrics.density).toInt()
        params.height = params.width
        params.marginStart = (searchIconMarginStart * context.resources.displayMetrics.density).toInt()
        binding.uikitSearchIcon.layoutParams = params
    }

    fun applyCompactLayout() {
        resetContainerHeight()
        updateInputLayout()
        updateIconLayout()
        updateEditColors()
    }

    fun resetContainerHeight() {
        val lp = binding.uikitSearchContainer.layoutParams as ViewGroup.LayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.uikitSearchContainer.layoutParams = lp
    }

    /**
     * Strips the horizontal margins and fills the parent width; at density 2.625 the 24 dp height
     * becomes 63 px.
     */
    fun updateInputLayout() {
        val params = binding.uikitSearchInput.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 0
        params.marginEnd = 0
        params.height = (searchInputHeight * context.resources.displayMetrics.density).toInt()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.uikitSearchInput.layoutParams = params
    }
}
