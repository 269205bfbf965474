/*
 * Backs the KYC home screen by turning server data into per-level LiveData that the view observes,
 * and by choosing which verification flow to start. The view calls initKyc to load state, then
 * calls getAmaniInfo when verification starts. getAmaniInfo posts Amani launch data or falls back
 * to getKyc2JumioPath. submittedKyc2 reports a finished verification. convertToKycFeature and
 * convertKycStatus are internal helpers that turn raw maps and status codes into display strings
 * and the VERIFY_* values.
 */
package binance.app.kyc.module.model

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binance.app.constants.data.KycInfo
import binance.app.kyc.module.KycFeatureInfo
import binance.app.kyc.module.KycRepo
import binance.app.kyc.module.R
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.utils.AppUtils
import com.widget.stock.StockUtils
import com.x.library.httputils.HttpClient
import com.x.library.utils.Parse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

class KycHomeViewModelV2 : BaseViewModel() {
    /**
     * These are the normalized status values returned by convertKycStatus, and any server code it
     * does not map becomes VERIFY_WAIT.
     */
    companion object {
        const val VERIFY_WAIT = 0 // 待审核
        const val VERIFY_DOING = 1 // 审核中
        const val VERIFY_COMPLETE = 2 // 审核通过
        const val VERIFY_FAILED = 3 // 审核拒绝
    }

    /**
     * getAmaniInfo reads idNo from here. While this is null, the Amani pair is posted with an
     * empty id.
     */
    var kycInfo: KycInfo? = null

    /**
     * Each level has its own status pair, plus an enable flag below. Only levels 1 and 2 also get
     * a feature-info stream.
     */
    var level1StatusLiveData = MutableLiveData<Pair<Int, String>>()
    var level2StatusLiveData = MutableLiveData<Pair<Int, String>>()
    var level3StatusLiveData = MutableLiveData<Pair<Int, String>>()

    var level1FeatureInfoLiveData = MutableLiveData<KycFeatureInfo>()
    var level2FeatureInfoLiveData = MutableLiveData<KycFeatureInfo>()

    var level1VerifyEnable = MutableLiveData<Boolean>()
    var level2VerifyEnable = MutableLiveData<Boolean>()
    var level3VerifyEnable = MutableLiveData<Boolean>()

    var gotoAmaniLiveData = MutableLiveData<Pair<String, String>>()
    var gotoJumioLiveData = MutableLiveData<String>()
    var gotoSubmitedLiveData = MutableLiveData<Any>()
    var initFinishLiveData = MutableLiveData<Boolean>()

    /**
     * The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
     * needLoading is handed to the closure unchanged.
     */
    fun initKyc(needLoading: Boolean = true) {
        viewModelScope.launch(block = KycHomeViewModelV2InitKycClosure(needLoading, this))
    }

