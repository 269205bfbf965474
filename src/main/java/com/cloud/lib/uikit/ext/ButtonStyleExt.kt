package com.cloud.lib.uikit.ext

import android.content.res.ColorStateList
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.button.NuiButton

/** Colours the button as a buy action (the buy colour). */
fun NuiButton.setBuyStyle() {
    backgroundColor = ColorStateList.valueOf(R.color.buyColor.getColor(context))
}

/** Colours the button as a sell action (the sell colour). */
fun NuiButton.setSellStyle() {
    backgroundColor = ColorStateList.valueOf(R.color.sellColor.getColor(context))
}

fun NuiButton.applyBuyStyle() = setBuyStyle()

fun NuiButton.applySellStyle() = setSellStyle()
