/*
 * Drives a sell screen that converts an amount from one asset into another. loadData starts two
 * loads concurrently, waits for both, then runs a third load, with the loading UI shown
 * throughout. The selected fromAsset and toAsset pick which balance and fee rate are fetched.
 * feePrice links the two input fields: fromToTo multiplies by it and toToFrom divides by it.
 * accountAssetCache keeps fetched balances so that switching back to an asset skips the request.
 */
package com.binance.home.ocbs.modle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.common.library.extensions.await
import com.binance.home.Asset
import com.binance.home.TradPairInfo
import com.binance.home.ocbs.OcbsRepository
import com.binance.home.ocbs.data.OcbsFiat
import com.x.library.utils.DigitUtils
import java.math.RoundingMode
import kotlinx.coroutines.async

class OcbsSellViewModel(internal val tradeInfo: TradPairInfo) : BaseSimpleViewModel() {

    private val repository: OcbsRepository by lazy(OcbsSellViewModelRepositoryClosure2)

    /**
     * Shows "--" until a balance for the selected from asset is formatted into it.
     */
    val maxFromAmount = MutableLiveData<String>("--")
    val inputFromAmount = MutableLiveData<String>()
    val inputToAmount = MutableLiveData<String>()

    /**
     * Stays null until set, and both conversion methods return early while it is null.
     */
    var feePrice: Double? = null

    val fromAssetList = MutableLiveData<ArrayList<OcbsFiat>>()
    /**
     * Keyed by asset code and filled only from successful non-null results. Nothing here clears
     * it, so once an asset is cached, that balance is reused for the life of this view model.
     */
    val accountAssetCache = HashMap<String, Asset>()

    val fromAsset = MutableLiveData<OcbsFiat>()
    val toAsset = MutableLiveData<OcbsFiat>()

    val sellEnable = MediatorLiveData<Boolean>()

    override fun loadData() {
        super.loadData()
        launchOnUI {
            showLoadingUI(true, true)
            val a1 = async(block = OcbsSellViewModelLoadDataA1Closure1x1(this@OcbsSellViewModel))
            val a2 = async(block = OcbsSellViewModelLoadDataA2Closure1x1(this@OcbsSellViewModel))
            a1.await()
            a2.await()
            // Created only after both earlier awaits return, so this step always starts after the
            // first two finish.
            async(block = OcbsSellViewModelLoadDataA3Closure1x1(this@OcbsSellViewModel)).await()
            showLoadingUI(false)
        }
    }

    internal suspend fun getFiatList() {
        repository.getOcbsFiatList(2).await()
            .doSccuess(OcbsSellViewModelGetFiatListClosure2(this))
            .doError(OcbsSellViewModelGetFiatListClosure3(this))
            .doServerError(OcbsSellViewModelGetFiatListClosure4(this))
            .proceed()
    }

    internal suspend fun getAccountSpotAsset() {
        // Makes no request when no from asset has been chosen, so maxFromAmount keeps its previous
        // text.
        val fromFiat = fromAsset.value ?: return
        val fromFiatAsset = fromFiat.asset
        val fromBasePrecision = fromFiat.precision
        val assetCache = accountAssetCache[fromFiatAsset]
        if (assetCache != null) {
            val free = assetCache.free
            // FLOOR rounding to the asset's precision keeps the shown maximum from exceeding the
            // free balance.
            maxFromAmount.value =
                "${DigitUtils.formatByFractionDigits(
                    free,
                    fromBasePrecision,
                    0,
                    RoundingMode.FLOOR
                )} $fromFiatAsset"
            return
        }
        val getAccountSpotAsset = repository.getAccountSpotAsset(fromFiatAsset)
        val doPart2 = getAccountSpotAsset.await().doSccuess { result, type ->
            if (result != null) {
                val free = result.free
                maxFromAmount.value =
                    "${DigitUtils.formatByFractionDigits(
                        free,
                        fromBasePrecision,
                        0,
                        RoundingMode.FLOOR
                    )} ${fromFiatAsset}"
                accountAssetCache[fromFiatAsset] = result
            }
        }.doError(OcbsSellViewModelGetAccountSpotAssetClosure3(this))
            .doServerError(OcbsSellViewModelGetAccountSpotAssetClosure4(this))
        doPart2.proceed()
    }

    internal suspend fun getFeeRate() {
        // Falls back to the trade pair's base and quote assets when nothing has been selected.
        val fromFiatAsset = fromAsset.value?.asset ?: tradeInfo.baseAsset
        val toFiat = toAsset.value?.asset ?: tradeInfo.quoteAsset
        repository.getOcbsFeeRateRate(fromFiatAsset, toFiat, 2).await()
            .doSccuess(OcbsSellViewModelGetFeeRateClosure2(this))
            .doError(OcbsSellViewModelGetFeeRateClosure3(this))
            .doServerError(OcbsSellViewModelGetFeeRateClosure4(this))
            .proceed()
    }


    fun handleSelectFromAssetEvent() {
        launchOnUI {
            showLoadingUI(true)
            // both requests run concurrently
            val a1 = async(block = OcbsSellViewModelHandleSelectFromAssetEventA1Closure1x1(this@OcbsSellViewModel))
            val a2 = async(block = OcbsSellViewModelHandleSelectFromAssetEventA2Closure1x1(this@OcbsSellViewModel))
            a1.await()
            a2.await()
            showLoadingUI(false)
        }
    }

    /**
     * A new target asset changes only the fee rate, so the balance is not reloaded.
     */
    fun handleSelectToAssetEvent() {
        launchOnUI {
            showLoadingUI(true)
            getFeeRate()
            showLoadingUI(false)
        }
    }

    fun fromToTo() {
        val orgAmount = inputFromAmount.value
        if (orgAmount.isNullOrEmpty()) {
            inputToAmount.value = ""
            return
        }
        // feePrice is null until the fee rate loads, so nothing is converted before then.
        // toAsset must also be set by then, or the !! below throws.
        val rate = feePrice ?: return
        // For example, an input of "10" with a rate of 0.5 gives a product of 5, formatted to the
        // target asset's precision.
        val decimal = DigitUtils.product(orgAmount, rate.toString())
        val format = DigitUtils.formatByFractionDigits(decimal.toString(), toAsset.value!!.precision, 0)
        // Setting an equal value would still notify observers. This check stops the two conversion
        // methods from re-triggering each other with unchanged text.
        if (format != inputToAmount.value) {
            inputToAmount.value = format
        }
    }

    fun toToFrom() {
        val orgAmount = inputToAmount.value
        if (orgAmount.isNullOrEmpty()) {
            inputFromAmount.value = ""
            return
        }
        // A zero rate is skipped because it is the divisor below.
        val rate = feePrice?.takeIf { it != 0.0 } ?: return
        // The quotient is taken at scale 8. For example, "5" divided by a rate of 0.5 gives 10,
        // which is then formatted to the from asset's precision.
        val decimal = DigitUtils.quotient(orgAmount, rate.toString(), 8).toDouble()
        val format = DigitUtils.formatByFractionDigits(decimal.toString(), fromAsset.value!!.precision, 0)
        // Writes only on change, for the same reason as in fromToTo.
        if (format != inputFromAmount.value) {
            inputFromAmount.value = format
        }
    }
}
