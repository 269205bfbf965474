/*
 * Keeps the buy amount field within the asset's decimal scale by reformatting its text after each
 * edit.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import android.text.Editable
import android.text.TextWatcher
import com.cloud.lorladex.model.dto.InvestAssetsDto
import com.cloud.lib.common.utils.NumberUtils

/**
 * 输入框文本监听器
 */
internal class AmountTextWatcher(
    private val fragment: LorlaDexHomeFragment,
    private val dto: InvestAssetsDto
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val input = fragment.binding.aiiLorlaDexBuyCrypto.delegate.editText
            .text.toString()
        // formatInput returns the formatted text at index 0 and the cursor position, as a string,
        // at index 1.
        NumberUtils.formatInput(input, dto.scale).apply result@{
            // Rewriting only when the text differs matters because setText fires this watcher
            // again; the second pass finds the text already formatted and stops.
            if (this[0] != input) {
                fragment.binding.aiiLorlaDexBuyCrypto.delegate.editText.apply {
                    setText(this@result[0])
                    setSelection(this@result[1].toInt())
                }
            }
        }

    }

}
