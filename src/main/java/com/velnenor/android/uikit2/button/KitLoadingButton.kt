/*
 * Wraps a KitButton in a FrameLayout and inflates a layout holding a Lottie animation over it.
 * Text, corner radius and text size are forwarded to the inner button.
 */
package com.velnenor.android.uikit2.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.velnenor.android.uikit.R

class KitLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = KitButton.defaultStyle
): FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Built with the frame's own attrs and defStyleAttr, so the attributes in the XML tag style
     * both the frame and this button.
     */
    val kitBtn = KitButton(context, attrs, defStyleAttr)

    val lottieView: LottieAnimationView

    var cornerRadius: Float
        get() = kitBtn.cornerRadius
        set(value) { kitBtn.cornerRadius = value }

    var text: String
        get() = kitBtn.text.toString()
        set(value) { kitBtn.text = value }


    init {
        setPadding(0, 0, 0, 0)
        addView(kitBtn)
        // Inflated after addView so the inflated children are drawn above the button.
        LayoutInflater.from(context).inflate(R.layout.kit_loading_button, this)

        lottieView = findViewById(R.id.loading_animation)
        lottieView.scaleX = 0.7f
        lottieView.scaleY = 0.7f

        cornerRadius = kitBtn.cornerRadius
    }


    fun setTextSize(unit: Int, type: Float) {
        kitBtn.setTextSize(unit, type)
    }

}
