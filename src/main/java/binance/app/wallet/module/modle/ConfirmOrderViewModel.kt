/*
 * Shows a dust conversion order for confirmation and then submits it. getData stores the target
 * asset, the source asset list and three amounts formatted to eight places, and fills the
 * binding's text views. submit does nothing until getData has supplied a non-empty asset list. It
 * posts the assets as a JSON array to v1/dust/convert. On success it shows a toast and asks
 * ConfirmOrderActivity to open history. Each of the three outcomes dismisses the loading dialog.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.R
import binance.app.wallet.module.activity.ConfirmOrderActivity
import binance.app.wallet.module.databinding.ActivityConfirmOrderBinding

import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.utils.NumberUtils
import com.app.library.utils.DisplayUtils
import com.x.library.base.AppRuntime
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback

import org.json.JSONArray

import ui.LoadingDialog

/**
 * The view is cast to ConfirmOrderActivity during construction, so any other activity type throws
 * here.
 */
class ConfirmOrderViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityConfirmOrderBinding) : BaseAppViewModel() {
    var dilalog: LoadingDialog = LoadingDialog(view)
    /**
     * BNB is the default target, and submit leaves it out of the request body.
     */
    private var targetAsset: String = "BNB"
    private var exchangeValue: String = ""
    private var amountValue: String = ""
    private var exchangeFee: String = ""
    private var confirmOrderActivity: ConfirmOrderActivity = view as ConfirmOrderActivity
    private var assetss: java.util.ArrayList<String> = java.util.ArrayList()

    fun getData(
        targetAsset: String,
        exchangeValue: String,
        amountValue: String,
        exchangeFee: String,
        assetss: java.util.ArrayList<String>
    ) {
        this.targetAsset = targetAsset
        this.exchangeValue = NumberUtils.formatPrecision(exchangeValue, 8)
        this.amountValue = NumberUtils.formatPrecision(amountValue, 8)
        this.exchangeFee = NumberUtils.formatPrecision(exchangeFee, 8)
        this.assetss = assetss
        mBinding.tvWillGetAsset.text = this.targetAsset
        mBinding.tvWillGet.text = this.exchangeValue
        mBinding.tvApproxTitle.text = view.getString(R.string.q0, targetAsset)
        mBinding.tvApprox.text = this.amountValue
        mBinding.tvFee.text = this.exchangeFee
    }

    fun submit() {
        // This returns before the dialog is shown when checkClick() fails or no assets are set, so
        // there is no dialog to dismiss.
        if (!checkClick() || assetss.size <= 0) {
            return
        }
        dilalog.show()
        val assetsarray = JSONArray()
        for (i in assetss.indices) {
            assetsarray.put(assetss[i])
        }
        val bodyMap: MutableMap<String, Any> = HashMap()
        // For example, target "ETH" gives a body of {targetAsset: ETH, assets: [...]}, while "BNB"
        // gives only {assets: [...]}.
        if (targetAsset != "BNB") {
            bodyMap["targetAsset"] = targetAsset
        }
        bodyMap["assets"] = assetsarray
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/dust/convert", bodyMap) {
            override fun onError(errorCode: Int, resStr: Int) {
                // Errors are shown against the application context, not the activity.
                DisplayUtils.getInstance().showError(AppRuntime.appContext, errorCode, resStr)

                dilalog.dismiss()
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                DisplayUtils.getInstance().showToast(AppRuntime.appContext, view.getString(R.string.K))

                dilalog.dismiss()
                // The dialog is dismissed before navigating, so it does not outlive the move to
                // history.
                confirmOrderActivity.navigateToHistory()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showServerError(AppRuntime.appContext, errorCode, errorMsg)

                dilalog.dismiss()
            }
        })
    }
}

/** Hands the sheet's one view model back to the activity's ViewModelProvider (as ConvertSmallViewModelFactory). */
class ConfirmOrderViewModelFactory(private val model: ConfirmOrderViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * The model is returned for any requested class, so asking for a different ViewModel type
     * fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
