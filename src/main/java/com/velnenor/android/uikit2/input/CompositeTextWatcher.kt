/*
 * Turns three separate lambdas into one TextWatcher, and each override passes its arguments
 * unchanged to the matching function. The NoOp objects in this package have the same function
 * types, so they can fill any slot whose callback is not needed.
 */
package com.velnenor.android.uikit2.input

import android.text.Editable
import android.text.TextWatcher

class CompositeTextWatcher(
    private val afterChanged: (Editable?) -> Unit,
    private val beforeChanged: (CharSequence?, Int, Int, Int) -> Unit,
    private val textChanged: (CharSequence?, Int, Int, Int) -> Unit,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) = afterChanged(editable)

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = beforeChanged(charSequence, start, count, after)

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = textChanged(charSequence, start, before, count)
}
