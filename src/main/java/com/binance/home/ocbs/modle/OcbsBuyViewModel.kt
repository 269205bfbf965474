/*
 * Holds the state behind a screen where the user pays with one asset (the from side) to buy
 * another (the to side), exposing each value as LiveData. loadData and the two selection handlers
 * launch repository requests on the UI scope, run them concurrently, and hide the loading
 * indicator only after each one has been awaited. feePrice and feePriceToBTC then drive fromToTo
 * and toToFrom, which turn the amount typed on one side into the other side and into a BTC
 * equivalent. buyEnable follows both input amounts, and accountAssetCache lets getAccountSpotAsset
 * skip the request for symbols already stored.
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
import java.util.Locale
import kotlinx.coroutines.async

/**
 * tradeInfo supplies the fallback pair: quoteAsset stands in for an unset fromAsset and baseAsset
 * for an unset toAsset when the fee rate is requested.
 */
class OcbsBuyViewModel(internal val tradeInfo: TradPairInfo) : BaseSimpleViewModel() {

    // 最大支付金额
    val maxFromAmount = MutableLiveData<String>("--")

    //用户输入买入金额
    val inputFromAmount = MutableLiveData<String>()

    //用户输入买入金额，折合BTC金额
    val fromToBTCAmount = MutableLiveData<String>("0")

    //用户输入卖出金额
    val inputToAmount = MutableLiveData<String>()

    /**
     * updateBtcPrecision reads this list with !!, so it must hold a value before that call.
     */
    val fromAssetList = MutableLiveData<ArrayList<OcbsFiat>>()

    // default:6
    var btcPrecision = 6

    /**
     * Has no value until one of its sources emits, and is true only when both amount strings are
     * non-empty.
     */
    val buyEnable = MediatorLiveData<Boolean>()

    /**
     * The repository is created on first access, not when the view model is built.
     */
    private val repository: OcbsRepository by lazy(OcbsBuyViewModelRepositoryClosure2)

    init {
        buyEnable.addSource(inputFromAmount) {
            buyEnable.value = checkBuyEnable()
        }
        buyEnable.addSource(inputToAmount) {
            buyEnable.value = checkBuyEnable()
        }
    }

    override fun loadData() {
        super.loadData()
        launchOnUI {
            showLoadingUI(true, true)
            // The fiat list and fee-rate requests start together; the BTC fee-rate request is
            // added only when the base asset is not exactly "BTC", and this comparison is
            // case-sensitive.
            val fetchFiatList = async(block = FetchFiatList(this@OcbsBuyViewModel))
            val fetchFiatFeeRate = async(block = FetchFeeRateFalse(this@OcbsBuyViewModel))
            val fetchFeeRateForBTC = if (tradeInfo.baseAsset != "BTC") {
                async(block = FetchFeeRateTrue(this@OcbsBuyViewModel))
            } else {
                null
            }
            fetchFiatList.await()
            fetchFiatFeeRate.await()
            fetchFeeRateForBTC?.await()
            // This task starts only after the three above have finished, so it reads fromAsset as
            // they leave it; awaiting it at once makes it run in sequence.
            async(block = FetchAccountSpotAsset(this@OcbsBuyViewModel)).await()
            showLoadingUI(false)
        }
    }

    /**
     * 点击买入按钮是否可用
     */
    private fun checkBuyEnable(): Boolean {
        return !inputFromAmount.value.isNullOrEmpty() && !inputToAmount.value.isNullOrEmpty()
    }

    internal suspend fun getFiatList() {
        repository.getOcbsFiatList(1).await()
            .doSccuess(OcbsBuyViewModelGetFiatListClosure2(this))
            .doError(OcbsBuyViewModelGetFiatListClosure3(this))
            .doServerError(OcbsBuyViewModelGetFiatListClosure4(this))
            .proceed()
    }

    // 取第一个名为 BTC 的币种精度，子列表中找到后结束整个查找
    internal fun updateBtcPrecision() {
        // Throws if the fiat list has not been loaded yet. A match in a sub-list also ends the
        // outer loop, so the first BTC entry sets the precision.
        outer@ for (fiat in fromAssetList.value!!) {
            // Uppercasing with Locale.ROOT makes "btc" match "BTC" whatever the device locale is.
            if (fiat.asset.uppercase(Locale.ROOT) == "BTC") {
                btcPrecision = fiat.precision
                break
            }
            if (!fiat.subSelector.isNullOrEmpty()) {
                for (subFiat in fiat.subSelector!!) {
                    if (subFiat.asset.uppercase(Locale.ROOT) == "BTC") {
                        btcPrecision = subFiat.precision
                        break@outer
                    }
                }
            }
        }
    }

    // 已缓存的法币和买入资产
    val accountAssetCache = HashMap<String, Asset>()

    internal suspend fun getAccountSpotAsset() {
        // Without a selected from asset there is nothing to look up, so maxFromAmount keeps its
        // current text, "--" at first.
        val currentFromAsset = fromAsset.value ?: return
        val currentAssetSymbol = currentFromAsset.asset
        val currentAssetPrecision = currentFromAsset.precision
        val asset = accountAssetCache[currentAssetSymbol]
        // On a cache hit no request is made: the free balance is formatted with the asset's
        // precision and RoundingMode.FLOOR, then a space and the symbol are appended.
        if (asset != null) {
            maxFromAmount.value = DigitUtils.formatByFractionDigits(
                asset.free,
                currentAssetPrecision,
                0,
                RoundingMode.FLOOR
            ) + " $currentAssetSymbol"
            return
        }
        // On a miss, the success handler receives the precision and symbol read above, so a
        // selection change during the request does not alter them.
        repository.getAccountSpotAsset(asset = currentAssetSymbol).await()
            .doSccuess(OcbsBuyViewModelGetAccountSpotAssetClosure2(this, currentAssetPrecision, currentAssetSymbol))
            .doError(OcbsBuyViewModelGetAccountSpotAssetClosure3(this))
            .doServerError(OcbsBuyViewModelGetAccountSpotAssetClosure4(this)).proceed()
    }

