/*
 * Backs the older sign-up page: password show/hide toggles, the agreement tick box, navigation to
 * log-in, and two network paths. The register button checks e-mail, password and confirmation in
 * order, then starts the captcha only if the agreement is ticked. The captcha result is merged
 * into a form-built parameter map and posted to v1/user/register/kyc through
 * RegisterViewModelPostKycInformationClosure. The other log-in button fetches configs through
 * RegisterViewModelGetCapitalConfigsClosure. Both requests show the progress dialog first and
 * leave it to those callbacks.
 */
package com.binance.login.viewmodel

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.utils.GeetestHelper
import com.binance.login.R
import com.binance.login.databinding.ActivityRegisterBinding
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

/**
 * The older sign-up page's model (com.binance.login's RegisterActivity), written from what its page, its binding and
 * its two callbacks (RegisterViewModelGetCapitalConfigsClosure, RegisterViewModelPostKycInformationClosure) call.
 */
class RegisterViewModel(val view: BaseFragmentActivity, private val inviteLink: String?, val mBinding: ActivityRegisterBinding) :
    BaseAppViewModel(view, mBinding) {
    /**
     * Made non-cancelable in init, so the back key does not dismiss it while a request runs.
     */
    val mpd = XProgressDialog(view)
    private val sharedPreferences: SharedPreferences = view.getSharedPreferences("binanceLoginCodeVerifier", Context.MODE_PRIVATE)
    val edit: SharedPreferences.Editor = sharedPreferences.edit()
    private val captcha = GeetestHelper(view)
    /**
     * citiCode is set by checkCitiResult and countryCode by checkCityResult. postKycInformation
     * prefers countryCode.
     */
    private var citiCode: String? = null
    private var countryCode: String? = null

    init {
        mpd.setCancelable(false)
        if (!inviteLink.isNullOrEmpty()) mBinding.etReferralID.setText(inviteLink)
        // The tag starts as false so parseBool reads the box as unticked until the first click.
        mBinding.ivServerAgreement.tag = false
        // Each captcha result goes straight into the sign-up request.
        captcha.setOnGeeTestListener { postKycInformation(it) }
    }

    /**
     * Stores the picked code and shows the country name in the citizenship field.
     */
    fun checkCitiResult(country: String, code: String) {
        citiCode = code
        mBinding.atvCitizenship.text = country
    }

    /**
     * Stores the picked code in countryCode and shows the country name in the nationality field.
     */
    fun checkCityResult(country: String, code: String) {
        countryCode = code
        mBinding.atvNationality.text = country
    }

    private fun showPassword(field: EditText, shown: View, hidden: View, show: Boolean) {
        if (!checkClick()) return
        // With show true, the shown icon is visible, the hidden icon is gone, and the text is
        // plain. With false, each is reversed.
        shown.visibility = if (show) View.VISIBLE else View.GONE
        hidden.visibility = if (show) View.GONE else View.VISIBLE
        field.transformationMethod =
            if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // The cursor is put back at the end of the text after the transformation is swapped.
        field.setSelection(field.text.length)
    }

    fun visibleClick() = showPassword(mBinding.etPassword, mBinding.imgVisible, mBinding.imgInvisible, true)

    fun invisibleClick() = showPassword(mBinding.etPassword, mBinding.imgVisible, mBinding.imgInvisible, false)

    fun visibleConfirmPasswordClick() =
        showPassword(mBinding.etConfirmPassword, mBinding.imgConfirmPasswordVisible, mBinding.imgConfirmPasswordInvisible, true)

    fun invisibleConfirmPasswordClick() =
        showPassword(mBinding.etConfirmPassword, mBinding.imgConfirmPasswordVisible, mBinding.imgConfirmPasswordInvisible, false)

    /** The agreement's box: its tag holds whether it is ticked (the verify step reads it). */
    fun lyserviceonClick() {
        // Flips the stored flag: the first click turns false into true, and the icon's selected
        // state follows.
        val checked = !Parse.getInstance().parseBool(mBinding.ivServerAgreement.tag)
        mBinding.ivServerAgreement.tag = checked
        mBinding.ivServerAgreement.isSelected = checked
    }

    fun loginClick() {
        if (!checkClick()) return
        // CLEAR_TOP reuses an existing log-in page in the back stack rather than stacking another.
        Router.build("/loginv2/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(view)
    }

    /** Log-in with the global exchange's account: its authorize page in the browser. */
    fun onBinanceWithLogin() {
        if (!checkClick()) return
        // The dialog is shown only if not already up, so repeated taps do not call show twice.
        if (!mpd.isShowing) mpd.show()
        HttpClient.getInstance().addGetDataCallback(
            RegisterViewModelGetCapitalConfigsClosure(this, RegisterViewModelGetCapitalConfigsClosure2().type)
        )
    }

    fun registerClick() {
        if (!checkClick()) return
        val email = mBinding.etEmail.text.toString().trim()
        val password = mBinding.etPassword.text.toString()
        when {
            // Only the first failing check shows a toast. The e-mail is trimmed but the passwords
            // are compared as typed.
            !Utils.getInstance().isMailNo(email) -> Utils.getInstance().showToast(view, R.string.please_input_correct_email)
            !Utils.getInstance().isPassword(password) -> Utils.getInstance().showToast(view, R.string.common_at_least_8char)
            password != mBinding.etConfirmPassword.text.toString() -> Utils.getInstance().showToast(view, R.string.password_not_match)
            else -> if (Parse.getInstance().parseBool(mBinding.ivServerAgreement.tag)) captcha.startCaptchaFlow()
        }
    }

    private fun postKycInformation(captchaResult: Map<String, Any?>) {
        // The holders are handed to the request callback together with this model.
        val email = AtomicReference<String?>(mBinding.etEmail.text.toString().trim())
        val phone = AtomicReference<String?>(mBinding.etPhone.text.toString().trim())
        // A shown code such as "+90" becomes "90".
        val areaCode = AtomicReference<String?>(mBinding.tvAreaCode.text.toString().replace("+", "").trim())
        val params = mutableMapOf<String, Any>(
            "firstName" to mBinding.etFirstname.text.toString().trim(),
            "lastName" to mBinding.etLastname.text.toString().trim(),
            "idNo" to mBinding.etTrukishid.text.toString().trim(),
            "idType" to 1,
            "countryCode" to (countryCode ?: citiCode ?: ""),
            "birthday" to "${mBinding.etYear.text}-${mBinding.etMonth.text}-${mBinding.etDay.text}",
            "areaCode" to (areaCode.get() ?: ""),
            "phone" to (phone.get() ?: ""),
            "email" to (email.get() ?: "")
        )
        // Non-null captcha values are added and overwrite same-named form keys. Null values are
        // dropped.
        captchaResult.forEach { (key, value) -> if (value != null) params[key] = value }
        if (!mpd.isShowing) mpd.show()
        HttpClient.getInstance().addPostJSONObjectCallback(
            RegisterViewModelPostKycInformationClosure(
                AtomicReference("v1/user/register/kyc"), AtomicReference(params), email, phone, this, areaCode
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        captcha.destroy()
    }
}
