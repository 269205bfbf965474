/*
 * Runs a KYC basic-info form that collects first and last name, ID number, ID type and birthday,
 * then posts them. initEvet must run first. It pre-fills fields from an IsLevel, wires all click
 * listeners and loads the ID-type options. checkNext validates the fields and sends the request. A
 * server error shows the message and routes to the failure screen. A JSON-object reply routes to
 * the success screen and finishes this one; idType and birthday are kept in fields between these
 * steps.
 */
package binance.app.kyc.module.model

import binance.app.constants.data.IsLevel
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserinfoUpBinding

import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.AppRuntime
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter

import app.calendar.CalendarDialog
import app.calendar.DateUtils

import app.calendar.OptionPopup

import app.route.RouteNavigator
import ui.LoadingDialog

class KycUserInfoUpViewModel(
    private val view: BaseFragmentActivity,
    val mBinding: ActivityKycUserinfoUpBinding
) : BaseAppViewModel() {
    /**
     * 通用dialog
     */
    var dialog: LoadingDialog = LoadingDialog(view)

    /**
     * Option labels shown by OptionPopup; the position of a label maps to idType as position + 1,
     * so "Passport" at index 1 becomes 2.
     */
    private val idTypeList: ArrayList<String> = ArrayList<String>()

    /**
     * Appends without clearing, so each extra initEvet call adds the four labels again.
     */
    private fun getCountryTelList() {
        idTypeList.add("ID Card")
        idTypeList.add("Passport")
        idTypeList.add("Driving License")
        idTypeList.add("Residence Permit")
    }

    var kycUserInfo: IsLevel? = null

    /**
     * Starts at 1, the value the first option maps to, so it is sent even if no option is picked.
     */
    private var idType: Int? = 1

    /**
     * Taken from the prefilled user info when present; otherwise stays null until the date dialog
     * has been opened.
     */
    private var birthday: String? = null

    /**
     * 提交资料
     */
    fun checkNext() {
        // Names are trimmed, but the ID number goes through toTextNoSpaces, so "12 34" is sent as
        // "1234".
        val firstName = ValueConverter.getInstance().toText(mBinding.etFirstName.text).trim()
        val lastName = ValueConverter.getInstance().toText(mBinding.etLastName.text).trim()
        val idNo = ValueConverter.getInstance().toTextNoSpaces(mBinding.etIdNumber.text)

        // Checks run in this order and stop at the first failure with one toast. Birthday is not
        // validated and may be sent as null.
        if (idNo.isNullOrEmpty()) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.kyc_id_number_empty))
            return
        }

        if (firstName.isNullOrEmpty()) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.kyc_first_name_empty))
            return
        }

        if (lastName.isNullOrEmpty()) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.kyc_last_name_empty))
            return
        }

        val params = mapOf(
            "firstName" to firstName,
            "lastName" to lastName,
            "birthday" to birthday,
            "idNo" to idNo,
            "idType" to idType
        )
        dialog.show()
        HttpClient.getInstance()
            .addPostJSONObjectCallback(object :
                AppPostJSONObjectCallback("v1/kyc2/binance/base", params) {
                override fun onError(errorCode: Int, resStr: Int) {
                    // Messages use the application context rather than the activity.
                    DisplayUtils.getInstance().showErrorMessage(AppRuntime.context, errorCode, resStr)
                    dialog.dismiss()
                }

                // After the message, the failure route is opened with type "userinfo_up" while
                // this screen stays open underneath.
                override fun onServerError(errorCode: Int, errorMsg: String) {
                    DisplayUtils.getInstance().showServerError(AppRuntime.context, errorCode, errorMsg)
                    dialog.dismiss()
                    RouteNavigator.build("/kyc/user/failed").withString("type", "userinfo_up")
                        .navigation(view)
                }

                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    // Only a non-null JsonObject reply counts as success; anything else is
                    // reported through onError with code 200 and request_failed.
                    if (obj == null || type != BaseHttpCallback.DataType.JsonObject) {
                        onError(200, R.string.request_failed)
                        dialog.dismiss()
                        return
                    }
                    RouteNavigator.build("/kyc/user/success")
                        .withString("type", "userinfo_up")
                        .navigation(view)
                    dialog.dismiss()
                    // Navigation is started before finish so the success screen replaces this one.
                    view.finish()
                }
            })
    }

    fun initEvet(kycUserInfo: IsLevel?) {
        // Only a non-null info object pre-fills the form; birthday is copied so it is sent even if
        // the date dialog is never opened.
        if (kycUserInfo != null) {
            this.kycUserInfo = kycUserInfo
            mBinding.etFirstName.setText(kycUserInfo.firstName)
            mBinding.etLastName.setText(kycUserInfo.lastName)
            mBinding.tvCheckDate.text = kycUserInfo.birthday
            birthday = kycUserInfo.birthday
        }

        // A new tip dialog is built on every call and shown from the title bar's right button.
        tipDialog = binance.app.kyc.module.dialog.UserInfoTipDialog(view)

        mBinding.titleBar.setLeftOnClickListener {
            if (checkClick()) view.finish()
        }
        // The lambda parameter shadows the activity field, so the anchor is the clicked view and
        // the activity is this.view.
        mBinding.tvIdType.setOnClickListener { view ->
            if (idTypeList.size > 0) {
                OptionPopup().setup(view, this.view, idTypeList, mBinding.tvIdType.text.toString())
                    .setOnOptionSelectedListener(object : OptionPopup.OnOptionSelectedListener {
                        override fun onclick(selectData: String?, position: Int) {
                            mBinding.tvIdType.text = selectData
                            idType = position + 1
                        }
                    }).show()
            }
        }
        mBinding.tvCheckDate.setOnClickListener { showDateDialog() }
        // Cancel jumps to the KYC home route and closes this screen without sending anything.
        mBinding.xlCancel.setOnClickListener {
            RouteNavigator.build("/kyc/home").navigation(view)
            view.finish()
        }
        mBinding.xlVerify.setOnClickListener { checkNext() }
        mBinding.titleBar.setRightOnClickListener {
            if (tipDialog != null) {
                tipDialog!!.show()
            }
        }
        // Options are filled last. The ID-type listener checks the size at tap time, so it already
        // sees them.
        getCountryTelList()
    }

    var tipDialog: binance.app.kyc.module.dialog.UserInfoTipDialog? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The keyboard is hidden first so it does not cover the calendar dialog.
     */
    fun showDateDialog() {
        DisplayUtils.getInstance().hideSoftInput(view)
        // Text is expected as yyyy-MM-dd; any other shape throws on split or toInt. An empty field
        // opens the dialog on 1990-01-01; birthday keeps the field's text until a date is picked.
        birthday = ValueConverter.getInstance().toText(mBinding.tvCheckDate.text)
        var year = 0
        var month = 0
        var day = 0
        if (!birthday.isNullOrEmpty()) {
            // For "2001-07-15" this gives year 2001, month 7 and day 15, passed unchanged to
            // CalendarDialog.setup.
            year = birthday!!.split("-")[0].toInt()
            month = birthday!!.split("-")[1].toInt()
            day = birthday!!.split("-")[2].toInt()
        } else {
            birthday = "1990-01-01"
            year = birthday!!.split("-")[0].toInt()
            month = birthday!!.split("-")[1].toInt()
            day = birthday!!.split("-")[2].toInt()
        }
        birthday = ValueConverter.getInstance().toText(mBinding.tvCheckDate.text)
        val dateDialog = CalendarDialog()
        dateDialog.setup(view, year, month, day)
            .setOnDateSelectListener(object : CalendarDialog.OnDateSelectListener {
                override fun date(selectDate: String?) {
                    // The selected string is assumed non-null and in the same dash-separated form.
                    // Only its year is checked against nowYear.
                    year = selectDate!!.split("-")[0].toInt()
                    val nowYear = DateUtils.getNowPart(2).toInt()
                    // If nowYear is N, a year of N + 1 is rejected with a toast and leaves the
                    // field and birthday unchanged, while N itself is accepted.
                    if (year > nowYear) {
                        DisplayUtils.getInstance()
                            .showToast(view, view.getString(R.string.kyc_birthday_invalid))
                        return
                    }
                    mBinding.tvCheckDate.text = selectDate
                    birthday = selectDate
                }
            }).show()
    }
}
