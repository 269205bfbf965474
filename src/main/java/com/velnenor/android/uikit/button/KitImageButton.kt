/*
 * A composite button that inflates a layout holding an icon and a label, configures them from XML
 * attributes, and swaps icon and text colour with the enabled state. Construction reads the
 * attributes and applies the state at once, then posts a task that sets the size preset, padding,
 * text style and background once layout params exist. The setEnabled override keeps clickable,
 * icon and text colour in step with the view's enabled flag.
 */
package com.velnenor.android.uikit.button

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R

open class KitImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var layout: View? = null // 當前的view
    val density = context.resources.displayMetrics.density //螢幕密度
    var corner = 4 // 設定圓角度數

    var imageView: ImageView? = null
    var textView: TextView? = null

    var enableButton: Boolean = true
    var enableIcon: Int = 0
    var disableIcon: Int = 0
    var enablePadding: Boolean = true
    var text: String = ""
    var size: Int = 0

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        layout = LayoutInflater.from(context).inflate(R.layout.uikit_kitimage_button, this, true)
        imageView = layout?.findViewById(R.id.imgButton_img)
        textView = layout?.findViewById(R.id.imgButton_tv)

        // Unset attributes fall back to defaults: enabled, no icons (0), padding on, empty text,
        // and size -1, which selects no preset.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.KitImageButton)
        enableButton = ta.getBoolean(R.styleable.KitImageButton_enableStatus, true)
        enableIcon = ta.getResourceId(R.styleable.KitImageButton_enableIcon, 0)
        disableIcon = ta.getResourceId(R.styleable.KitImageButton_disableIcon, 0)
        enablePadding = ta.getBoolean(R.styleable.KitImageButton_enablePadding, true)
        text = ta.getString(R.styleable.KitImageButton_btnText) ?: ""
        size = ta.getInt(R.styleable.KitImageButton_uikitButtonSize, -1)
        ta.recycle()

        textView?.text = text
        // This assignment goes through the setEnabled override below, so clickable, icon and text
        // colour already follow the XML state here.
        isEnabled = enableButton
        setTextAndImg(enableButton)

        // Deferred with post so layoutParams exist; until it runs, the size and text style are
        // not yet applied.
        post {
            // 避免實際使用時，按鈕的點擊事件無效 設為不可點擊
            imageView?.isClickable = false
            textView?.isClickable = false

            // Sizes 1 and 2 share the Subtitle1 style and 15dp side padding and differ only in
            // height; size 3 uses Subtitle2 with 10dp padding; any other value, including the
            // default -1, yields null and leaves height, icon size and padding as inflated.
            val prop = when (size) {
                1 -> {
                    // API 23 and up take the style alone; older releases need the overload that
                    // also takes a Context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textView?.setTextAppearance(R.style.Text_Subtitle1)
                    } else {
                        @Suppress("DEPRECATION")
                        textView?.setTextAppearance(context, R.style.Text_Subtitle1)
                    }
                    if (enablePadding) {
                        // Padding is in dp scaled by density, e.g. 15 at density 2.0 gives 30 px
                        // on each side, and vertical padding is forced to 0.
                        layout?.setPadding((15 * density).toInt(), 0, (15 * density).toInt(), 0)
                    }
                    ButtonProp.Large
                }
                2 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textView?.setTextAppearance(R.style.Text_Subtitle1)
                    } else {
                        @Suppress("DEPRECATION")
                        textView?.setTextAppearance(context, R.style.Text_Subtitle1)
                    }
                    if (enablePadding) {
                        layout?.setPadding((15 * density).toInt(), 0, (15 * density).toInt(), 0)
                    }
                    ButtonProp.Middle
                }
                3 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textView?.setTextAppearance(R.style.Text_Subtitle2)
                    } else {
                        @Suppress("DEPRECATION")
                        textView?.setTextAppearance(context, R.style.Text_Subtitle2)
                    }
                    if (enablePadding) {
                        layout?.setPadding((10 * density).toInt(), 0, (10 * density).toInt(), 0)
                    }
                    ButtonProp.Small
                }
                else -> {
                    null
                }
            }
            prop?.let {
                // Preset values are dp, so Middle at density 2.0 gives an 80 px tall button and a
                // 40 x 40 px icon; only height and icon length are set, and the button's width
                // stays as laid out.
                layoutParams?.height = (it.height * density).toInt()
                val lp = imageView?.layoutParams
                lp?.width = (it.iconLength * density).toInt()
                lp?.height = (it.iconLength * density).toInt()
            }

            background = AppCompatResources.getDrawable(context, R.drawable.uikit_kitimagebutton_bg)


            // The text appearance above may reset the text colour, so it follows the current state.
            textView?.setTextColor(ContextCompat.getColor(context, if (isEnabled) R.color.Color_TextOnYellow else R.color.Color_DisableText))
        }
    }

    /**
     * Shows enableIcon with the normal text colour when enabled, and disableIcon with the disabled
     * colour otherwise; an icon id of 0 comes from an unset attribute.
     */
    private fun setTextAndImg(enable: Boolean) {
        if(context == null) return

        var r = enableIcon
        if (enable) {
            textView?.setTextColor(ContextCompat.getColor(context, R.color.Color_TextOnYellow))
            r = enableIcon
        } else {
            textView?.setTextColor(ContextCompat.getColor(context, R.color.Color_DisableText))
            r = disableIcon
        }
        imageView?.setImageResource(r)

    }

    /**
     * Also runs from init through the isEnabled assignment, which happens before the posted block
     * sets the text style.
     */
    override fun setEnabled(enabled: Boolean) {
        // 同時更新 clickable
        this.isClickable = enabled
        setTextAndImg(enabled)
        super.setEnabled(enabled)
    }

    /**
     * Changes only the label; the text field read at construction keeps its old value.
     */
    fun setBtnText(str: String) {
        textView?.text = str
    }

    /**
     * The drawable set here stays only until the next setEnabled call, which restores enableIcon
     * or disableIcon.
     */
    fun setBtnImage(@DrawableRes resId: Int) {
        imageView?.setImageResource(resId)
    }

    // 按鈕尺寸 width, height, iconLength
    enum class ButtonProp(val width: Int, val height: Int, val iconLength: Int) {
        Large(345, 48, 24),
        Middle(157, 40, 20),
        Small(143, 32, 20),
    }

}
