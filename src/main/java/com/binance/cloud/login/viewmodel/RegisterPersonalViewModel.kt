/*
 * Drives a personal-registration form where the user enters first and last name, birthday,
 * citizenship, country of residence and an ID number. The sign-up control is enabled only when all
 * of these are filled and the agreement box is checked. Construction registers a local broadcast
 * receiver, builds the clickable agreement texts, sets up the captcha helper and requests the
 * country list that feeds both pickers. The chosen citizenship code (citiCode) decides whether the
 * residence picker opens and which ID format is accepted. countryCode, citiCode and birthdayValue
 * are filled in by the pickers and then read by checkRegisterEnable and postKycInformation.
 * onDestroy undoes the receiver registration and the captcha setup.
 */
package com.binance.cloud.login.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import binance.app.constants.data.RCountry
import binance.app.constants.data.RCountryList
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityRegisterPersonalBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.GeetestHelper
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.widget.dialog.ListBottomDialogFragment
import com.velnenor.android.uikit.datepicker.KitTimePickerViewBuilder
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.velnenor.android.uikit.ext.getDp
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.web.WebActivity
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the host activity and its binding for the whole screen; email and phone are copied into
 * the KYC request parameters as they were received.
 */
class RegisterPersonalViewModel(
    internal val view: BaseAppActivity<*>,
    internal val mBinding: ActivityRegisterPersonalBinding,
    internal val email: String?,
    internal val phone: String?,
    internal val password: String?,
    internal val inviteCode: String?
) : BaseAppViewModel() {


    /**
     * Stays null until initEvent creates it; registerClick reaches it through a safe call.
     */
    private var geeTestUtils: GeetestHelper? = null
    /**
     * Residence countries from the server response, excluding any entry whose code is "TUR"; null
     * until getCountryTelList succeeds.
     */
    internal var countryList: RCountryList? = null
    /**
     * The two citizenship options, built locally once the country response arrives: code "020" for
     * the Turkish entry and "021" for the foreigner entry.
     */
    internal var citiList: RCountryList? = null
    /**
     * Sent as "countryCode". It is forced to "TUR" for citizenship "020", cleared to "" for any
     * other citizenship, and set by the residence picker afterwards.
     */
    private var countryCode: String? = null
    /**
     * Null until a citizenship is picked, then "020" or "021"; both the ID-number checks and the
     * residence picker branch on it.
     */
    private var citiCode: String? = null
    /**
     * Set only by the date picker; while it is null, checkRegisterEnable keeps sign-up disabled.
     */
    private var birthdayValue: Calendar? = null

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var edit: SharedPreferences.Editor
    private lateinit var receiver: BroadcastReceiver

    init {
        sharedPreferences = view.getSharedPreferences("binanceLoginCodeVerifier", Context.MODE_PRIVATE)
        edit = sharedPreferences.edit()
        // Finishes the host activity when either of the two registered actions arrives; any other
        // action falls through the when and is ignored.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when {
                    "com.x.action.user.login.ok" == intent?.action -> view.finish()
                    "constants.action.registered.successfully" == intent?.action -> view.finish()
                }
            }
        }
        val filter = IntentFilter("com.x.action.user.login.ok")
        filter.addAction("constants.action.registered.successfully")
        // Registered against the application context and removed in onDestroy with the same
        // context, so both calls reach the same manager instance.
        LocalBroadcastManager.getInstance(view.applicationContext)
            .registerReceiver(receiver, filter)
        // Enlarges the tappable area of the agreement checkbox by 20 dp, converted to pixels.
        mBinding.ivServerAgreement.expendTouchArea(20.getDp())
        initEvent()
        // Runs after initEvent. Until the response fills citiList and countryList, the pickers
        // either ignore taps or ask for a citizenship first.
        getCountryTelList()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftClick {
            // Back only finishes the screen when checkClick() passes, the same gate that
            // loginClick and registerClick use.
            if (checkClick()) {
                view.finish()
            }
        }
        mBinding.titleBar.setRightClick {
            loginClick()
        }

        //<editor-fold defaultstate="collapsed" desc="协议点击">
        val greenClause = view.getString(R.string.login_register_policy1)
        val explicitConsentStatement =
            view.getString(R.string.login_register_policy1_statement)
        val spannableString = SpannableString(greenClause)
        val start = greenClause.indexOf(explicitConsentStatement)
        val length = explicitConsentStatement.length + start
        val explicitConsent = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the link colour without an underline; the other four links
                // below use the same styling.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(view, R.color.Color_TextLink)
            }

            override fun onClick(widget: View) {
                // Opens a non-cancelable dialog with the detail text under the statement header.
                // The confirm button is hidden, so the only button left is the cancel button
                // labelled close.
                val dialog = KitOkDialog(
                    view, view.getString(R.string.login_register_policy1_detail),
                    -1, TIPSize.NONE
                )
                dialog.setHeader(explicitConsentStatement)
                dialog.setCancelable(false)
                dialog.hideTipIcon(true)
                dialog.hideCancelBtn(false)
                dialog.confirmButton.visibility = View.GONE
                dialog.cancelButton.textSize = 14f
                dialog.setBtnTexts("", view.getString(R.string.close))
                dialog.setDialogBtnClickListener(RegisterPersonalViewModelInitEventOnClickClosure3x1x1(dialog))
                dialog.show()
            }
        }
        spannableString.setSpan(explicitConsent, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvServerAgreement.text = spannableString
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mBinding.tvServerAgreement.movementMethod = LinkMovementMethod.getInstance()
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="协议点击">
        val content = view.getString(R.string.tr_i_agree_to_binance_turkey_is_confidentiality_and_gdpr)
        // Each of these four link labels must occur inside content, otherwise indexOf returns -1
        // and the span bounds become invalid.
        val userAgreement = view.getString(R.string.tr_user_agreement)
        val riskDisclaimer = view.getString(R.string.tr_risk_disclaimer)
        val confidentiality = view.getString(R.string.tr_confidentiality)
        val gdpr = view.getString(R.string.tr_kvkk)
        val spannableString1 = SpannableString(content)
        //协议1
        val start1 = content.indexOf(userAgreement)
        val end1 = start1 + userAgreement.length

        spannableString1.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(view, R.color.Color_TextLink)
            }

            override fun onClick(widget: View) {
                // The URL is the client's base address, then "en/" unless the current language is
                // Turkish, then the localized path. For Turkish nothing is inserted between base
                // and path.
                WebActivity.startWebActivity(
                    view,
                    HttpClient.ip + (if(LanguageUtils.curLanguage==Language.TURKISH) "" else "en/") + view.getString(R.string.tr_user_agreement_url),
                    userAgreement
                )
            }
        }, start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //协议2
        val start2 = content.indexOf(riskDisclaimer)
        val end2 = start2 + riskDisclaimer.length
        // The risk, confidentiality and GDPR links below repeat the same pattern, each with its
        // own label and URL resource.
        spannableString1.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(view, R.color.Color_TextLink)
            }

            override fun onClick(widget: View) {
                WebActivity.startWebActivity(
                    view,
                    HttpClient.ip + (if(LanguageUtils.curLanguage==Language.TURKISH) "" else "en/") + view.getString(R.string.tr_risk_disclaimer_url),
                    riskDisclaimer
                )
            }
        }, start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //协议3
        val start3 = content.indexOf(confidentiality)
        val end3 = start3 + confidentiality.length
        spannableString1.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(view, R.color.Color_TextLink)
            }

            override fun onClick(widget: View) {
                WebActivity.startWebActivity(
                    view,
                    HttpClient.ip + (if(LanguageUtils.curLanguage==Language.TURKISH) "" else "en/") + view.getString(R.string.tr_confidentiality_url),
                    confidentiality
                )
            }
        }, start3, end3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //协议4
        val start4 = content.indexOf(gdpr)
        val end4 = start4 + gdpr.length
        spannableString1.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(view, R.color.Color_TextLink)
            }

            override fun onClick(widget: View) {
                WebActivity.startWebActivity(
                    view,
                    HttpClient.ip + (if(LanguageUtils.curLanguage==Language.TURKISH) "" else "en/") + view.getString(R.string.tr_gdpr_url),
                    gdpr
                )
            }
        }, start4, end4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvPrivacyPolicy.text = spannableString1
        mBinding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

        // The listener is the only place a KYC submission starts. A null result map submits
        // nothing, and each captcha field is converted to a string before being forwarded.
        geeTestUtils = GeetestHelper(view)
        geeTestUtils!!.setOnGeeTestListener(object :
            GeetestHelper.GeetestResultListener {
            override fun onGeeTestListener(geetestPara: Map<String, Any?>?) {
                if (geetestPara != null) {
                    val validate = Parse.getInstance().toString(geetestPara["validate"])
                    val challenge = Parse.getInstance().toString(geetestPara["challenge"])
                    val seccode = Parse.getInstance().toString(geetestPara["seccode"])
                    postKycInformation(validate, challenge, seccode)
                }
            }
        })
        //国籍点击事件
        mBinding.rllyCitizenship.setOnClickListener {
            // Taps are ignored until the country response has built the citizenship list.
            if (citiList == null) {
                return@setOnClickListener
            }
            if (citiList!!.list.isNotEmpty()) {
                val data = citiList!!.list.map {
                    return@map it.nameEn
                } as ArrayList<String>
                val bottomDialog = ListBottomDialogFragment
                    .Builder()
                    .setTitle(view.getString(R.string.kyc_citizenship))
                    .setListData(data)
                    .setSelectedItem(mBinding.tvCitizenship.text.toString())
                    .setConfirmCallback(RegisterPersonalViewModelInitEventOnClickClosure9x1(this@RegisterPersonalViewModel))
                    .build()
                bottomDialog.show(view.supportFragmentManager, "")
            }
        }
        //居住地点击事件
        mBinding.rllyNationality.setOnClickListener {
            // Residence needs a citizenship first. For "020", checkCitiResult has already fixed
            // the residence to TUR, so the picker is not shown.
            if (citiCode == null) {
                view.showToast(view.getString(R.string.kyc_citizenship_hint))
                return@setOnClickListener
            }
            if (citiCode == "020") {
                return@setOnClickListener
            }
            // Only ever non-null here once citiCode is set, because citiCode comes from a picker
            // that opens only after the same response filled countryList.
            if (countryList!!.list.isNotEmpty()) {
                val data = countryList!!.list.map { it.nameEn } as ArrayList<String>

                val bottomDialog = ListBottomDialogFragment
                    .Builder()
                    .setTitle(view.getString(R.string.kyc_nationality))
                    .setListData(data)
                    .setSelectedItem(mBinding.tvNationality.text.toString())
                    .setConfirmCallback(RegisterPersonalViewModelInitEventOnClickClosure10x1(this@RegisterPersonalViewModel))
                    .build()
                bottomDialog.show(view.supportFragmentManager, "")
            }
        }
        // Every edit of the three text inputs, and every toggle of the agreement box, re-evaluates
        // whether sign-up is enabled.
        mBinding.inputFirstname.setListener { checkRegisterEnable() }
        mBinding.inputLastname.setListener { checkRegisterEnable() }
        mBinding.inputTrukishid.setListener { checkRegisterEnable() }
        mBinding.ivServerAgreement.setOnCheckedChangeListener { _, _ ->
            checkRegisterEnable()
        }
    }

    /**
     * Citizenship and residence are judged by their displayed labels, not by the codes. A
     * foreigner therefore keeps sign-up disabled until the residence picker fills tvNationality,
     * which checkCitiResult clears to "".
     */
    private fun checkRegisterEnable() {
        val reName = mBinding.inputFirstname.getInputView().text.toString().isNotEmpty()
        val reLastname = mBinding.inputLastname.getInputView().text.toString().isNotEmpty()
        val reBrithday = birthdayValue != null
        val reCity = mBinding.tvCitizenship.text.isNotEmpty()
        val reNA = mBinding.tvNationality.text.isNotEmpty()
        val reIdNumber = mBinding.inputTrukishid.getInputView().text.toString().isNotEmpty()
        val reRProtocol = mBinding.ivServerAgreement.isChecked
        if (reName && reLastname && reBrithday && reCity && reNA && reIdNumber && reRProtocol) {
            mBinding.tvSignUp.isEnabled = true
        } else {
            mBinding.tvSignUp.isEnabled = false
        }
    }

    /**
     * Unregisters the receiver and destroys the captcha helper; the helper is skipped if initEvent
     * never created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(view.applicationContext).unregisterReceiver(receiver)
        geeTestUtils?.destroy()
    }

    //<editor-fold defaultstate="collapsed" desc="login">
    /**
     * @name 跳转登录页面
     */
    fun loginClick() {
        if (!checkClick()) {
            return
        }
        // Opens the login route with FLAG_ACTIVITY_CLEAR_TOP, so an existing login activity in the
        // task is brought forward instead of being stacked again.
        Router.build("/loginv2/login")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(view)
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="注册">
    /**
     * @name 注册
     */
    fun registerClick() {
        if (!checkClick()) {
            return
        }
        //土耳其区域用户如果是输入身份证号码，则表示为土耳其本地人
        val idNumber = mBinding.inputTrukishid.getInputView().text.toString().trim()
        // Only Turkish citizens' IDs are checked locally. The ID needs more than two characters
        // and must not start with "99": "12345678901" passes, while "99123456789" and "12" are
        // rejected with a toast.
        if (citiCode == "020") {
            if (idNumber.length <= 2) {
                view.showToast(view.getString(R.string.kyc_id_number_error))
                return
            }
            val firstIdNumber = idNumber.substring(0, 2)
            if (firstIdNumber == "99") {
                view.showToast(view.getString(R.string.kyc_id_number_error))
                return
            }
        }

        // Only starts the captcha; the submission continues asynchronously in the listener set up
        // in initEvent.
        geeTestUtils?.startCaptchaFlow()
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="生日Click">
    fun showDateDialog() {
        val kitTimePickerViewBuilder = KitTimePickerViewBuilder(view)
        kitTimePickerViewBuilder.setTimeInvalidWarningText(view.getString(R.string.new_register_date_day_18_error))
        kitTimePickerViewBuilder.isPeriodMode(false)
        val nowDate = Calendar.getInstance()
        nowDate.time = Date()
        // The picker opens at today, but its latest allowed date is exactly 18 years earlier. If
        // today is day D of year Y, the newest selectable birthday is day D of year Y-18.
        kitTimePickerViewBuilder.setDate(nowDate)
        nowDate.add(Calendar.YEAR, -18)
        kitTimePickerViewBuilder.setEndLimitDate(nowDate)
        kitTimePickerViewBuilder.setTimeSelectedListener {
            val calendar = Calendar.getInstance()
            calendar.time = it
            // The display adds 1 because Calendar.MONTH is zero-based and leaves month and day
            // unpadded; month index 2, day 5 shows as "…/3/5".
            mBinding.tvBirthday.text = "${calendar.get(Calendar.YEAR)}/" +
                    "${calendar.get(Calendar.MONTH) + 1}/${calendar.get((Calendar.DAY_OF_MONTH))}"
            birthdayValue = calendar
            checkRegisterEnable()
        }
        val build = kitTimePickerViewBuilder.build()
        build.show()
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="极验回调">

    /**
     * @name 极验验证成功后，提交KYC信息
     */
    fun postKycInformation(
        validate: String,
        challenge: String,
        seccode: String
    ) {
        // Names are trimmed and upper-cased with the default locale. Under a Turkish default
        // locale, a lowercase "i" becomes the dotted capital "İ".
        val firstName: String = Parse.getInstance()
            .toString(mBinding.inputFirstname.getInputView().text.toString()).trim()
        val lastName = Parse.getInstance()
            .toString(mBinding.inputLastname.getInputView().text).trim()
        val idTypeForRealIdNumber =
            Parse.getInstance().toStringReSpaces(mBinding.inputTrukishid.getInputView().text)
        //土耳其区域且为外国人，证件前面拼接99
        val idNumber =
            if (citiCode == "021") {
                "99$idTypeForRealIdNumber"
            } else {
                idTypeForRealIdNumber
            }
        // The area code is always "90". It is held in an AtomicReference so that the request
        // closure receives the same holder that supplies the parameter value.
        val areaCode = AtomicReference<String?>("90")
        val birthday = calendarToStr(birthdayValue)

        // middleName is always empty and idType is always 1; birthday uses the padded form from
        // calendarToStr, not the displayed text.
        val params = mutableMapOf<String, Any?>(
            "firstName" to firstName.uppercase(Locale.getDefault()),
            "middleName" to "",
            "lastName" to lastName.uppercase(Locale.getDefault()),
            "idNo" to idNumber,
            "idType" to 1,
            "countryCode" to countryCode,
            "birthday" to birthday,
            "areaCode" to areaCode.get(),
            "phone" to phone,
            "email" to email,
            "validate" to validate,
            "challenge" to challenge,
            "seccode" to seccode
        )

        view.showProgressDialog()
        val requestUrl = AtomicReference<String?>("v1/user/register/kyc")
        // The request is handed to a closure that receives the URL holder, the parameters, this
        // view model and the area-code holder.
        HttpClient.getInstance()
            .addPostJSONObjectCallback(
                RegisterPersonalViewModelPostKycInformationClosure(
                    requestUrl,
                    params,
                    this,
                    areaCode
                )
            )

    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="获取telList">

    /**
     * @name 获取telList
     */
    private fun getCountryTelList() {
        // GET request whose response fills both countryList and citiList.
        val requestURL = "v1/kyc/country"
        HttpClient.getInstance()
            .addGetDataCallback(object : AppGetDataCallback(requestURL) {
                override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
                    // Anything other than a list of maps, or an empty list, leaves both lists
                    // null, so the pickers stay inactive.
                    val languageList = data as? MutableList<Map<String, Any>>
                    if (languageList != null && languageList.size > 0) {
                        val dataList = ArrayList<RCountry>()
                        for (i in 0 until languageList.size) {
                            val map = languageList[i]
                            // Entries coded "TUR" are left out of the residence list, because
                            // Turkish citizenship assigns TUR directly in checkCitiResult.
                            if (map["code"].toString() == "TUR") {
                                continue
                            }
                            val mobileCode = map["mobileCode"].toString()
                            val nameCn = map["nameCn"].toString()
                            val nameEn = map["nameEn"].toString()
                            val code = map["code"].toString()
                            val code2 = map["code2"].toString()
                            val country = RCountry(mobileCode, nameCn, nameEn, code, code2)
                            dataList.add(country)
                        }
                        countryList = RCountryList(dataList)
                        //国籍
                        val currentList = ArrayList<RCountry>()
                        // The citizenship options are built locally rather than taken from the
                        // server. Their codes "020" and "021" are the values compared in
                        // registerClick, postKycInformation and checkCitiResult.
                        val turkish = RCountry(
                            "",
                            "",
                            view.getString(R.string.kyc_register_turkish),
                            "020",
                            ""
                        )
                        val foreigner =
                            RCountry(
                                "",
                                "",
                                view.getString(R.string.kyc_register_foreigner),
                                "021",
                                ""
                            )
                        currentList.add(turkish)
                        currentList.add(foreigner)
                        citiList = RCountryList(currentList)
                    }
                    // Loading is dismissed on success, on a server error and on a transport error
                    // alike.
                    view.dismissLoading()
                }

                override fun onServerError(status: Int, errMsg: String) {
                    view.showToast(status, errMsg)
                    view.dismissLoading()
                }

                override fun onError(errCode: Int, msgId: Int) {
                    view.showToast(errCode, view.getString(msgId))
                    view.dismissLoading()
                }
            })
    }

    /**
     * Stores the chosen citizenship and reshapes the form around it, then re-checks whether
     * sign-up is allowed.
     */
    fun checkCitiResult(country: String, citiCode: String) {
        this.citiCode = citiCode
        mBinding.tvCitizenship.text = country
        if (citiCode == "020") {
            //土耳其本地人码
            mBinding.tvNationality.text = view.getString(R.string.kyc_register_tur)
            countryCode = "TUR"
            mBinding.ivNationality.visibility = View.GONE
            // The ID field is cleared whenever the citizenship changes, because the length limit
            // switches between 11 and 9 and an earlier entry would no longer fit the new format.
            mBinding.inputTrukishid.setArea(false)
            mBinding.inputTrukishid.getInputView().setText("")
            mBinding.inputTrukishid.getInputView().filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            //土耳其外国人码
            mBinding.ivNationality.visibility = View.VISIBLE
            mBinding.tvNationality.text = ""
            countryCode = ""
            // Shows "99" as a fixed area prefix in front of the nine typed characters;
            // postKycInformation adds the same prefix to the value sent.
            mBinding.inputTrukishid.setArea(true, 0, "99")
            mBinding.inputTrukishid.getInputView().setText("")
            mBinding.inputTrukishid.getInputView().filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(9))
        }
        checkRegisterEnable()
    }

    /**
     * Records the residence picked for a foreigner and re-checks whether sign-up is allowed.
     */
    fun checkCityResult(country: String, countryCode: String) {
        this.countryCode = countryCode
        mBinding.tvNationality.text = country
        checkRegisterEnable()
    }


    /**
     * Produces a zero-padded year-month-day string. For example, month index 2 and day 5 become
     * "-03-05" after the year, and a null calendar yields "".
     */
    private fun calendarToStr(birthdayValue: Calendar?): String {

        if (birthdayValue != null) {
            var year = birthdayValue[Calendar.YEAR].toString()
            var month = (birthdayValue[Calendar.MONTH] + 1).toString()
            var day = birthdayValue[Calendar.DATE].toString()
            if (month.length == 1) {
                month = "0$month"
            }
            if (day.length == 1) {
                day = "0$day"
            }
            return "$year-$month-$day"
        }

        return ""
    }
    //</editor-fold>
}
