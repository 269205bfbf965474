/*
 * Refreshes the trade dialog's quote labels each time a property delegated to this closure is
 * given a new OcbsQuoteItem. ObservableProperty stores the value and then calls afterChange. A
 * null quote leaves the labels as they were. dialog.isBuy picks either the buy or the sell set of
 * views, and both branches fill four values: total amount, unit price, amount after fees and fees.
 */
package binance.app.ocbs.module.dialog

import com.binance.home.ocbs.data.OcbsQuoteItem
import com.x.library.utils.DigitUtils
import java.math.RoundingMode
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 用来监听quote item的改变，刷新显示
 */
class OcbsTradeDialogSpecialInlinedObservableClosure(
    value: OcbsQuoteItem?,
    private val dialog: OcbsTradeDialog,
) : ObservableProperty<OcbsQuoteItem?>(value) {

    /**
     * This runs after the new value is stored, so reading the delegated property here already
     * returns newValue.
     */
    override fun afterChange(property: KProperty<*>, oldValue: OcbsQuoteItem?, newValue: OcbsQuoteItem?) {
        // Setting the quote to null does not clear the labels, so they keep the previous quote's
        // text.
        if (newValue == null) return
        // The two branches differ only in which views they write, so a formatting change must be
        // made in both.
        if (dialog.isBuy) {
            // amount num
            dialog.binding.tvBuyAssetNum.text = DigitUtils.formatToIN(
                newValue.totalAmount,
                16,
                0,
                RoundingMode.FLOOR
            )
            // price
            val price = DigitUtils.formatToIN(
                newValue.quotePrice,
                16,
                0,
                RoundingMode.FLOOR
            )
            // fromAsset and toAsset must be set before a non-null quote is assigned, because !!
            // throws otherwise; with assets X and Y and price p the label reads "1 X≈p Y".
            dialog.binding.tvBuyPrice.text =
                "1 ${dialog.fromAsset!!.asset}≈$price ${dialog.toAsset!!.asset}"
            // purchase amount
            val purchase = DigitUtils.imsub(newValue.totalAmount, newValue.totalFee).toDouble()
                .toString()
            // The input comes from DigitUtils.imsub on totalAmount and totalFee, converted to
            // Double and back to String, so it carries only Double precision.
            val spurchase = DigitUtils.formatToIN(
                purchase,
                16,
                0,
                RoundingMode.FLOOR
            )
            dialog.binding.tvBuyPurchaseAmount.text = "$spurchase ${dialog.toAsset!!.asset}"
            // fees
            val fees = DigitUtils.formatToIN(
                newValue.totalFee,
                16,
                0,
                RoundingMode.FLOOR
            )
            dialog.binding.tvBuyFees.text = "$fees ${dialog.toAsset!!.asset}"
        } else {
            // amount num
            dialog.binding.tvSellAssetNum.text = DigitUtils.formatToIN(
                newValue.totalAmount,
                16,
                0,
                RoundingMode.FLOOR
            )
            // price
            val price = DigitUtils.formatToIN(
                newValue.quotePrice,
                16,
                0,
                RoundingMode.FLOOR
            )
            dialog.binding.tvSellPrice.text =
                "1 ${dialog.fromAsset!!.asset}≈$price ${dialog.toAsset!!.asset}"
            // will get
            val purchase = DigitUtils.imsub(newValue.totalAmount, newValue.totalFee).toDouble()
                .toString()
            val spurchase = DigitUtils.formatToIN(
                purchase,
                16,
                0,
                RoundingMode.FLOOR
            )
            // On the sell side, the amount after fees goes to the will-get label, also in toAsset
            // units.
            dialog.binding.tvSellWillGet.text = "$spurchase ${dialog.toAsset!!.asset}"
            // fees
            val fees = DigitUtils.formatToIN(
                newValue.totalFee,
                16,
                0,
                RoundingMode.FLOOR
            )
            dialog.binding.tvSellFees.text = "$fees ${dialog.toAsset!!.asset}"
        }
    }
}
