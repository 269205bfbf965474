/*
 * Keeps the investment amount field within the coin's decimal scale: after each edit it reformats
 * the text and restores the cursor.
 */
package com.cloud.lorladex.createPlan.delegate

import android.text.Editable
import android.text.TextWatcher
import com.cloud.lorladex.model.view.Coin
import com.cloud.lib.common.utils.NumberUtils

class AmountTextWatcher(
    private val createPlanDelegate: CreatePlanDelegate,
    private val coin: Coin
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // 按币种精度格式化输入金额，并更新光标位置
        val baseAmount = createPlanDelegate.binding.aiiInvestmentAmount.delegate.editText.text.toString()
        val limit = coin.scale
        // Index 0 of the result is the formatted text and index 1 is the cursor position to
        // restore.
        val checkInputResult = NumberUtils.formatInput(baseAmount, limit)
        // Stopping when the text is unchanged keeps the setText below from re-triggering watchers
        // on this field endlessly.
        if (checkInputResult[0] == baseAmount) {
            return
        }
        createPlanDelegate.binding.aiiInvestmentAmount.delegate.editText.setText(checkInputResult[0])
        createPlanDelegate.binding.aiiInvestmentAmount.delegate.editText.setSelection(checkInputResult[1].toInt())
    }
}
