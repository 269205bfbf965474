/*
 * BaseButton subclass that only supplies the colour resources for the normal, pressed and
 * enabled-text states.
 */
package com.cloud.lib.common.widget.button

import android.content.Context
import android.util.AttributeSet
import com.cloud.lib.common.R

/**
 * Button for the main action: yellow background, darker while pressed, dark text.
 */
class PrimaryButton : BaseButton {

    /**
     * The three constructors match the standard View ones, for creation from code and from XML.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    override fun getNormalColor(): Int = R.color.Color_PrimaryYellow

    override fun getPressedColor(): Int = R.color.Color_PrimaryBtnPressed

    override fun getEnabledTextColor(): Int = R.color.Color_PrimaryText
}