    val fromAsset = MutableLiveData<OcbsFiat>()
    val toAsset = MutableLiveData<OcbsFiat>()
    var feePrice: Double? = null   //记录最新手续费
    var feePriceToBTC: Double? = null

    internal suspend fun getFeeRate(isForBTC: Boolean = false) {
        val fromCoin = fromAsset.value?.asset ?: tradeInfo.quoteAsset
        // The elvis binds inside the else branch: isForBTC gives "BTC", otherwise toAsset's
        // symbol, else tradeInfo.baseAsset, e.g. an unset toAsset on an ETH/USDT pair gives ETH.
        val forAsset = if (isForBTC) "BTC" else toAsset.value?.asset ?: tradeInfo.baseAsset

        repository.getOcbsFeeRateRate(
            fromAsset = fromCoin,
            toAsset = forAsset,
            type = 1
        ).await()
            .doSccuess(OcbsBuyViewModelGetFeeRateClosure2(isForBTC, this, forAsset))
            .doError(OcbsBuyViewModelGetFeeRateClosure3(isForBTC, this, forAsset))
            .doServerError(OcbsBuyViewModelGetFeeRateClosure4(isForBTC, this, forAsset))
            .proceed()
    }


    // 选择法币
    fun handleSelectFromAssetEvent() {
        launchOnUI {
            showLoadingUI(true)
            val fetchFiatList = async(block = OcbsBuyViewModelHandleSelectFromAssetEventA1Closure1x1(this@OcbsBuyViewModel))
            val fetchFiatFeeRate = async(block = FetchFeeRateFalse(this@OcbsBuyViewModel))
            // toAsset.value!! throws if no buy asset is selected; the BTC fee-rate request is
            // skipped when the buy asset is BTC in any letter case.
            val fetchFeeRateForBTC = if (toAsset.value!!.asset.equals("BTC", true)) {
                null
            } else {
                async(block = FetchFeeRateTrue(this@OcbsBuyViewModel))
            }
            fetchFiatList.await()
            fetchFiatFeeRate.await()
            fetchFeeRateForBTC?.await()
            showLoadingUI(false)
        }
    }

    // 选择买入资产
    fun handleSelectToAssetEvent() {
        launchOnUI {
            showLoadingUI(true)
            // Only the from-to fee rate depends on the buy asset, so nothing else is refetched.
            getFeeRate(false)
            showLoadingUI(false)
        }
    }

    /**
     * 更新法币折合卖出资产金额
     */
    fun fromToTo() {
        val fromString = inputFromAmount.value
        // Clearing the from amount clears the to amount and resets the BTC equivalent to "0".
        if (fromString.isNullOrEmpty()) {
            inputToAmount.value = ""
            fromToBTCAmount.value = "0"
            return
        }
        // The to amount is from divided by feePrice, e.g. 100 / 25000 = 0.004 at precision 4. While
        // feePrice is unset or zero, nothing is converted.
        val rate = feePrice?.takeIf { it != 0.0 } ?: return
        val feeRate = DigitUtils.quotient(fromString, rate.toString(), toAsset.value!!.precision)

        // >>> 更新一次 BTC 折合法币的Value
        val fiatToBTC = DigitUtils.quotient(fromString, feePriceToBTC.toString(), btcPrecision)
        fromToBTCAmount.value = DigitUtils.formatByFractionDigits(
            fiatToBTC.toString(),
            btcPrecision,
            0
        )
        // <<<

        val feeRateString = feeRate.toString()
        val formatByFractionDigits =
            DigitUtils.formatByFractionDigits(feeRateString, toAsset.value!!.precision, 0)
        // Writing only on change keeps observers of inputToAmount, including buyEnable, from
        // getting an identical value again.
        if (formatByFractionDigits != inputToAmount.value) {
            inputToAmount.value = formatByFractionDigits
        }
    }

    /**
     * 更新买入资产折合法币支付金额
     */
    fun toToFrom() {
        val toString = inputToAmount.value

        // Clearing the to amount clears the from amount and resets the BTC equivalent.
        if (toString.isNullOrEmpty()) {
            inputFromAmount.value = ""
            fromToBTCAmount.value = "0"
            return
        }
        // Here feePrice is a multiplier, so zero is not rejected as it is in fromToTo: 0.004 ×
        // 25000 gives 100, formatted with fromAsset's precision.
        val rate = feePrice ?: return
        val feeRate = DigitUtils.product(toString, rate.toString())

        // >>>> 更新一次 BTC 折合法币的Value
        val fiatToBTC = DigitUtils.quotient(feeRate.toString(), feePriceToBTC.toString(), btcPrecision)
        fromToBTCAmount.value = DigitUtils.formatByFractionDigits(
            fiatToBTC.toString(),
            btcPrecision,
            0
        )
        // <<<
        val feeRateString = feeRate.toString()
        val formatByFractionDigits =
            DigitUtils.formatByFractionDigits(feeRateString, fromAsset.value!!.precision, 0)

        // As in fromToTo, the from amount is written only when the formatted text differs from
        // what is already there.
        if (formatByFractionDigits != inputFromAmount.value) {
            inputFromAmount.value = formatByFractionDigits
        }
    }

}
