/*
 * Builds a bottom bar from an inflated layout holding one primary button and three text views for
 * a title, a value and a unit. Each property setter stores its value and pushes it straight into
 * the matching child view, so every setter depends on the layout already being inflated. The init
 * block inflates first, then applies default sizes, then lets XML attributes override the style,
 * texts and sizes. At runtime, callers change the bar through the same properties and through
 * setEnabled, which passes the state on to the button.
 */
package com.velnenor.android.uikit.bottomtoolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.button.KitButton
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.velnenor.android.uikit.utils.SizeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class KitPrimaryButtonBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Switching style only changes the visibility of the three text views; their texts and sizes
     * stay as set, so going back to NORMAL shows the earlier values again.
     */
    var style: Style = Style.NORMAL
        set(value) {
            field = value
            when (value) {
                Style.NORMAL -> {
                    findViewById<AppCompatTextView>(R.id.receiveTitleTextView)!!.visible()
                    findViewById<AppCompatTextView>(R.id.receiveTextView)!!.visible()
                    findViewById<AppCompatTextView>(R.id.receiveUnitTextView)!!.visible()
                }
                Style.NOTEXT -> {
                    findViewById<AppCompatTextView>(R.id.receiveTitleTextView).gone()
                    findViewById<AppCompatTextView>(R.id.receiveTextView).gone()
                    findViewById<AppCompatTextView>(R.id.receiveUnitTextView).gone()
                }
            }
        }

    /**
     * Each non-null value replaces the button's click handler with one that runs the callback and
     * then reports the click to the analytics tracker.
     */
    var clickListener: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let { click ->
                findViewById<KitButton>(R.id.primaryButton)!!.setOnClickListener { view ->
                    click()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

    var buttonText: String = ""
        set(value) {
            field = value
            findViewById<KitButton>(R.id.primaryButton)!!.text = value
        }
    var receiveTitleText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.receiveTitleTextView)!!.text = value
        }
    var receiveText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.receiveTextView)!!.text = value
        }
    var receiveUnitText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.receiveUnitTextView)!!.text = value
        }


    /**
     * The four sizes are in pixels because each setter applies them with COMPLEX_UNIT_PX; the
     * initializer assigns only the field, so 0f never reaches a view.
     */
    var buttonTextSize: Float = 0f
        set(value) {
            field = value
            findViewById<KitButton>(R.id.primaryButton)!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
    var receiveTextSize: Float = 0f
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.receiveTextView)!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
    var receiveTitleTextSize: Float = 0f
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.receiveTitleTextView)!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
    var receiveUnitTextSize: Float = 0f
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.receiveUnitTextView)!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }


    //复写setEnable方法
    override fun setEnabled(enabled: Boolean) {
        // View.setEnabled does not cascade to children, so the button is set explicitly; otherwise
        // it would stay clickable on a disabled bar.
        super.setEnabled(enabled)
        findViewById<KitButton>(R.id.primaryButton)!!.isEnabled = enabled
    }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflation comes first because every setter called below looks up child views by id.
        LayoutInflater.from(context).inflate(R.layout.uikit_primary_button_bar, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.KitPrimaryButtonBar)

        // Defaults are converted from sp and set before the attributes are read, because each
        // getDimension below falls back to the current field value.
        buttonTextSize = SizeUtils.sp2px(context, 16f)
        receiveTitleTextSize = SizeUtils.sp2px(context, 14f)
        receiveTextSize = SizeUtils.sp2px(context, 20f)
        receiveUnitTextSize = SizeUtils.sp2px(context, 12f)

        // An attribute value of 1 selects NOTEXT; 0, a missing attribute, or any other number such
        // as 5 gives NORMAL.
        when (ta.getInt(R.styleable.KitPrimaryButtonBar_buttonbar_style, Style.NORMAL.value)) {
            Style.NORMAL.value -> {
                style = Style.NORMAL
            }
            Style.NOTEXT.value -> {
                style = Style.NOTEXT
            }
            else -> {
                style = Style.NORMAL
            }
        }
        buttonText = ta.getString(R.styleable.KitPrimaryButtonBar_buttonText) ?: ""
        receiveTitleText = ta.getString(R.styleable.KitPrimaryButtonBar_receiveTitleText) ?: ""
        receiveText = ta.getString(R.styleable.KitPrimaryButtonBar_receiveText) ?: ""
        receiveUnitText = ta.getString(R.styleable.KitPrimaryButtonBar_receiveUnitText) ?: ""


        receiveUnitTextSize = ta.getDimension(R.styleable.KitPrimaryButtonBar_receiveUnitTextSize, receiveUnitTextSize)
        buttonTextSize = ta.getDimension(R.styleable.KitPrimaryButtonBar_buttonTextSize, buttonTextSize)
        receiveTextSize = ta.getDimension(R.styleable.KitPrimaryButtonBar_receiveTextSize, receiveTextSize)
        receiveTitleTextSize = ta.getDimension(R.styleable.KitPrimaryButtonBar_receiveTitleTextSize, receiveTitleTextSize)

        // Called once all attributes are read; ta must not be used after this.
        ta.recycle()

    }

    enum class Style(val value: Int) {
        NORMAL(0),
        NOTEXT(1)
    }

    /**
     * Resolved on first access and then cached; it is declared after the init block, so nothing
     * run from init may read it.
     */
    val buttonView: Button by lazy {
        return@lazy findViewById<KitButton>(R.id.primaryButton)!!
    }

}