    fun getAmaniInfo() {
        emitEvent(ShowLoading())
        viewModelScope.launch {
            KycRepo.getAmaniInfo().onSuccess { data ->
                emitEvent(HideLoading)
                if (data == null) return@onSuccess
                // When appSdkSwitch is false or missing, the Amani flow is skipped in favour of
                // the Jumio path.
                val isSupportNewAmani = Parse.getInstance().parseBool(data["appSdkSwitch"])
                if (isSupportNewAmani) {
                    // The Amani flow runs only on API 24 or later. Older devices fall back to the
                    // Jumio path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val authorization =
                            Parse.getInstance().toString(data["userAuthorization"])
                        // An empty authorization ends the call quietly, so no navigation is posted
                        // and the loading state has already been cleared.
                        if (authorization.isNullOrEmpty()) return@onSuccess
                        gotoAmaniLiveData.value = Pair(kycInfo?.idNo ?: "", authorization)
                    } else {
                        getKyc2JumioPath()
                    }
                } else {
                    getKyc2JumioPath()
                }
            }.onFailure(KycHomeViewModelV2GetAmaniInfoClosure1x2(this@KycHomeViewModelV2))
        }
    }

    /**
     * getAmaniInfo calls this after its own loading is hidden, so this method sends its own
     * ShowLoading.
     */
    internal fun getKyc2JumioPath() {
        emitEvent(ShowLoading())
        viewModelScope.launch {
            KycRepo.getKyc2JumioPath()
                .onSuccess(KycHomeViewModelV2GetKyc2JumioPathClosure1x1(this@KycHomeViewModelV2))
                .onFailure(KycHomeViewModelV2GetKyc2JumioPathClosure1x2(this@KycHomeViewModelV2))
        }
    }

    fun submittedKyc2(verifyId: String?, kycType: String?, status: String?) {
        // A null or empty verifyId returns before any loading event, so the call does nothing.
        if (verifyId.isNullOrEmpty()) return
        // The path and body are wrapped so the callback closure can read them. The body always has
        // verifyId and starts with the id endpoint.
        val path = AtomicReference<String?>("v1/kyc2/id/commited")
        val post = AtomicReference<HashMap<String, Any>?>(HashMap())
        post.get()?.put("verifyId", verifyId)
        // For kycType "amani", the endpoint is switched. status is added only when it is
        // non-empty, so "amani" with status "" posts only verifyId to the amani path.
        if (kycType == "amani") {
            path.set("v1/kyc2/amani/commited")
            if (!status.isNullOrEmpty()) post.get()?.put("status", status)
        }
        emitEvent(ShowLoading())
        HttpClient.getInstance().addPostJSONObjectCallback(
            KycHomeViewModelV2SubmittedKyc2Closure(path, post, this)
        )
    }


    internal fun convertToKycFeature(kycInfo: Map<String, Any?>?): KycFeatureInfo? {
        // A null map, or any exception while building, gives null instead of a partial object.
        kycInfo ?: return null
        return try {
            // toString() on a missing key gives "null", which matches neither marker, so that text
            // is shown as it stands.
            val cryptoDepositLimitAmount = kycInfo["cryptoDepositLimitAmount"].toString()
            val cryptoWithdrawLimitAmount = kycInfo["cryptoWithdrawLimitAmount"].toString()

            // Fiat amounts are formatted by StockUtils before the -1 check, so that check sees the
            // formatter's output, not the raw value.
            var fiatDepositLimitAmount = StockUtils.getInstance().parse2USString(kycInfo["fiatDepositLimitAmount"], false, 2, null, null)
            var fiatDepositMonthLimitAmount = StockUtils.getInstance().parse2USString(kycInfo["fiatDepositMonthLimitAmount"], false, 2, null, null)
            var fiatWithdrawLimitAmount = StockUtils.getInstance().parse2USString(kycInfo["fiatWithdrawLimitAmount"], false, 2, null, null)
            var fiatWithdrawMonthLimitAmount = StockUtils.getInstance().parse2USString(kycInfo["fiatWithdrawMonthLimitAmount"], false, 2, null, null)

            KycFeatureInfo().apply {
                // A withdraw limit of "0" or "0.0" shows as not available. Any other value gets a
                // BTC suffix, so "2" becomes "2 BTC".
                this.cryptoWithdrawLimitAmount = if (isNotAvailable(cryptoWithdrawLimitAmount)) {
                    AppUtils.getApplication().getString(R.string.identify_not_available)
                } else {
                    "$cryptoWithdrawLimitAmount BTC"
                }
                // A deposit limit of -1 means no limit. Other values are shown as is, with no
                // unit.
                this.cryptoDepositLimitAmount = if (isNoLimit(cryptoDepositLimitAmount)) {
                    AppUtils.getApplication().getString(R.string.identify_no_limit)
                } else {
                    cryptoDepositLimitAmount
                }

                // Fiat limits get a per-day or per-month resource suffix unless they are the -1
                // no-limit marker.
                this.fiatDepositLimitAmount = if (isNoLimit(fiatDepositLimitAmount)) {
                    AppUtils.getApplication().getString(R.string.identify_no_limit)
                } else {
                    "${fiatDepositLimitAmount}${AppUtils.getApplication().getString(R.string.identify_tl_day)}"
                }
                this.fiatDepositMonthLimitAmount = if (isNoLimit(fiatDepositMonthLimitAmount)) {
                    AppUtils.getApplication().getString(R.string.identify_no_limit)
                } else {
                    "${fiatDepositMonthLimitAmount}${AppUtils.getApplication().getString(R.string.identify_tl_month)}"
                }
                this.fiatWithdrawLimitAmount = if (isNoLimit(fiatWithdrawLimitAmount)) {
                    AppUtils.getApplication().getString(R.string.identify_no_limit)
                } else {
                    "${fiatWithdrawLimitAmount}${AppUtils.getApplication().getString(R.string.identify_tl_day)}"
                }
                this.fiatWithdrawMonthLimitAmount = if (isNoLimit(fiatWithdrawMonthLimitAmount)) {
                    AppUtils.getApplication().getString(R.string.identify_no_limit)
                } else {
                    "${fiatWithdrawMonthLimitAmount}${AppUtils.getApplication().getString(R.string.identify_tl_month)}"
                }
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * This is an exact string match, so "-1.00" or " -1" is not treated as unlimited.
     */
    private fun isNoLimit(amount: String): Boolean {
        return "-1" == amount || "-1.0" == amount
    }

    private fun isNotAvailable(amount: String): Boolean {
        return "0" == amount || "0.0" == amount
    }
    /**
     * Maps server codes as follows: 10 becomes VERIFY_COMPLETE (2), -1 and 1 become VERIFY_FAILED
     * (3), and 0 becomes VERIFY_DOING (1). Any other code, for example 5, returns 0, which is
     * VERIFY_WAIT.
     */
    internal fun convertKycStatus(status: Int): Int {
        // statuses not listed here stay VERIFY_WAIT
        var kycStatus = 0
        when (status) {
            -1, 1 -> kycStatus = VERIFY_FAILED
            10 -> kycStatus = VERIFY_COMPLETE
            0 -> kycStatus = VERIFY_DOING
        }
        return kycStatus
    }
}
