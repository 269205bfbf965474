/*
 * A FrameLayout holding one inflated AppCompatButton whose text, size, corner radius and click
 * callback are set through this wrapper. Both constructors inflate the layout into this frame,
 * route the button's clicks through onClick to the registered listener, build the state background
 * and apply the enabled text colour. The attribute constructor also reads an optional text. The
 * background must be rebuilt whenever the radius changes, which setCorner does.
 */
package com.velnenor.android.uikit.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import app.ui3.DimensionUtil

class KitSecondaryButton : FrameLayout, View.OnClickListener {
    private var cornerRadius: Float = 8f
    private lateinit var secondaryBtn: AppCompatButton
    /**
     * Must be set through setBtnClickListener before the button is clicked, because onClick reads
     * this lateinit field and throws if it was never assigned.
     */
    private lateinit var onSecondaryBtnClick: OnSecondaryBtnClickListener

    constructor(context: Context?) : super(context!!) {
        secondaryBtn = LayoutInflater.from(getContext()).inflate(R.layout.uikit_secondary_button, this)
            .findViewById<AppCompatButton>(R.id.uikit_secondary_btn)!!
        secondaryBtn.setOnClickListener(this)
        applyBackground()
        setBtnTextColor(true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        secondaryBtn = LayoutInflater.from(context).inflate(R.layout.uikit_secondary_button, this)
            .findViewById<AppCompatButton>(R.id.uikit_secondary_btn)!!
        secondaryBtn.setOnClickListener(this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitSecondaryButton)
        typedArray.getString(R.styleable.KitSecondaryButton_text)?.let {
            setBtnText(it)
        }
        typedArray.recycle()
        applyBackground()
        setBtnTextColor(true)
    }

    override fun onClick(v: View?) {
        // Only clicks coming from the inner button are forwarded, and any other view is ignored.
        if (v!!.id == R.id.uikit_secondary_btn) {
            onSecondaryBtnClick.onClick(v)
        }
    }

    private fun setBtnTextColor(enable: Boolean) {
        if (enable) {
            secondaryBtn.setTextColor(
                ContextCompat.getColorStateList(
                    context, R.color.textEnabled
                )
            );
        } else {
            secondaryBtn.setTextColor(
                ContextCompat.getColorStateList(
                    context, R.color.textDisabled
                )
            );
        }
    }

    fun applyBackground() {
        val nEnableDrawable = GradientDrawable().apply {
            cornerRadius = this@KitSecondaryButton.cornerRadius
            color = ContextCompat.getColorStateList(context, R.color.buttonPressedBackground)
        }

        val disabled = GradientDrawable().apply {
            cornerRadius = this@KitSecondaryButton.cornerRadius
            color = ContextCompat.getColorStateList(context, R.color.buttonBackground)
        }

        val mEnableDrawable = GradientDrawable().apply {
            color = ContextCompat.getColorStateList(context, R.color.buttonBackground)
            cornerRadius = this@KitSecondaryButton.cornerRadius
        }

        // StateListDrawable uses the first state that matches, so order matters: pressed comes
        // first, then disabled, and the empty array goes last because it matches every state. The
        // disabled and default states share buttonBackground.
        secondaryBtn.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), nEnableDrawable)
            addState(intArrayOf(-android.R.attr.state_enabled), disabled)
            addState(intArrayOf(), mEnableDrawable)
        }
    }

    fun setCorner(corner: Float) {
        this.cornerRadius = corner
        applyBackground()
    }

    fun setBtnParams(height: Int, width: Int) {
        // The arguments are in dp and are converted to pixels before being written into the params
        // the button got from inflation, and height is the first parameter.
        secondaryBtn.layoutParams.width = DimensionUtil.dpToPx(context, width.toFloat())
        secondaryBtn.layoutParams.height = DimensionUtil.dpToPx(context, height.toFloat())
    }

    fun setBtnText(s: String) {
        secondaryBtn.text = s
    }

    fun setBtnClickListener(onSecondaryBtnClick: OnSecondaryBtnClickListener) {
        this.onSecondaryBtnClick = onSecondaryBtnClick
    }
}
