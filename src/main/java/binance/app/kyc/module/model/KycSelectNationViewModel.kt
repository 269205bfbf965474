/*
 * Drives a nationality-selection screen for KYC. Construction shows the loading dialog and fetches
 * the country list into countryList. Tapping the nation row opens a picker route with that list
 * and the current code. checkCityResult records the chosen code and restyles the verify button.
 * checkNext then posts the code, and on success the activity finishes with RESULT_OK; every
 * request path dismisses the shared dialog.
 */
package binance.app.kyc.module.model

import android.app.Activity
import android.content.Intent

import binance.app.constants.data.RCountry
import binance.app.constants.data.RCountryList
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycSelectnationBinding

import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils


import app.route.RouteNavigator
import ui.LoadingDialog

class KycSelectNationViewModel(private val view: BaseFragmentActivity,
                               val mBinding: ActivityKycSelectnationBinding) : BaseAppViewModel() {
    /**
     * 通用dialog
     */
    var dialog: LoadingDialog = LoadingDialog(view)

    init {
        // checkClick gates the back action, so a rejected click leaves the screen open.
        mBinding.titleBar.setLeftOnClickListener { if (checkClick()) view.finish() }
        mBinding.rlSelectNation.setOnClickListener {
            // The list is read at tap time, so taps before the fetch succeeds, or after it fails
            // or returns nothing, do nothing.
            if (countryList == null) return@setOnClickListener
            if (countryList!!.list.size > 0) {
                // The currently chosen code is passed so the picker can mark it; it is null until
                // checkCityResult has run.
                RouteNavigator.build("/login/check/country")
                        .withSerializable("countryList", countryList)
                        .withString("code", countryCode)
                        .withInt("checkType", 1)
                        .navigation(view, 1)
            }
        }
        // The dialog is shown before the request starts, and each of the three callbacks below
        // dismisses it.
        dialog.show()
        getCountryTelList()
    }

    private var checkOccupationID = 0

    private var countryList: RCountryList? = null

    /**
     * 获取国家手机区号列表
     */
    private fun getCountryTelList() {
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback("v1/kyc/country") {
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showErrorMessage(view, errorCode, resStr)
                dialog.dismiss()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showServerError(view, errorCode, errorMsg)
                dialog.dismiss()
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // The response is cast unchecked to a list of string-keyed maps. A null or empty
                // list leaves countryList null.
                val rList = obj as MutableList<Map<String, Any>>?
                if (rList != null && rList.size > 0) {
                    val list: MutableList<RCountry> = ArrayList()
                    for (i in rList.indices) {
                        val map = rList[i]
                        //목록에서 터키 삭제
                        if ("${map["code"]}" == "TUR") {
                            continue
                        }
                        // Fields are read through string templates, so a missing key becomes the
                        // text "null" rather than failing.
                        list.add(RCountry("${map["mobileCode"]}",
                                "${map["nameCn"]}",
                                "${map["nameEn"]}",
                                "${map["code"]}",
                                "${map["code2"]}"))
                    }
                    countryList = RCountryList(list)
                }
                // Dismissed on every success path, whether or not a usable list arrived.
                dialog.dismiss()
            }
        })
    }

    private var countryCode: String? = null

    /**
     * Stores the picked code for checkNext and only restyles the verify button; the button's click
     * handler is not set here.
     */
    fun checkCityResult(country: String, countryCode: String) {
        this.countryCode = countryCode
        mBinding.atvCitizenship.text = country
        mBinding.xlVerify.background = view.resources.getDrawable(R.drawable.bg_verify_enabled)
        mBinding.tvVerify.setTextColor(view.resources.getColor(R.color.text_enabled))
    }

    fun checkNext() {
        // A null or empty code returns silently with no message and no dialog.
        if (countryCode.isNullOrEmpty()) {
            return
        }
        dialog.show()
        countryCodeSubmit()
    }

    /**
     * 提交国籍信息
     */
    fun countryCodeSubmit() {
        // countryCode is expected to be non-empty here; checkNext enforces that, and a direct call
        // skips that guard.
        val params: MutableMap<String, Any?> = HashMap()
        params["countryCode"] = countryCode
        HttpClient.getInstance()
                .addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/kyc/update-country", params) {
                    override fun onError(errorCode: Int, resStr: Int) {
                        dialog.dismiss()
                        DisplayUtils.getInstance().showErrorMessage(view, errorCode, resStr)
                    }

                    override fun onServerError(errorCode: Int, errorMsg: String) {
                        dialog.dismiss()
                        DisplayUtils.getInstance().showServerError(view, errorCode, errorMsg)
                    }

                    // Any success callback counts as accepted; obj is not inspected.
                    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                        dialog.dismiss()
                        DisplayUtils.getInstance().showToast(view, view.getString(R.string.kyc_submit_success))
                        val intent = Intent()
                        view.setResult(Activity.RESULT_OK, intent)
                        view.finish()
                    }
                }.setCheckToken(true))
    }
}
