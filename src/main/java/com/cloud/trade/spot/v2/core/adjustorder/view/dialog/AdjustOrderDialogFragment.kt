/*
 * A dialog for changing the price and amount of an existing open order. It uses its own numeric
 * keyboard instead of the system one, and percent buttons that set the amount to a fraction of the
 * original order amount. The view model, the original order and the confirm callback must be set
 * through newInstance before the view is created, because setup reads them at once. Each price or
 * amount change runs validateInput, which checks the balance and the minimum amounts and turns the
 * confirm button on or off. Confirming builds an AdjustOrder, hands it to the callback and
 * dismisses the dialog.
 */
package com.cloud.trade.spot.v2.core.adjustorder.view.dialog

import android.os.Bundle
import android.view.View
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.lib.uikit.keyboard.NumKeyboardController
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2DialogAdjustOrderBinding
import com.cloud.trade.spot.v2.core.adjustorder.model.AdjustOrder
import com.cloud.trade.spot.v2.core.adjustorder.model.OriginalOrder
import com.cloud.trade.spot.v2.core.adjustorder.viewmodel.AdjustOrderViewModel2
import app.trade.limitation.TradeMath
import decimal.DecimalParser
import order.OrderSide2
import util.DecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 调整挂单页面。
 */
class AdjustOrderDialogFragment :
    BasePageDialogFragment<TradeSpotV2DialogAdjustOrderBinding>() {

    /**
     * These three are set only by newInstance; setupViews and the listeners read them as soon as
     * the view exists.
     */
    private lateinit var adjustViewModel: AdjustOrderViewModel2
    private lateinit var originalOrder: OriginalOrder
    private lateinit var confirmClick: (AdjustOrder) -> Unit
    /**
     * Display form of the balance, rounded down by DecimalUtils.roundDecimal and shown inside the
     * insufficient-balance message.
     */
    private var balanceText: String = ""
    /**
     * Numeric balance, compared with the quote cost for buys and with the base amount for other
     * sides.
     */
    private var balance: BigDecimal = BigDecimal.ZERO

    private val numKeyboardController = NumKeyboardController()
    /**
     * 0 routes keyboard input to the price field, 1 to the amount field, and -1 to neither.
     */
    private var focusedField = -1
    /**
     * 0.0 means no percent button is selected. Any other value means the amount field shows a
     * label, not a plain number, and resolveBaseAmount computes the amount from the original order
     * instead of reading the field.
     */
    private var selectedPercent: Double = 0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
    }

    override fun onPause() {
        super.onPause()
        // Clears focus and keyboard state so keystrokes after resuming are not sent to a stale
        // field.
        focusedField = -1
        numKeyboardController.reset()
    }

    private fun setupViews() {
        binding.inputPrice.apply {
            setShowSystemKeyboardWhenFocus(false)
            editText.showSoftInputOnFocus = false
            setPrefixText(originalOrder.quoteAsset)
            setMaxScale(originalOrder.quoteScale)
            // Only the price is prefilled. The amount is filled by the default 100% selection
            // below.
            setText(originalOrder.price)
        }
        binding.inputAmount.apply {
            setShowSystemKeyboardWhenFocus(false)
            editText.showSoftInputOnFocus = false
            setPrefixText(originalOrder.baseAsset)
            setMaxScale(originalOrder.baseScale)
        }
        numKeyboardController.isEnabled = true

        balanceText = DecimalUtils.roundDecimal(originalOrder.balance, 16, 0, RoundingMode.FLOOR)
        balance = DecimalParser.parseDecimal(originalOrder.balance)

        binding.apply {
            // Runs after balance and balanceText are set, because updatePercentAmountText calls
            // validateInput, which compares against balance. No button is selected yet, so this
            // selects 100% and writes its label.
            onPercentClick(btnP100)
        }
    }

    private fun setupListeners() {
        binding.apply {
            titleBar.setLeftIconClick {
                dismissAllowingStateLoss()
            }
            inputPrice.setOnFocusChangedListener { _, hasFocus ->
                if (hasFocus) {
                    focusedField = 0
                    numKeyboardController.setMaxScale(inputPrice.getMaxScale())
                    numKeyboardController.bindTo(keyboard, inputPrice.editText)
                    // Loads the field's current text into the keyboard so further keystrokes edit
                    // it instead of starting empty.
                    numKeyboardController.setText(inputPrice.getText() ?: "")
                }
            }
            inputPrice.setOnNumChangedListener { _, _ ->
                refreshAfterPriceChange()
            }
            inputAmount.setOnFocusChangedListener { _, hasFocus ->
                if (hasFocus) {
                    focusedField = 1
                    numKeyboardController.setMaxScale(inputAmount.getMaxScale())
                    numKeyboardController.bindTo(keyboard, inputAmount.editText)
                    // While a percent is selected the field holds a label, so the keyboard starts
                    // empty and typing replaces the label instead of appending to it.
                    if (hasPercentSelected()) {
                        numKeyboardController.setText("")
                    } else {
                        numKeyboardController.setText(inputAmount.getText() ?: "")
                    }
                }
            }
            inputAmount.setOnNumChangedListener { _, _ ->
                refreshAfterAmountChange()
            }
            //键盘点击
            numKeyboardController.setOnInputListener { content, selection ->
                if (focusedField == 0) {
                    // The keyboard owns the text; each keystroke rewrites the whole field and
                    // places the cursor where the keyboard reports it.
                    inputPrice.setText(content)
                    inputPrice.setSelection(selection)
                } else if (focusedField == 1) {
                    inputAmount.setText(content)
                    inputAmount.setSelection(selection)
                }
            }
            //25%
            btnP25.clickWithTrigger {
                onPercentClick(btnP25)
            }
            //50%
            btnP50.clickWithTrigger {
                onPercentClick(btnP50)
            }
            //75%
            btnP75.clickWithTrigger {
                onPercentClick(btnP75)
            }
            //100%
            btnP100.clickWithTrigger {
                onPercentClick(btnP100)
            }
            btnConfirm.clickWithTrigger {
                confirmOrder()
            }
        }
    }

    /**
     * Clicking a button that is already selected does nothing, so a selection cannot be toggled
     * off here. For example, with 50% selected, clicking 75% clears all buttons, selects 75%, sets
     * 0.75 and rewrites the amount label.
     */
    private fun onPercentClick(view: View) {
        binding.apply {
            if (!view.isSelected()) {
                clearPercentSelection()
                view.setSelected(true)
                if (view == btnP25) {
                    selectedPercent = 0.25
                } else if (view == btnP50) {
                    selectedPercent = 0.5
                } else if (view == btnP75) {
                    selectedPercent = 0.75
                } else if (view == btnP100) {
                    selectedPercent = 1.0
                }
                updatePercentAmountText()
            }
        }
    }

    private fun clearPercentSelection() {
        binding.apply {
            if (btnP25.isSelected) {
                btnP25.setSelected(false)
            }
            if (btnP50.isSelected) {
                btnP50.setSelected(false)
            }
            if (btnP75.isSelected) {
                btnP75.setSelected(false)
            }
            if (btnP100.isSelected) {
                btnP100.setSelected(false)
            }
            // Resetting to 0.0 makes hasPercentSelected false, so resolveBaseAmount falls back to
            // the typed amount.
            selectedPercent = 0.0
        }
    }

    private fun clearInputError() {
        binding.apply {
            inputAmount.hideError()
        }
    }

    private fun showInputError(error: String) {
        binding.apply {
            inputAmount.showError(error)
        }
    }

    private fun enableConfirm() {
        binding.apply {
            if (btnConfirm.isInactive()) {
                btnConfirm.setInactive(false)
            }
        }
    }

    private fun disableConfirm() {
        binding.apply {
            if (!btnConfirm.isInactive()) {
                btnConfirm.setInactive(true)
            }
        }
    }

    private fun updatePercentAmountText() {
        if (hasPercentSelected()) {
            binding.apply {
                // For 0.75, 0.75 * 100 = 75.0, toInt gives 75, and the result is "75%".
                val fraction = (selectedPercent * 100).toInt().toString() + "%"
                // For an original amount of 2 and 0.25, this gives 0.5, scaled to baseScale.
                val amount =
                    NumberUtils.multiply(
                        originalOrder.amount,
                        selectedPercent.toString(),
                        originalOrder.baseScale
                    ).toPlainString()
                val quantity = String.format(getString(R.string.e0), fraction, amount)
                // Uses setTextOnly instead of setText. The amount change listener clears the
                // percent selection, so the label must not count as a user edit.
                inputAmount.setTextOnly(quantity)
                NumberInputUtils.moveCursorToEnd(inputAmount.editText)

                if (focusedField == 1) {
                    // Empties the keyboard so the next keystroke replaces the label.
                    numKeyboardController.setText("")
                }
                validateInput()
            }
        }
    }

    private fun hasPercentSelected() = selectedPercent != 0.0

    /**
     * With a percent selected, the field text is a label, so the amount is recomputed from the
     * original amount at baseScale. Otherwise the cleaned number typed in the field is used.
     */
    private fun resolveBaseAmount(): String {
        return if (hasPercentSelected()) {
            TradeMath.multiplyDecimal(
                originalOrder.amount,
                selectedPercent.toString(),
                originalOrder.baseScale,
            ).toPlainString()
        } else {
            binding.inputAmount.getCleanNum()
        }
    }

    private fun refreshAfterPriceChange() {
        // The quote tip is shown only when the view model's market data is effective and belongs
        // to this order's symbol.
        if (adjustViewModel.getStateHolder().marketData.isEffective) {
            val symbol = adjustViewModel.getStateHolder().marketData.symbol
            if (symbol == originalOrder.symbol) {
                binding.apply {
                    inputPrice.showTip(adjustViewModel.formatQuoteAmount(inputPrice.getCleanNum()))
                }
            }
        }

        // Reloads the keyboard only when its text differs from the field, so a change that came
        // from the keyboard does not reset it.
        if (focusedField == 0 && numKeyboardController.text != binding.inputPrice.getText()) {
            numKeyboardController.setText(binding.inputPrice.getText() ?: "")
        }
        validateInput()
    }

    private fun refreshAfterAmountChange() {
        // Any amount change that reaches this listener is treated as a manual edit and drops the
        // percent selection.
        clearPercentSelection()
        if (focusedField == 1 && numKeyboardController.text != binding.inputAmount.getText()) {
            numKeyboardController.setText(binding.inputAmount.getText() ?: "")
        }

        validateInput()
    }

    /**
     * 数字校验
     */
    private fun validateInput() {
        binding.apply {
            // Either field empty: no error is shown, but confirm stays off. With a percent
            // selected, the amount field holds its label and is never empty here.
            if (inputPrice.getText().isNullOrEmpty() || inputAmount.getText().isNullOrEmpty()) {
                clearInputError()
                disableConfirm()
                return
            }

            val price = inputPrice.getCleanNum()
            val amount = resolveBaseAmount()

            val baseAmount = DecimalParser.parseDecimal(amount)
            // Quote cost of the order. For example, price 10 and amount 3 give 30.
            val quoteAmount =
                NumberUtils.multiply(
                    price,
                    amount,
                )

            // A buy spends the quote asset, so its cost is checked. Other sides spend the base
            // asset, so the amount is checked. For a buy with price 10, amount 3 and balance 25,
            // this check fails and shows the balance in the quote asset.
            if (originalOrder.tradeSide == OrderSide2.BUY.value) {
                if (balance < quoteAmount) {
                    showInputError(
                        String.format(
                            getString(R.string.u),
                            balanceText + " " + originalOrder.quoteAsset
                        )
                    )
                    disableConfirm()
                    return
                }
            } else {
                if (balance < baseAmount) {
                    showInputError(
                        String.format(
                            getString(R.string.u),
                            balanceText + " " + originalOrder.baseAsset
                        )
                    )
                    disableConfirm()
                    return
                }
            }

            // The checks run in a fixed order: balance, minimum base amount, minimum quote amount.
            // Only the first failure is shown, and each failure disables confirm.
            if (baseAmount < DecimalParser.parseDecimal(originalOrder.minBaseAmount)) {
                showInputError(
                    String.format(
                        getString(R.string.v),
                        originalOrder.minBaseAmount + " " + originalOrder.baseAsset
                    )
                )
                disableConfirm()
                return
            }

            if (quoteAmount < DecimalParser.parseDecimal(originalOrder.minQuoteAmount)) {
                showInputError(
                    String.format(
                        getString(R.string.x),
                        originalOrder.minQuoteAmount + " " + originalOrder.quoteAsset
                    )
                )
                disableConfirm()
                return
            }

            // All checks passed, so any earlier error is cleared.
            clearInputError()
            enableConfirm()
        }
    }

    private fun confirmOrder() {
        val price = binding.inputPrice.getCleanNum()
        // Goes through resolveBaseAmount so a percent selection sends the computed number, not the
        // label text.
        val amount = resolveBaseAmount()
        confirmClick.invoke(
            AdjustOrder(
                originalOrder.orderId,
                originalOrder.tradeSide,
                originalOrder.symbol,
                originalOrder.baseAsset,
                originalOrder.quoteAsset,
                price,
                amount,
            )
        )
        // The dialog closes right after the callback, whatever the callback does with the order.
        dismissAllowingStateLoss()
    }

    companion object {

        /**
         * Sets the fields directly on the new instance instead of putting them in fragment
         * arguments.
         */
        fun newInstance(
            adjustViewModel: AdjustOrderViewModel2,
            originalOrder: OriginalOrder,
            confirmClick: (adjustOrder: AdjustOrder) -> Unit,
        ): AdjustOrderDialogFragment {
            return AdjustOrderDialogFragment().apply {
                this.adjustViewModel = adjustViewModel
                this.originalOrder = originalOrder
                this.confirmClick = confirmClick
            }
        }
    }
}
