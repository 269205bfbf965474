/*
 * Holds the state of a coin transfer screen and sends the transfer request. On creation it awaits
 * a background job, then loads the spot wallet only if transferCoinList is non-empty by then.
 * filterCoin matches the wallet's holdings against transferCoinList, copies the minimum and
 * precision onto them, selects a coin and posts the matches on a LiveBus key. setTransferCoinInfo
 * pushes the selected coin into the LiveData fields, and confirmEnable follows the typed amount.
 * transfer posts the selected asset and amount with the verification codes and passes the result
 * to the caller's action.
 */
package binance.app.wallet.module.newui.modle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import binance.app.wallet.module.TransferCoinInfo
import binance.app.wallet.module.TransferLimitDto
import binance.app.wallet.module.TransferCoinDto
import binance.app.constants.data.WalletData
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.common.library.extensions.await
import com.binance.common.library.http_callback.SimpleAppGetCallback
import com.binance.common.library.http_callback.SimpleAppPostCallback
import com.x.library.livebus.LiveBus
import com.x.library.utils.DigitUtils
import com.x.library.utils.Parse
import java.math.RoundingMode
import kotlinx.coroutines.async

class WalletTransferViewModel : BaseSimpleViewModel() {
    /**
     * Coins the transfer endpoint supports; filterCoin takes transferMin and precision from here,
     * matched by asset.
     */
    internal var transferCoinList = arrayListOf<TransferCoinInfo>()
    /**
     * Holdings of the source wallet; filterCoin keeps only the entries whose asset is also in
     * transferCoinList and changes those entries in place.
     */
    internal var fromWallet = arrayListOf<TransferCoinInfo>()
    /**
     * filterCoin replaces the whole list with the matched entries, in fromWallet order.
     */
    var searchList = arrayListOf<TransferCoinInfo>()
    var limitInfo = TransferLimitDto()

    var transferCoinLogoUrl = MutableLiveData<String>()
    var transferCoinAsset = MutableLiveData<String>()
    var transferCoinName = MutableLiveData<String>()
    var transferCoinAmount = MutableLiveData<String>()
    var transferCoinMaxAmount = MutableLiveData<String>("0")
    /**
     * setTransferCoinInfo formats this at the coin's precision; unlike the maximum it is a plain
     * field, so nothing observes its changes.
     */
    var transferCoinMinAmount = "0"
    var transferCoinPrecision = MutableLiveData<Int>(8)
    //是否异常账号
    var accountAbnormal = MutableLiveData<Boolean>(false)
    //lcp结束公告
    var lcpEndNotice = MutableLiveData<Boolean>()


