/*
 * Runs a buy form in which the user picks a fiat from-asset and a crypto to-asset from dropdown
 * popups, types an amount on either side, and the view model fills in the other side. State is
 * shared through the view model's LiveData: assets, typed amounts, max amount, buy enablement and
 * the cached account balances. Focus flags set by focus listeners gate the conversion watchers, so
 * only the field the user is typing in drives a conversion. checkInput checks the from amount
 * against balance and limits, shows a hint and sets buyEnable. The buy button hands amounts and
 * assets to the confirmClick callback.
 */
package com.binance.home.ocbs.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import com.binance.common.library.base.simple.BaseSimpleFragment
import com.binance.home.R
import com.binance.home.TradPairInfo
import com.binance.home.databinding.OcbsFragmentBuyBinding
import com.binance.home.ocbs.data.OcbsFiat
import com.binance.home.ocbs.dialog.OcbsCryptoPopwin
import com.binance.home.ocbs.dialog.OcbsFiatPopwin
import com.binance.home.ocbs.modle.OcbsBuyViewModel
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import com.x.library.utils.DigitUtils
import com.x.library.utils.Parse
import java.math.RoundingMode

/**
 * confirmClick receives the from amount, to amount, from asset, to asset and a payment name, in
 * that order.
 */
class OcbsBuyFragment(private val tradeInfo: TradPairInfo,private val confirmClick: (
    fromAmount:String,
    toAmount:String,
    fromAsset:OcbsFiat,
    toAsset:OcbsFiat,
    paymentName:String)->Unit) : BaseSimpleFragment<OcbsFragmentBuyBinding, OcbsBuyViewModel>() {

    /**
     * Both popups are rebuilt on every click of their asset row; the field keeps the latest
     * instance so its dismiss listener and showAsDropDown act on the same object.
     */
    private var fromPopwin: OcbsFiatPopwin? = null
    private var toPopwin: OcbsCryptoPopwin? = null

    /**
     * Written only by the focus listeners and read by the afterTextChanged watchers to tell typing
     * apart from other text changes.
     */
    private var hasFromEtFocus = false
    private var hasToEtFocus = false

    override fun getLayout(): Int = R.layout.ocbs_fragment_buy

    /**
     * The view model is built from the trade pair passed to the constructor, so each fragment
     * instance is tied to one pair.
     */
    override fun createViewModel(): OcbsBuyViewModel = OcbsBuyViewModel(tradeInfo)

    override fun initialize() {
        // The view model is bound before listeners and observers are added, so bound views have
        // data when the watchers start firing.
        mBinding!!.viewModel = viewModel
        ViewCompat.setImportantForAccessibility(mBinding!!.tvBuy,ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        addListener()
        addObserver()
    }

    private fun addListener() {
        mBinding!!.xllFromAsset.singleClick {
            val list = viewModel.fromAssetList.value
            val curFromAsset = viewModel.fromAsset.value
            if (list.isNullOrEmpty() || curFromAsset==null)return@singleClick
            // The popup is built from the current from-asset and the full from-asset list, which
            // the guard above has checked are present.
            fromPopwin = OcbsFiatPopwin(context!!,viewModel.fromAsset.value!!,viewModel.fromAssetList.value as ArrayList<OcbsFiat>,OcbsBuyFragmentAddListenerClosure1x1(this@OcbsBuyFragment))
            // The arrow shows the selected image while the popup is open and is reset here when it
            // closes, whichever way it is dismissed.
            fromPopwin!!.setOnDismissListener {
                mBinding!!.ivFromArrow.setImageResource(R.mipmap.ocbs_arrow_unsel)
            }
            fromPopwin?.showAsDropDown(mBinding!!.xllFromAsset,
                context!!.resources.getDimension(R.dimen.x_12).toInt(),0)
            mBinding!!.ivFromArrow.setImageResource(R.mipmap.ocbs_arrow_sel)
        }

        mBinding!!.xllToAsset.singleClick {
            val curFromAsset = viewModel.fromAsset.value
            val curToAsset = viewModel.toAsset.value
            // Both assets must be set because the crypto popup lists only the current from-asset's
            // subSelector, so the choices depend on the chosen fiat.
            if (curFromAsset==null || curToAsset==null)return@singleClick

            toPopwin = OcbsCryptoPopwin(context!!,true, viewModel.toAsset.value!!,viewModel.fromAsset.value!!.subSelector!!,OcbsBuyFragmentAddListenerClosure2x1(this@OcbsBuyFragment))
            toPopwin!!.setOnDismissListener {
                mBinding!!.ivToArrow.setImageResource(R.mipmap.ocbs_arrow_unsel)
            }
            // Anchored to llTo rather than the clicked row, with a horizontal offset of x_10.
            toPopwin?.showAsDropDown(
                mBinding!!.llTo,
                context!!.resources.getDimension(R.dimen.x_10).toInt(),0
            )
            mBinding!!.ivToArrow.setImageResource(R.mipmap.ocbs_arrow_sel)
        }

        // Passes an empty payment name; the four values are read with !! and must be set when the
        // button is clicked.
        mBinding!!.tvBuy.singleClick {
            confirmClick.invoke(
                viewModel.inputFromAmount.value!!,
                viewModel.inputToAmount.value!!,
                viewModel.fromAsset.value!!,
                viewModel.toAsset.value!!,
                ""
            )
        }

        mBinding!!.etFromAmount.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            hasFromEtFocus = hasFocus
        }

        mBinding!!.etToAmount.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            hasToEtFocus = hasFocus
        }

        // Each field has two watchers: this one formats the text to the asset's precision in
        // onTextChanged, and a later one converts in afterTextChanged, which TextView calls only
        // after all onTextChanged callbacks.
        mBinding!!.etFromAmount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                DigitUtils.formatInput(mBinding!!.etFromAmount,true, viewModel.fromAsset.value!!.precision)
            }
        })


        mBinding!!.etFromAmount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Without the focus check, text written into this field by a conversion from the
                // other side would convert back again.
                if (hasFromEtFocus){
                    viewModel.fromToTo()
                    // Only the from side is validated, since fromToTo leaves the typed fiat amount
                    // as the one to check.
                    viewModel.buyEnable.value = checkInput(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mBinding!!.etToAmount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the to-asset's precision, so the two fields can allow different numbers of
                // decimals.
                DigitUtils.formatInput(mBinding!!.etToAmount,true, viewModel.toAsset.value!!.precision)
            }
        })

        mBinding!!.etToAmount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (hasToEtFocus){
                    viewModel.toToFrom()
                    // After toToFrom fills in the fiat amount, the fiat side is the one validated,
                    // so the same limits apply whichever field was typed in.
                    viewModel.buyEnable.value = checkInput(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    /**
     * Resets the form after an asset change: hints hidden, focus cleared first so that text
     * changes from the resets below start no conversion, both amounts emptied.
     */
    internal fun changeAsset(isFrom:Boolean){
        mBinding!!.tvFromHint.visibility = View.INVISIBLE
        mBinding!!.tvToHint.visibility = View.INVISIBLE
        mBinding!!.etFromAmount.clearFocus()
        mBinding!!.etToAmount.clearFocus()
        viewModel.inputFromAmount.value = ""
        viewModel.inputToAmount.value = ""
        // The converted BTC amount is reset to the string "0", not to an empty string.
        viewModel.fromToBTCAmount.value = "0"

        if (isFrom){
            // Only a from-asset change shows a placeholder max, for example "-- EUR" for asset
            // EUR.
            viewModel.maxFromAmount.value = "-- "+viewModel.fromAsset.value!!.asset
        }
    }

    // when the from-asset changes, pick the matching entry of its subSelector as the to-asset
    private fun addObserver() {
        // The asset to match is the current to-asset, or the trade pair's base asset when none is
        // set yet, compared in upper case; for example with no to-asset, base "btc" and
        // subSelector [ETH, BTC], BTC is chosen.
        viewModel.fromAsset.observeNonNull(this){
            val isToAssetNull = viewModel.toAsset.value==null
            var isFind = false
            for (item in it.subSelector!!){
                if (item.asset.uppercase()==(if (isToAssetNull) tradeInfo.baseAsset.uppercase() else viewModel.toAsset.value!!.asset.uppercase())){
                    isFind = true
                    viewModel.toAsset.value = item
                    break
                }
            }
            // With no match the first entry is used; an empty subSelector leaves toAsset as it
            // was.
            if (!isFind && !it.subSelector.isNullOrEmpty()){
                viewModel.toAsset.value = it.subSelector?.get(0)
            }
            // Skipped on the first selection, when no to-asset existed before this change.
            if (!isToAssetNull) viewModel.handleSelectFromAssetEvent()
        }
    }

    /**
     * Returns true only when the typed amount passes every check; otherwise it shows the hint for
     * the first failed check and returns false. An empty amount hides the hint and returns false.
     */
    private fun checkInput(isFromFiat:Boolean):Boolean{
        if (isFromFiat){
            if (viewModel.inputFromAmount.value.isNullOrEmpty()){
                mBinding!!.tvFromHint.visibility = View.INVISIBLE
                return false
            }else{
                //cash
                val inputCash = Parse.getInstance().parseDouble(viewModel.inputFromAmount.value)
                //free
                val assetMaxCash = Parse.getInstance().parseDouble(viewModel.accountAssetCache[viewModel.fromAsset.value!!.asset]!!.free)
                //min
                val minCash = Parse.getInstance().parseDouble(viewModel.fromAsset.value!!.perTimeMinLimit)
                //max
                val maxCash = Parse.getInstance().parseDouble(viewModel.fromAsset.value!!.perTimeMaxLimit)
                //dailyMax
                val dailyMax = Parse.getInstance().parseDouble(viewModel.fromAsset.value!!.dailyMaxLimit)

                // Checks run in a fixed order: balance, per-time minimum, per-time maximum, daily
                // maximum. With free 100, min 10, max 500 and daily 1000, input 5 fails the
                // minimum, while input 150 fails the balance first even though it is within the
                // maximum.
                if (inputCash>assetMaxCash){
                    mBinding!!.tvFromHint.visibility = View.VISIBLE
                    mBinding!!.tvFromHint.text = String.format(context!!.getString(R.string.ocbs_dialog_hint4),
                        viewModel.fromAsset.value!!.asset)
                    return false
                }else if(inputCash<minCash){
                    mBinding!!.tvFromHint.visibility = View.VISIBLE
                    // Limits are shown at the asset's precision, rounded up.
                    mBinding!!.tvFromHint.text =
                        String.format(context!!.getString(R.string.ocbs_dialog_hint1),
                            viewModel.fromAsset.value!!.asset,
                            DigitUtils.formatToIN(viewModel.fromAsset.value!!.perTimeMinLimit,viewModel.fromAsset.value!!.precision,viewModel.fromAsset.value!!.precision, RoundingMode.UP),
                        )
                    return false
                }else if(inputCash>maxCash){
                    mBinding!!.tvFromHint.visibility = View.VISIBLE
                    mBinding!!.tvFromHint.text =
                        String.format(context!!.getString(R.string.ocbs_dialog_hint2),
                            viewModel.fromAsset.value!!.asset,
                            DigitUtils.formatToIN(viewModel.fromAsset.value!!.perTimeMaxLimit,viewModel.fromAsset.value!!.precision,viewModel.fromAsset.value!!.precision, RoundingMode.UP),
                        )
                    return false
                }else if (inputCash>dailyMax){
                    mBinding!!.tvFromHint.visibility = View.VISIBLE
                    mBinding!!.tvFromHint.text = String.format(context!!.getString(R.string.ocbs_dialog_hint3),
                        viewModel.fromAsset.value!!.asset,
                        DigitUtils.formatToIN(viewModel.fromAsset.value!!.dailyMaxLimit,viewModel.fromAsset.value!!.precision,viewModel.fromAsset.value!!.precision, RoundingMode.UP),
                    )
                    return false
                }else{
                    // A passing amount clears any hint left by an earlier failed check.
                    mBinding!!.tvFromHint.visibility = View.INVISIBLE
                }
            }
            return true
        }else{
            // The to side uses the same order minus the balance check, with the to-asset's own
            // limits and precision.
            if (viewModel.inputToAmount.value.isNullOrEmpty()){
                mBinding!!.tvToHint.visibility = View.INVISIBLE
                return false
            }else{
                //cash
                val inputCash = Parse.getInstance().parseDouble(viewModel.inputToAmount.value)
                //min
                val minCash = Parse.getInstance().parseDouble(viewModel.toAsset.value!!.perTimeMinLimit)
                //max
                val maxCash = Parse.getInstance().parseDouble(viewModel.toAsset.value!!.perTimeMaxLimit)
                //dailyMax
                val dailyMax = Parse.getInstance().parseDouble(viewModel.toAsset.value!!.dailyMaxLimit)

                if(inputCash<minCash){
                    mBinding!!.tvToHint.visibility = View.VISIBLE
                    mBinding!!.tvToHint.text =
                        String.format(context!!.getString(R.string.ocbs_dialog_hint1),
                            viewModel.toAsset.value!!.asset,
                            DigitUtils.formatToIN(viewModel.toAsset.value!!.perTimeMinLimit,viewModel.toAsset.value!!.precision,viewModel.toAsset.value!!.precision, RoundingMode.UP),
                        )
                    return false
                }else if(inputCash>maxCash){
                    mBinding!!.tvToHint.visibility = View.VISIBLE
                    mBinding!!.tvToHint.text =
                        String.format(context!!.getString(R.string.ocbs_dialog_hint2),
                            viewModel.toAsset.value!!.asset,
                            DigitUtils.formatToIN(viewModel.toAsset.value!!.perTimeMaxLimit,viewModel.toAsset.value!!.precision,viewModel.toAsset.value!!.precision, RoundingMode.UP),
                        )
                    return false
                }else if (inputCash>dailyMax){
                    mBinding!!.tvToHint.visibility = View.VISIBLE
                    mBinding!!.tvToHint.text = String.format(context!!.getString(R.string.ocbs_dialog_hint3),
                        viewModel.toAsset.value!!.asset,
                        DigitUtils.formatToIN(viewModel.toAsset.value!!.dailyMaxLimit,viewModel.toAsset.value!!.precision,viewModel.toAsset.value!!.precision, RoundingMode.UP),
                    )
                    return false
                }else{
                    mBinding!!.tvToHint.visibility = View.INVISIBLE
                }
            }
            return true
        }
    }


}
