package com.cloud.lib.uikit.input

/**
 * A callable that forwards to onMinusClick on the input.
 */
class ClearTextAction(private val input: NuiTradeInput) : () -> Unit {
    override fun invoke() {
        input.onMinusClick()
    }
}
