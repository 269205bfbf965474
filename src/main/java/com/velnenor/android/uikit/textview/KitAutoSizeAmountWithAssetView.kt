/*
 * Inflates a layout holding an amount text view, an asset code label and an arrow image, then
 * reads colors, a maximum width and text size bounds from styled attributes and applies them to
 * the amount view. A TextWatcher on the amount view puts "0" before a leading dot or comma, drops
 * a leading zero from two-character input, and cuts digits after a dot down to myMinMaxTickSize.
 * Formatting helpers turn plain decimal strings into US-style thousands-grouped text that keeps
 * the decimal places given. The error state swaps the amount color and plays a shake animation,
 * and the normal state restores the color.
 */
package com.velnenor.android.uikit.textview

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.ui3.DimensionUtil

class KitAutoSizeAmountWithAssetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var context: Context? = null
    lateinit var tvAmount: AutoAdjustTextView
    lateinit var tvAssetCode: TextView
    lateinit var imgAssetChangeArrow: ImageView


    /*Attrs*/
    val DOT = "."
    val COMMA = ","

    /**
     * Holds a color resource id, not a color value; it is resolved through resources.getColor each
     * time it is applied.
     */
    private var normalColor: Int = com.velnenor.android.uikit.R.color.w
    private var errorColor: Int = com.velnenor.android.uikit.R.color.A
    /**
     * Pixel value from getDimension, truncated to Int when set as the amount view's maxWidth.
     */
    private var amountMaxWidth: Float = 0f
    var myInputWatcher: TextWatcher? = null

    /**
     * Maximum digits kept after a dot, 8 by default; both watcher callbacks read it on every call.
     */
    var myMinMaxTickSize = 8

    /*Callback*/
    // The callback is not kept
    fun setAmountChangeCallBackWithString(callBack: AmountChangeCallBack) {

    }

    // The callback is not kept
    fun setAssetChangeClickCallBack(callBack: AssetChangeCallBack) {

    }

    private var canChangeAsset = false

    /**
     * GONE rather than INVISIBLE, so a hidden arrow takes no layout space.
     */
    fun setCanChangeAsset(changeAssetFlag: Boolean) {
        canChangeAsset = changeAssetFlag
        if (changeAssetFlag) {
            imgAssetChangeArrow.visibility = VISIBLE
        } else {
            imgAssetChangeArrow.visibility = GONE
        }
    }

    fun setNormalColor(colorRes: Int) {
        normalColor = colorRes
    }

    fun setErrorColor(colorRes: Int) {
        errorColor = colorRes
    }

    /**
     * Has no backing field: reads and writes go straight to the asset label's text.
     */
    public var assetValue: String
        set(value) {
            tvAssetCode.text = value
        }
        get() {
            return tvAssetCode.text.toString()
        }

    /**
     * An empty string is stored as "0". Setting this does not change the amount view's text.
     */
    public var amountValue: String = ""
        set(itemValue) {
            var value: String = itemValue
            if (itemValue?.length == 0) {
                value = "0"
            }
            field = value
        }
        get() {
            return field
        }

    /**
     * initView assigns the lateinit views, so it must run before any method that touches them.
     */
    init {
        initView(context, attrs, defStyle)
        this.context = context
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(com.velnenor.android.uikit.R.layout.b0, this)
        tvAmount = findViewById(com.velnenor.android.uikit.R.id.y2)
        tvAssetCode = findViewById(com.velnenor.android.uikit.R.id.z2)
        imgAssetChangeArrow = findViewById(com.velnenor.android.uikit.R.id.I0)
        // Read every attribute before recycle() below, since the TypedArray can't be used after
        // it.
        val styleDrawable: TypedArray =
            context.obtainStyledAttributes(attrs, com.velnenor.android.uikit.R.styleable.z0)
        normalColor = styleDrawable.getResourceId(
            com.velnenor.android.uikit.R.styleable.F0,
            com.velnenor.android.uikit.R.color.w
        )
        errorColor = styleDrawable.getResourceId(
            com.velnenor.android.uikit.R.styleable.B0,
            com.velnenor.android.uikit.R.color.N
        )

        canChangeAsset = styleDrawable.getBoolean(com.velnenor.android.uikit.R.styleable.A0, false)
        amountMaxWidth = styleDrawable.getDimension(com.velnenor.android.uikit.R.styleable.C0, 0f)
        // Pixel dimensions, falling back to 48f and 24f, passed to the amount view as its upper
        // and lower font size bounds.
        var maxTextSize =
            styleDrawable.getDimension(com.velnenor.android.uikit.R.styleable.D0, 48f)
        var minTextSize =
            styleDrawable.getDimension(com.velnenor.android.uikit.R.styleable.E0, 24f)
        styleDrawable.recycle()

        tvAmount.setTextColor(context.resources.getColor(normalColor))
        tvAmount.maxWidth = amountMaxWidth.toInt()
        tvAmount.maxTextSize = maxTextSize
        tvAmount.minTextSize = minTextSize

        if (canChangeAsset) {
            imgAssetChangeArrow.visibility = VISIBLE
        } else {
            imgAssetChangeArrow.visibility = GONE
        }

        // No asset callback is kept, so clicks have no further effect
        tvAssetCode.setOnClickListener { }

        imgAssetChangeArrow.setOnClickListener { }


        myInputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A leading separator gets a zero in front, so ".5" becomes "0.5"; originString is
            // read after that insert and sees the new text.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().startsWith(DOT) || editable.toString().startsWith(COMMA)) {
                    editable?.insert(0, "0")
                }
                var originString = editable.toString().trim()

                // Handle when the first one is 0
                if (originString.startsWith("0") && originString.length == 2 && originString != "0." && originString != "0,") {
                    editable?.clear()
                    editable?.insert(0, originString[1].toString())
                }

                // Limit the digits after the decimal point to myMinMaxTickSize
                if (originString.contains(".")) {
                    // Only "." counts as a separator here. With myMinMaxTickSize 8, "1.123456789"
                    // gives 11 - 1 - 1 = 9 > 8, so it is cut to index 1 + 8 + 1 = 10, giving
                    // "1.12345678".
                    if (originString.length - 1 - originString.indexOf(".") > myMinMaxTickSize) {
                        originString = originString.subSequence(
                            0,
                            originString.indexOf(".") + myMinMaxTickSize + 1
                        ).toString()
                        // Setting the text replaces it and fires this watcher again; amountValue
                        // changes only when a cut happens.
                        tvAmount.text = originString
                        amountValue = originString
                    }
                }
            }

            // Applies the same dot-based cut to the new sequence as afterTextChanged does.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                var input = sequence.toString().trim()
                if (input.contains(".")) {
                    if (input.length - 1 - input.indexOf(".") > myMinMaxTickSize) {
                        input = input.subSequence(
                            0,
                            input.indexOf(".") + myMinMaxTickSize + 1
                        ).toString()
                        tvAmount.text = input
                        amountValue = input
                    }
                }
            }


        }


        tvAmount.addTextChangedListener(myInputWatcher)


    }


    /**
     * The pattern gets one "0" per digit after the dot, so "1234.50" uses "###,##0.00" and gives
     * "1,234.50". Input without a dot, or with the dot first, uses the integer pattern: ".5"
     * rounds HALF_UP to "1". Null or empty gives "0", and text BigDecimal can't parse comes back
     * unchanged.
     */
    fun formatThousands(normalAmountString: String?): String {
        val df: DecimalFormat

        if (normalAmountString != null && normalAmountString.isNotEmpty() && normalAmountString.indexOf(
                "."
            ) > 0
        ) {
            val decimalNum = normalAmountString.length - normalAmountString.indexOf(".") - 1
            var tempDecimalFormat = "###,##0."
            for (i in 1..decimalNum) {
                tempDecimalFormat += "0"
            }
            df = createDecimalFormat("$tempDecimalFormat")
        } else {
            df = createDecimalFormat(",###,##0")
        }
        df.roundingMode = RoundingMode.HALF_UP
        var formatString = ""
        try {
            formatString =
                df.format(if (normalAmountString.isNullOrEmpty()) BigDecimal("0") else BigDecimal(
                    normalAmountString
                ))
        } catch (e: Exception) {
            formatString = normalAmountString ?: "0"
        }

        return formatString
    }

    /**
     * Locale.US symbols fix the grouping separator to "," and the decimal separator to ".",
     * whatever the device locale.
     */
    fun createDecimalFormat(pattern: String): DecimalFormat {
        val df = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US))
        df.applyPattern(pattern)
        return df
    }

    fun setAmountStringWithNormalThousandsFormat(normalAmountString: String) {
        if (normalAmountString.isEmpty()) {
            tvAmount.text = "0"
        } else {
            tvAmount.text = formatThousands(normalAmountString)
        }
    }


    /**
     * Shows text that is already formatted as it is; only empty input is replaced with "0".
     */
    fun setAmountWithInternationalThousandsFormat(amountWithThousandsFormat: String) {
        if (amountWithThousandsFormat.isEmpty()) {
            tvAmount.text = "0"
        } else {
            tvAmount.text = amountWithThousandsFormat
        }
    }

    fun setErrorState() {
        tvAmount.setTextColor(getContext().resources.getColor(errorColor))
        val shake = AnimationUtils.loadAnimation(context, com.velnenor.android.uikit.R.anim.b)
        tvAmount.startAnimation(shake)
    }

    fun setNormalState() {
        tvAmount.setTextColor((getContext().resources.getColor(normalColor)))
    }

    /**
     * The dp value is turned into pixels by DimensionUtil.dip2px before being set as maxWidth.
     */
    fun setLayoutAmountInputMaxWidth(context: Context, dp: Int) {
        tvAmount.maxWidth = DimensionUtil.dip2px(context, dp)
    }

    fun setLayoutAmountInputMaxWidthPX(context: Context, px: Int) {
        tvAmount.maxWidth = px
    }

    /**
     * Replaces all of the amount view's input filters with this one length filter.
     */
    fun setMaxInputLengthNum(maxLength: Int) {
        tvAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * The watcher reads myMinMaxTickSize on each call; removing it before adding it again keeps it
     * registered once.
     */
    fun setMinMaxTickSize(size: Int) {
        myMinMaxTickSize = size
        tvAmount.removeTextChangedListener(myInputWatcher)
        tvAmount.addTextChangedListener(myInputWatcher)
    }

    /**
     * Neither interface declares members.
     */
    interface AmountChangeCallBack

    interface AssetChangeCallBack

}
