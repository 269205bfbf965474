/*
 * Wraps a labelled EditText from UikitMultiLineInputTextBinding with an optional clear button, an
 * n/max counter and an expand icon, all set from KitMultiLineInputText XML attributes. The init
 * block runs initAttrs, which applies the attributes and then attaches listeners and text colours.
 * After that a TextWatcher drives the view: each text change sets the clear button's visibility,
 * rewrites the counter with its number coloured by countColorRes, and recomputes the field's
 * padding from the counter and button sizes. Focus changes and setInputEnable also toggle the
 * clear button, and maxCount is shared by the counter text and the length filter.
 */
package com.velnenor.android.uikit.input

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.databinding.UikitMultiLineInputTextBinding
import com.velnenor.android.uikit.R
import app.ui3.DimensionUtil

class KitMultiLineInputText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = UikitMultiLineInputTextBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var context: Context? = null
    /**
     * Upper bound used both by the LengthFilter and as the denominator of the counter text; the
     * attribute default is also 500.
     */
    private var maxCount = 500
    private var showCancel = false//显示清除按钮，
    private var showCount = false//显示剩余字数，需要maxCount
    private var countColorRes: Int? = 0//字数颜色
    private var singleLine = true
    private var showExpand = false//多行展开按钮
    var mMultiLineInputTextListener: MultiLineInputListener?
        get() = null
        set(value) {}
    /**
     * Read by afterTextChanged: while false the clear button stays hidden however much text there
     * is.
     */
    private var inputEnable = true

    /**
     * Heights come in dp as plain integers, and 0 leaves the EditText's own min or max height
     * unchanged. typedArray is recycled before setupListeners, so every attribute must be read
     * above that call.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet) {
        this.context = context
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KitMultiLineInputText)
        val title: String = typedArray.getString(R.styleable.KitMultiLineInputText_title) ?: ""
        val hint: String = typedArray.getString(R.styleable.KitMultiLineInputText_hint) ?: ""
        val showTitle: Boolean = typedArray.getBoolean(R.styleable.KitMultiLineInputText_showTitle, false)
        singleLine = typedArray.getBoolean(R.styleable.KitMultiLineInputText_singleLine, true)
        val minHeight: Int = typedArray.getInt(R.styleable.KitMultiLineInputText_minHeight, 0)
        val maxHeight: Int = typedArray.getInt(R.styleable.KitMultiLineInputText_maxHeight, 0)
        showCount = typedArray.getBoolean(R.styleable.KitMultiLineInputText_showCount, false)
        maxCount = typedArray.getInt(R.styleable.KitMultiLineInputText_maxCount, 500)
        showCancel = typedArray.getBoolean(R.styleable.KitMultiLineInputText_showCancel, false)
        // When countColor is not set, this falls back to R.color.inputCount, so countColorRes is
        // rarely 0 after inflation.
        countColorRes = typedArray.getResourceId(R.styleable.KitMultiLineInputText_countColor, R.color.inputCount)
        showExpand = typedArray.getBoolean(R.styleable.KitMultiLineInputText_showExpand, false)
        binding.ivExpand.visibility = if (showExpand) VISIBLE else GONE
        setShowTitle(showTitle)
        setTitle(title)
        if (singleLine) {
            setSingleLine()
        }
        if (hint.isNotEmpty()) {
            setInputHint(hint)
        }
        if (maxHeight != 0) {
            binding.etInputContent.maxHeight = DimensionUtil.dpToPx(context, maxHeight.toFloat())
        }
        if (minHeight != 0) {
            binding.etInputContent.minHeight = DimensionUtil.dpToPx(context, minHeight.toFloat())
        }
        // The length filter is set here only when the counter is shown, so with showCount false
        // the field accepts any length unless setMaxCount is called, and maxCount then only gates
        // the watcher.
        if (showCount) {
            setMaxInputLength(maxCount)
            binding.tvInputCount.visibility = VISIBLE
            // Starts the counter at, for example, "0/500" before any text arrives.
            setInputCount(0)
        } else {
            binding.tvInputCount.visibility = GONE
        }
        typedArray.recycle()

        // Runs after showExpand is read, because setupListeners checks it once to decide whether
        // to hook the expand click.
        setupListeners()
        applyTextColors()

    }

    private fun setupListeners() {

        binding.etInputContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including setInputText and the clear button's setText("").
            // Text longer than maxCount returns before the counter and padding are touched.
            override fun afterTextChanged(s: Editable?) {

                val str = s?.toString() ?: return
                if (str.isNotEmpty() && inputEnable) {
                    binding.ivInputCancel.visibility = if (showCancel) VISIBLE else GONE
                } else {
                    binding.ivInputCancel.visibility = GONE
                }
                if (str.length > maxCount) {
                    return
                }
                if (showCount) {
                    // For non-empty text with a colour resource the counter becomes a span: 12
                    // chars with maxCount 500 gives "12/500" with only "12" (0 to indexOf("/") =
                    // 2) coloured. Empty text falls through to setInputCount and shows a plain
                    // "0/500".
                    if (context?.let { str.isNotEmpty() } == true && countColorRes != null) {
                        if ((countColorRes ?: 0) != 0) {
                            val fontStr = "${str.length}/${maxCount}"
                            binding.tvInputCount.text = SpannableString(fontStr).apply {
                                this.setSpan(
                                    ForegroundColorSpan(
                                        context?.let {
                                            ContextCompat.getColor(
                                                it, countColorRes ?: 0
                                            )
                                        } ?: 0
                                    ),
                                    0, fontStr.indexOf("/"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else {
                            setInputCount(str.length)
                        }

                    } else {
                        setInputCount(str.length)
                    }
                }
                // Padding is recomputed on every change because it depends on the counter's and
                // clear button's current size; it is called only from here.
                updatePadding()
            }
        })

        binding.etInputContent.setOnFocusChangeListener { v, hasFocus ->
            onEditFocusChange(binding, this, v, hasFocus)
        }
        binding.ivInputCancel.setOnClickListener { onCancelClick(binding, it) }
        if (showExpand) {
            binding.ivExpand.setOnClickListener { onExpandClick(this, it) }
        }

    }

    /**
     * Picks the hint colour from the EditText's enabled state at the moment this runs; later
     * changes go through applyEnabled.
     */
    private fun applyTextColors() {
        binding.etInputContent.setTextColor(
            ContextCompat.getColor(
                getContext(), R.color.inputText
            )
        )
        if (binding.etInputContent.isEnabled) {
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(getContext(), R.color.inputHint))
        } else {
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(getContext(), R.color.inputHintDisabled))
        }
    }

    private fun applyEnabled(enable: Boolean) {
        binding.etInputContent.isEnabled = enable
        // The clear button follows the rule of afterTextChanged, so it hides while disabled and
        // comes back for non-empty text once input is enabled again.
        binding.ivInputCancel.visibility =
            if (enable && showCancel && binding.etInputContent.text.toString().isNotEmpty()) VISIBLE else GONE
        context?.let {
            if (enable) {
                binding.etInputContent.setHintTextColor(ContextCompat.getColor(it, R.color.inputHint))
            } else {
                binding.etInputContent.setHintTextColor(ContextCompat.getColor(it, R.color.inputHintDisabled))
            }
        }
    }

    /**
     * Base padding is 15dp right and bottom, 10dp left and top. A single-line field reserves room
     * at the end: each shown counter or clear button adds 15dp plus its width, so with 15dp =
     * 45px, a 40px counter and a 24px button, right padding is 45+45+40+45+24 = 199px. A
     * multi-line field adds 15dp plus the counter height to the bottom instead. Widths and heights
     * read 0 until the views are laid out.
     */
    private fun updatePadding() {
        var endPadding = context?.let { DimensionUtil.dpToPx(it, 15f) } ?: 0
        var bottomPadding = context?.let { DimensionUtil.dpToPx(it, 15f) } ?: 0
        if (singleLine) {
            if (showCount) {
                endPadding += (context?.let { DimensionUtil.dpToPx(it, 15f) }
                    ?: 0) + binding.tvInputCount.width
            }
            if (showCancel) {
                endPadding += (context?.let { DimensionUtil.dpToPx(it, 15f) }
                    ?: 0) + binding.ivInputCancel.width
            }
        } else {
            if (showCount) {
                bottomPadding += (context?.let { DimensionUtil.dpToPx(it, 15f) }
                    ?: 0) + binding.tvInputCount.height
            }
        }
        binding.etInputContent.setPadding(
            context?.let { DimensionUtil.dpToPx(it, 10f) } ?: 0, //left
            context?.let { DimensionUtil.dpToPx(it, 10f) } ?: 0,  //top
            endPadding,  //right
            bottomPadding
        )
    }

    fun setTitle(title: String) {
        binding.tvLabel.text = title
    }

    /**
     * When showCount is on, this text lasts only until the next edit, since afterTextChanged
     * rewrites the counter.
     */
    fun setCountText(text: String) {
        binding.tvInputCount.text = text
    }

    fun setInputCount(inputCount: Int) {
        binding.tvInputCount.text = "${inputCount}/${maxCount}"
    }

    fun setShowTitle(showTitle: Boolean) {
        binding.tvLabel.visibility = if (showTitle) VISIBLE else GONE
    }

    fun setInputHint(hint: String) {
        binding.etInputContent.hint = hint
    }

    /**
     * Replaces the whole filters array, so any other InputFilter on the EditText is dropped.
     */
    fun setMaxInputLength(maxLength: Int) {
        binding.etInputContent.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
    }
    fun setSingleLine() {
        binding.etInputContent.setSingleLine()
    }

    /**
     * The counter text keeps the old maximum until the next text change rewrites it.
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        setMaxInputLength(maxCount)
    }

    fun setInputText(text: String) {
        binding.etInputContent.setText(text)
    }

    /**
     * Must stay after the property initializers: Kotlin runs initializers and init blocks in
     * source order, so if this block came first, defaults such as maxCount = 500 would overwrite
     * the values initAttrs read.
     */
    init {
        initAttrs(context, attrs)
    }

    /**
     * Stores the flag afterTextChanged consults, then applies the enabled state, clear button and
     * hint colour at once.
     */
    fun setInputEnable(value: Boolean) {
        inputEnable = value
        applyEnabled(value)
    }

    fun getInputEnable() = inputEnable

    interface MultiLineInputListener {

    }

    val inputCountView: TextView
        get() = binding.tvInputCount

    val cancelView: ImageView
        get() = binding.ivInputCancel

    val labelView: TextView
        get() = binding.tvLabel

    val expandView: AppCompatImageView
        get() = binding.ivExpand

    val etInputContentView: EditText
        get() = binding.etInputContent

    /**
     * Losing focus hides the clear button and moves the cursor to index 0 for non-empty text;
     * gaining focus shows the button again only when there is text and showCancel is set.
     */
    private fun onEditFocusChange(
        binding: UikitMultiLineInputTextBinding,
        kitMultiLineInputText: KitMultiLineInputText,
        v: View?,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            binding.ivInputCancel.visibility = GONE
            if (binding.etInputContent.text.toString().isNotEmpty()) {
                binding.etInputContent.setSelection(0)
            }
        } else {
            if (binding.etInputContent.text.toString().isNotEmpty() && kitMultiLineInputText.showCancel) {
                binding.ivInputCancel.visibility = VISIBLE
            }
        }
    }

    /**
     * Clearing fires afterTextChanged, which hides this button and resets the counter to
     * 0/maxCount.
     */
    private fun onCancelClick(binding: UikitMultiLineInputTextBinding, v: View?) {
        binding.etInputContent.setText("")
    }

    private fun onExpandClick(kitMultiLineInputText: KitMultiLineInputText, v: View) {

    }
}
