/*
 * Wraps a KitButton in a FrameLayout with a Lottie animation view inflated over it. Construction
 * runs init, which adds the button before inflating, so the animation view is the later child and
 * draws on top. It then shrinks the animation to 70 percent and seeds the stored radius from the
 * button. The text and radius setters write both the stored copy and the button.
 */
package com.velnenor.android.uikit.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.velnenor.android.uikit.R

class KitLoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var view: LottieAnimationView
    lateinit var kitBtn: KitButton
    private var cornerRadius: Float = 0f
    private var text: String = ""

    init {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        kitBtn = KitButton(context, attrs, defStyleAttr)
        this.addView(kitBtn)
        LayoutInflater.from(context).inflate(R.layout.uikit_loading_button, this)
        view = findViewById(R.id.uikit_loading_view)
        view.scaleX = 0.7f
        view.scaleY = 0.7f
        setCornerRadius(kitBtn.cornerRadius)
    }

    /**
     * These return the stored copies, so changes made directly on kitBtn do not show up here.
     */
    fun getCornerRadius(): Float = cornerRadius
    fun getKitButton(): KitButton = kitBtn
    fun getText(): String = text
    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        this.kitBtn.cornerRadius = cornerRadius
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }

    fun setText(text: String) {
        this.text = text
        kitBtn.text = text
    }

    fun setTextSize(unit: Int, size: Float) {
        kitBtn.setTextSize(unit, size)
    }
}
