/*
 * BaseButton subclass that only picks the colour resources for the normal, pressed and
 * enabled-text states.
 */
package com.cloud.lib.common.widget.button

import android.content.Context
import android.util.AttributeSet
import com.cloud.lib.common.R

/**
 * Button for the secondary action: light grey background, darker while pressed, dark text.
 */
class SecondaryButton : BaseButton {

    /**
     * These constructors mirror View's, so the button works both from code and from inflated
     * layouts.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each override returns an R.color id, not an ARGB value.
     */
    override fun getNormalColor(): Int = R.color.Color_Line

    override fun getPressedColor(): Int = R.color.Color_SecondaryBtnPressed

    override fun getEnabledTextColor(): Int = R.color.Color_PrimaryText
}
