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

    private val repository: OcbsRepository by lazy {
        OcbsRepository()
    }

    val maxFromAmount = MutableLiveData<String>("--")
    val inputFromAmount = MutableLiveData<String>()
    val inputToAmount = MutableLiveData<String>()

    var feePrice: Double? = null

    val fromAssetList = MutableLiveData<ArrayList<OcbsFiat>>()
    val accountAssetCache = HashMap<String, Asset>()

    val fromAsset = MutableLiveData<OcbsFiat>()
    val toAsset = MutableLiveData<OcbsFiat>()

    val sellEnable = MediatorLiveData<Boolean>()

    override fun loadData() {
        super.loadData()
        launchOnUI {
            showLoadingUI(true, true)
            // the first two requests run concurrently, the fee rate is loaded after both finished
            val a1 = async {
                val fiatListResponse = repository.getOcbsFiatList(2)
                val doPart1 = fiatListResponse.await().doSccuess { result, type ->
                    if (result?.assetList?.isNotEmpty() == true) {
                        fromAssetList.value = result.assetList
                    }
                }.doError { code, msg, type ->

                }.doServerError { code, msg, type ->

                }
                doPart1.proceed()
            }
            val a2 = async {
                val getAccountSpotAsset = repository.getAccountSpotAsset(tradeInfo.baseAsset)
                val doPart2 = getAccountSpotAsset.await().doSccuess { result, type ->
                    if (result != null) {
                        // FLOOR rounding keeps the displayed maximum at or below the real free
                        // balance. For example, 1.239 at precision 2 shows "1.23".
                        maxFromAmount.value =
                            "${DigitUtils.formatByFractionDigits(
                                result.free,
                                tradeInfo.basePrecision,
                                0,
                                RoundingMode.FLOOR
                            )} ${tradeInfo.baseAsset}"
                        accountAssetCache[tradeInfo.baseAsset] = result
                    }
                }.doError { code, msg, type ->

                }.doServerError { code, msg, type ->

                }
                doPart2.proceed()
            }
            a1.await()
            a2.await()
            // The fee rate uses only the trade pair's assets, not the results of the first two
            // calls, but it waits for them so the loading UI covers all three calls.
            val a3 = async {
                val fiatFeeRateResponse = repository.getOcbsFeeRateRate(
                    tradeInfo.baseAsset,
                    tradeInfo.quoteAsset,
                    2
                )
                val doPart3 = fiatFeeRateResponse.await().doSccuess { result, type ->
                    if (result?.source != null) {
                        // The source and target come from the response, so they can replace what
                        // the user picked. Both are only set when source is present.
                        fromAsset.value = result.source
                        toAsset.value = result.target
                        feePrice = result.price
                    }
                }.doError { code, msg, type ->

                }.doServerError { code, msg, type ->

                }
                doPart3.proceed()
            }
            a3.await()
            showLoadingUI(false)
        }
    }

    internal suspend fun getFiatList() {
        val fiatListResponse = repository.getOcbsFiatList(2)
        val doPart1 = fiatListResponse.await().doSccuess { result, _ ->
            result ?: return@doSccuess
            if (result.assetList.isNotEmpty()) {
                fromAssetList.value = result.assetList
            }
        }.doError { _, _, _ ->

        }.doServerError { _, _, _ ->

        }
        doPart1.proceed()
    }

    internal suspend fun getAccountSpotAsset() {
        // Nothing is loaded until a source asset has been chosen. Without one, maxFromAmount keeps
        // its previous text, or "--" at start.
        val fromFiat = fromAsset.value ?: return
        val fromFiatAsset = fromFiat.asset
        val fromBasePrecision = fromFiat.precision
        // The cached balance is reused for the asset, so switching back to it costs no request.
        // The cache is never refreshed, so the shown maximum can go stale.
        val assetCache = accountAssetCache[fromFiatAsset]
        if (assetCache != null) {
            val free = assetCache.free
            // The cached path formats with a minimum of fromBasePrecision digits, so 1.5 at
            // precision 2 reads "1.50". The network path below uses minimum 0, so it reads "1.5".
            maxFromAmount.value =
                "${DigitUtils.formatByFractionDigits(
                    free,
                    fromBasePrecision,
                    fromBasePrecision,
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
        }.doError { code, msg, type ->

        }.doServerError { code, msg, type ->

        }
        doPart2.proceed()
    }

    internal suspend fun getFeeRate() {
        // Before any fee rate has loaded, the trade pair's base and quote assets stand in for the
        // selected pair.
        val fromFiatAsset = fromAsset.value?.asset ?: tradeInfo.baseAsset
        val toFiat = toAsset.value?.asset ?: tradeInfo.quoteAsset
        val fiatFeeRateResponse = repository.getOcbsFeeRateRate(
            fromFiatAsset,
            toFiat,
            2
        )
        val doPart3 = fiatFeeRateResponse.await().doSccuess { result, type ->
            if (result?.source != null) {
                fromAsset.value = result.source
                toAsset.value = result.target
                feePrice = result.price
            }
        }.doError { code, msg, type ->

        }.doServerError { code, msg, type ->

        }
        doPart3.proceed()
    }


    fun handleSelectFromAssetEvent() {
        launchOnUI {
            showLoadingUI(true)
            // both requests run concurrently
            val a1 = async {
                getFiatList()
            }
            val a2 = async {
                getAccountSpotAsset()
            }
            a1.await()
            a2.await()
            showLoadingUI(false)
        }
    }

    fun handleSelectToAssetEvent() {
        launchOnUI {
            showLoadingUI(true)
            getFeeRate()
            showLoadingUI(false)
        }
    }

    fun fromToTo() {
        val orgAmount = inputFromAmount.value
        // Clearing the source amount also clears the target amount, without touching feePrice.
        if (orgAmount.isNullOrEmpty()) {
            inputToAmount.value = ""
            return
        }
        // feePrice is null until the fee rate loads, so toString() passes "null" as the rate.
        // toAsset must also be set by then, or the !! below throws.
        val decimal = DigitUtils.product(orgAmount, feePrice.toString())
        val format = DigitUtils.formatByFractionDigits(decimal.toString(), toAsset.value!!.precision, 0)
        // Writing only when the formatted text differs stops a loop: toToFrom and fromToTo each
        // write the other field, so an unconditional write could bounce updates back and forth.
        if (format != inputToAmount.value) {
            inputToAmount.value = format
        }
    }

    fun toToFrom() {
        val orgAmount = inputToAmount.value
        // Clearing the target amount likewise clears the source amount.
        if (orgAmount.isNullOrEmpty()) {
            inputFromAmount.value = ""
            return
        }
        // Dividing by the rate turns the target amount back into a source amount. For example, 100
        // at a rate of 25 gives 4. The quotient keeps 8 fractional digits before being trimmed to
        // the source precision.
        val decimal = DigitUtils.quotient(orgAmount, feePrice.toString(), 8).toDouble()
        val format = DigitUtils.formatByFractionDigits(decimal.toString(), fromAsset.value!!.precision, 0)
        // Same guard as in fromToTo, so that the two conversions do not keep rewriting each
        // other's field.
        if (format != inputFromAmount.value) {
            inputFromAmount.value = format
        }
    }
}
