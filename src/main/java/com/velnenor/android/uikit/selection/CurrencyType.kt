/*
 * Two-value position flag, START or END, that OnCurrencyChangeListener.onChange reports along with
 * a view.
 */
package com.velnenor.android.uikit.selection

enum class CurrencyType {
    START,
    END
}
