/*
 * Trade-side button that paints its background in the buy or sell color. The normal and pressed
 * states use the same color, so pressing shows no color change. switchToBuySide stores the side
 * and rebuilds the background.
 */
package com.cloud.lib.common.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.getDimenPxRes

class TradeButton : BaseButton {
    private var isBuy = true

    constructor(context: Context) : super(context) {
        // BaseButton's setup runs inside the super call before isBuy's initializer, while isBuy is
        // still false, so the first background uses sell colors. This call rebuilds it as buy.
        switchToBuySide(true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        switchToBuySide(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        switchToBuySide(true)
    }

    override fun getEnabledTextColor(): Int {
        return R.color.Color_RedAndGreenBgText
    }

    @ColorRes
    public override fun getNormalColor(): Int {
        return if (isBuy) R.color.Color_Buy else R.color.Color_Sell
    }

    @ColorRes
    public override fun getPressedColor(): Int {
        return if (isBuy) R.color.Color_Buy else R.color.Color_Sell
    }

    // 切换买卖方向
    public fun switchToBuySide(isBuySide: Boolean) {
        isBuy = isBuySide
        updateBackground(cornerRadius = context.getDimenPxRes(R.dimen.d_4).toFloat())
    }
}