    /**
     * Starts true before any amount is typed; after that it follows transferCoinAmount through the
     * source added in init.
     */
    var confirmEnable : MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
    }

    var forbiddenIn36H = MutableLiveData<String>()
    init {
        launchOnUI {
            showLoadingUI(true, true)
            // Awaited first so that the checks below see whatever the job has stored in
            // transferCoinList.
            val job = async(block = WalletTransferViewModelA1Closure1x1(this@WalletTransferViewModel)::invoke)
            job.await()
            if (transferCoinList.isNotEmpty()){
                getSpotWallet()
            }
            // Fallback in case the precision was set to null in the meantime; the field itself
            // starts at 8.
            if (transferCoinPrecision.value == null) {
                transferCoinPrecision.value = 8
            }

            showLoadingUI(false)
        }
        // Null or empty text disables confirm, and so does any text that parses to exactly 0.0, so
        // "0.000" gives false and "0.5" gives true.
        confirmEnable.addSource(transferCoinAmount){
            if (it == null || it.isEmpty() ){
                confirmEnable.value = false
            }else{
                if (Parse.getInstance().parseDouble(it) == 0.0){
                    confirmEnable.value = false
                }else{
                    confirmEnable.value = true
                }

            }
        }


    }

    fun filterCoin(){
        // Returns without posting anything if either list is empty, so subscribers keep the list
        // they already had.
        if (fromWallet.isEmpty() || transferCoinList.isEmpty()){
            return
        }

        //对币种列表添加最小金额和精度
        val tempList = arrayListOf<TransferCoinInfo>()
        // The outer loop keeps wallet order, and the break stops at the first coin with the same
        // asset, so each wallet entry is added at most once.
        for (wallet in fromWallet) {
            for (coin in transferCoinList) {
                if (wallet.asset == coin.asset) {
                    wallet.transferMin = coin.transferMin
                    wallet.precision = coin.precision
                    tempList.add(wallet)
                    break
                }
            }
        }
        if (tempList.isNotEmpty()) {
            var selectedCoin = false
            // Keeps the current selection if its asset is still in the list; otherwise the first
            // match is selected.
            for (item in tempList) {
                if (item.asset == transferCoinAsset.value) {
                    setTransferCoinInfo(item)
                    selectedCoin = true
                    break
                }
            }
            if (!selectedCoin) {
                setTransferCoinInfo(tempList[0])
            }
        }
        // Also runs when nothing matched, so searchList becomes empty and an empty list is posted
        // while the earlier selection stays.
        searchList = tempList
        LiveBus.get("lbkey_wallet_transfer_coins").post(tempList)
    }

    fun setTransferCoinInfo(item: TransferCoinInfo) {
        transferCoinAsset.value = item.asset
        transferCoinLogoUrl.value = item.logoUrl
        transferCoinName.value = item.name
        // The maximum is rounded DOWN to the coin's precision, for example 1.234569 at
        // precision 5 becomes 1.23456, so it is never rounded up past the balance.
        transferCoinMaxAmount.value = DigitUtils.formatByFractionDigits(item.amount, item.precision, 0, RoundingMode.DOWN)
        // No rounding mode is passed here, unlike the maximum above.
        transferCoinMinAmount = DigitUtils.formatByFractionDigits(item.transferMin, item.precision, 0)
        transferCoinPrecision.value = item.precision
    }

    /**
     * 币币划转接口
     */
    fun transfer(
        emailCode: String,
        smsCode: String? = null,
        googleCode: String? = null,
        action: (Int) -> Unit
    ) {
        launchOnUI {
            showLoadingUI(true)
            // Null sms and Google codes are left out of the map entirely rather than sent as null.
            val param = hashMapOf<String, String?>()
            param["asset"] = transferCoinAsset.value
            param["amount"] = transferCoinAmount.value
            param["emailCode"] = emailCode
            smsCode?.also {
                param["smsCode"] = it
            }
            googleCode?.also {
                param["googleCode"] = it
            }
            // The cast only changes the static type; the map is passed on as built.
            @Suppress("UNCHECKED_CAST")
            SimpleAppPostCallback<Any>(
                "v1/binance/transfer",
                param as Map<String, Any>
            )
                .await()
                .doSccuess(WalletTransferViewModelTransferClosure1x3(action)::invoke)
                .doError(WalletTransferViewModelTransferClosure1x4(this@WalletTransferViewModel, action))
                .doServerError(WalletTransferViewModelTransferClosure1x5(this@WalletTransferViewModel, action))
                .proceed()
            // Runs after proceed returns, so the loader is hidden whichever handler ran.
            showLoadingUI(false)
        }


    }

    suspend fun getTransferCoinList() {
        // Handling of the response is left to the success, error and server error handlers passed
        // below, each built around this view model.
        SimpleAppGetCallback<TransferCoinDto>(
            "v1/binance/transfer/support-coins",
            WalletTransferViewModelGetTransferCoinListClosure2().type
        )
            .await()
            .doSccuess(WalletTransferViewModelGetTransferCoinListClosure3(this)::invoke)
            .doError(WalletTransferViewModelGetTransferCoinListClosure4(this)::invoke)
            .doServerError(WalletTransferViewModelGetTransferCoinListClosure5(this)::invoke)
            .proceed()
    }

    suspend fun getSpotWallet() {
        SimpleAppGetCallback<WalletData>(
            "v1/account/spot",
            WalletTransferViewModelGetSpotWalletClosure2().type
        )
            .await()
            .doSccuess(WalletTransferViewModelGetSpotWalletClosure3(this)::invoke)
            .doError(WalletTransferViewModelGetSpotWalletClosure4(this)::invoke)
            .doServerError(WalletTransferViewModelGetSpotWalletClosure5(this)::invoke)
            .proceed()
        // Set once the request chain has finished, whichever of the three handlers ran.
        lcpEndNotice.value = true
    }

    suspend fun getTransferLimitInfo() {
        // Uses the same request pattern as the other loaders, against the limit-info endpoint.
        SimpleAppGetCallback<TransferLimitDto>(
            "v1/binance/transfer/limit-info",
            WalletTransferViewModelGetTransferLimitInfoClosure2().type
        )
            .await()
            .doSccuess(WalletTransferViewModelGetTransferLimitInfoClosure3(this)::invoke)
            .doError(WalletTransferViewModelGetTransferLimitInfoClosure4(this)::invoke)
            .doServerError(WalletTransferViewModelGetTransferLimitInfoClosure5(this)::invoke)
            .proceed()
    }

}
