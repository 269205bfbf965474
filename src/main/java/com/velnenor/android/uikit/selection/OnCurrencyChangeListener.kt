/*
 * Callback that receives a CurrencyType together with the view it concerns.
 */
package com.velnenor.android.uikit.selection

import android.view.View

interface OnCurrencyChangeListener {
    fun onChange(currencyType: CurrencyType, view: View)
}
