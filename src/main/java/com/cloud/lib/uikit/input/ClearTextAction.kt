package com.cloud.lib.uikit.input

/**
 * A callable that steps the input down (decrease) on the input.
 */
class ClearTextAction(private val input: NuiTradeInput) : () -> Unit {
    override fun invoke() {
        input.decrease()
    }
}
