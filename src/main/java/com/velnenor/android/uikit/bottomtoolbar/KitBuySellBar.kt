/*
 * A bottom bar with buy and sell buttons plus currency and alert text lines, inflated from
 * uikit_bottombar_buysellbar into this FrameLayout. Each mutable property mirrors its backing
 * field onto a child view in its setter, looking the view up by id each time. Setters therefore
 * work only after init has inflated the layout. init reads the KitBuySellBar XML attributes and
 * pushes them through those setters. Style picks the button background drawables, and click
 * callbacks are wrapped so each click is also reported to SensorsData tracking.
 */
package com.velnenor.android.uikit.bottomtoolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.velnenor.android.uikit.utils.SizeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class KitBuySellBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers store their defaults without calling the custom setters, so the child
     * views keep their layout values until a setter actually runs.
     */
    var buyButtonText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatButton>(R.id.buyButton)!!.setText(
                value
            )
        }


    var currencyText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.currencyTextView)!!.text = value
        }

    var alertText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.alertTextView)!!.text = value
        }

    /**
     * Applies the uikit_bg_green and uikit_bg_red drawables to buy and sell, flat for NORMAL and
     * gradient for GRADIENT. This also replaces any backgrounds set by setEnableColorBlind.
     */
    var style: Style = Style.NORMAL
        set(value) {
            field = value
            when (value) {
                Style.NORMAL -> {
                    findViewById<AppCompatButton>(R.id.buyButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_green_radius_4dp
                        )
                    )
                    findViewById<AppCompatButton>(R.id.sellButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_red_radius_4dp
                        )
                    )
                }
                Style.GRADIENT -> {
                    findViewById<AppCompatButton>(R.id.buyButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_green_gradient_radius_4dp
                        )
                    )
                    findViewById<AppCompatButton>(R.id.sellButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_red_gradient_radius_4dp
                        )
                    )
                }
            }
        }

    /**
     * The size is in pixels (COMPLEX_UNIT_PX), not sp, so callers must pass a converted value such
     * as the sp2px result used in init.
     */
    var buyButtonTextSize: Float = 0f
        set(value) {
            findViewById<AppCompatButton>(R.id.buyButton)!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, value
            )
            field = value
        }

    var sellButtonTextSize: Float = 0f
        set(value) {
            findViewById<AppCompatButton>(R.id.sellButton)!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, value
            )
            field = value
        }
    var sellButtonText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatButton>(R.id.sellButton)!!.setText(value)
        }

    /**
     * true makes the indicator image visible; false calls gone() on it.
     */
    var enableIndicator: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<AppCompatImageView>(R.id.indicator)!!.visible()
            } else {
                findViewById<AppCompatImageView>(R.id.indicator).gone()
            }
        }

    /**
     * Only a non-null value installs a click listener, which runs the callback first and then
     * reports the click to SensorsDataAutoTrackHelper. Assigning null changes the field but leaves
     * the listener already on the button.
     */
    var sellClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                findViewById<AppCompatButton>(R.id.sellButton)!!.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        value()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }

                })
            }
        }

    /**
     * Same wiring as sellClickListener, applied to the buy button.
     */
    var buyClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                findViewById<AppCompatButton>(R.id.buyButton)!!.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        value()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }

                })
            }
        }

    var currencyTextSize: Float = 0f
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.currencyTextView)!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, value
            )
        }

    var alertTextSize: Float = 0f
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.alertTextView)!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, value
            )
        }

    /**
     * Resolved once on first access and then cached, so that first access must come after init has
     * inflated the layout.
     */
    val buyButtonView: Button by lazy {
        findViewById<AppCompatButton>(R.id.buyButton)!!
    }

    val sellButtonView: AppCompatButton by lazy {
        findViewById(R.id.sellButton)!!
    }

    /**
     * Unlike the lazy button views, this getter runs findViewById on every read.
     */
    val currencyStartImageView: AppCompatImageView
        get() {
            return findViewById(R.id.currencyStar)
        }

    val alertStartImageView: AppCompatImageView
        get() {
            return findViewById(R.id.alertStar)
        }

    /**
     * Branches on the current style, then picks the buy/sell drawables when enabled and the
     * green/red ones when not. style must therefore be set first, and a later style assignment
     * overwrites the result.
     */
    private fun setEnableColorBlind(enableColorBlind: Boolean) {
        when (style) {
            Style.NORMAL -> {
                if (enableColorBlind) {

                    findViewById<AppCompatButton>(R.id.buyButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_buy_radius_4dp
                        )
                    )
                    findViewById<AppCompatButton>(R.id.sellButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_sell_radius_4dp
                        )
                    )
                } else {

                    findViewById<AppCompatButton>(R.id.buyButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.uikit_bg_green_radius_4dp
                        )
                    )
                    findViewById<AppCompatButton>(R.id.sellButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.uikit_bg_red_radius_4dp
                        )
                    )
                }
            }
            Style.GRADIENT -> {
                if (enableColorBlind) {
                    findViewById<AppCompatButton>(R.id.buyButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_buy_gradient_radius_4dp
                        )
                    )
                    findViewById<AppCompatButton>(R.id.sellButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_sell_gradient_radius_4dp
                        )
                    )

                } else {
                    findViewById<AppCompatButton>(R.id.buyButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_green_gradient_radius_4dp
                        )
                    )
                    findViewById<AppCompatButton>(R.id.sellButton)!!.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.uikit_bg_red_gradient_radius_4dp
                        )
                    )
                }
            }
        }
    }


    // Runs after the property initializers so the values set from XML are kept
    init {
        // Inflation must come before every setter call below, because each setter looks up its
        // child by id and dereferences it with !!.
        LayoutInflater.from(context).inflate(R.layout.uikit_bottombar_buysellbar, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.KitBuySellBar)

        // XML style 0 selects NORMAL and 1 selects GRADIENT. Any other value matches no branch, so
        // the style setter never runs and the layout's own button backgrounds remain.
        when (array.getInt(
            R.styleable.KitBuySellBar_style, 0
        )) {
            0 -> style = Style.NORMAL
            1 -> style = Style.GRADIENT
        }

        enableIndicator = array.getBoolean(
            R.styleable.KitBuySellBar_enableIndicator,
            false
        )

        // A missing text attribute still goes through the setter as "", which clears whatever text
        // the layout gave the view.
        buyButtonText = array.getString(R.styleable.KitBuySellBar_buyText) ?: ""

        // Defaults go through the setters first. Each getDimension call then passes the current
        // value as its fallback, so a size attribute (already in pixels) wins and an absent one
        // leaves the 16sp or 10sp default. Each size setter thus runs twice.
        val fontSize16 = SizeUtils.sp2px(context, 16f)
        val fontSize10 = SizeUtils.sp2px(context, 10f)

        buyButtonTextSize = fontSize16
        sellButtonTextSize = fontSize16
        currencyTextSize = fontSize10
        alertTextSize = fontSize10

        buyButtonTextSize = array.getDimension(
            R.styleable.KitBuySellBar_buyTextSize,
            buyButtonTextSize
        )
        sellButtonTextSize = array.getDimension(
            R.styleable.KitBuySellBar_sellTextSize,
            sellButtonTextSize
        )
        sellButtonText = array.getString(R.styleable.KitBuySellBar_sellText) ?: ""

        currencyText =
            array.getString(R.styleable.KitBuySellBar_currencyText) ?: ""
        currencyTextSize =
            array.getDimension(R.styleable.KitBuySellBar_currencyTextSize, currencyTextSize)

        alertText = array.getString(R.styleable.KitBuySellBar_alertText) ?: ""
        alertTextSize = array.getDimension(R.styleable.KitBuySellBar_alertTextSize, alertTextSize)

        // Releases the TypedArray; nothing may be read from array after this point.
        array.recycle()
    }

    /**
     * value matches the integer of the XML style attribute, but init maps 0 and 1 as literals
     * rather than through value.
     */
    enum class Style(val value: Int) {
        NORMAL(0), GRADIENT(1),
    }


}
