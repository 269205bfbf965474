/*
 * Shows a screen asking the user to turn on NFC, with its labels taken from a Version passed in
 * the launching intent and its colours and button styling taken from the session's general config.
 * initLayout reads the intent data first and then styles the views. The retry button checks the
 * NFC adapter again and, once NFC is on, forwards the same step data to NFCScanActivity. Whatever
 * result comes back is passed on to the caller and this screen closes.
 */
package com.meltenia.screens.nfc.view

import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.meltenia.R
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.BindingBaseActivity
import com.meltenia.databinding.ActivityNoNfcBinding
import com.meltenia.screens.kyc.viewModel.KYCStepsVM

import datamanager.model.config.Version

class NoNfcActivity : BindingBaseActivity<ActivityNoNfcBinding>() {

    /**
     * Assigned in initLayout, so every later !! on it assumes initLayout has already run.
     */
    var mBinding: ActivityNoNfcBinding? = null
    /**
     * These three stay null/0 when the intent has no "bundle" extra, and the label lookups below
     * then fall back to string resources.
     */
    var mVersion: Version? = null
    var mStepId: Int = 0
    var mType: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_no_nfc
    }

    override fun initLayout(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_no_nfc)
        val kycStepsVM = ViewModelProviders.of(this).get(KYCStepsVM::class.java)
        // This must run before the label lookups, because they read mVersion.
        getIntentData()
        // A null buttonRadiusAndroid becomes 20, so the radius!! passed to the button drawable
        // cannot fail on that case.
        val radius = if (SessionManager.getGeneralConfig(applicationContext).buttonRadiusAndroid != null) SessionManager.getGeneralConfig(applicationContext).buttonRadiusAndroid else 20
        // Each label uses the config value when it is non-null and the string resource otherwise;
        // for example, a null enableNfcHeader gives R.string.please_enable_nfc.
        var headingText = if (mVersion?.enableNfcHeader != null) mVersion?.enableNfcHeader else resources.getString(R.string.please_enable_nfc)
        var DescripionText = if (mVersion?.enableNfcDescription != null) mVersion?.enableNfcDescription else resources.getString(R.string.no_nfc_text)
        var headingTitle = if (mVersion?.nfcTitle != null) mVersion?.nfcTitle else resources.getString(R.string.nfc)
        var agreeText = if (SessionManager.getGeneralConfig(applicationContext).continueText != null) SessionManager.getGeneralConfig(applicationContext).continueText else resources.getString(R.string.confirm)
        var tryAgainText = if (SessionManager.getGeneralConfig(applicationContext).tryAgainText != null) SessionManager.getGeneralConfig(applicationContext).tryAgainText else resources.getString(R.string.try_again)
        // Color.parseColor throws IllegalArgumentException if the stored background string is not
        // a valid colour.
        mBinding!!.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(applicationContext)))
        mBinding!!.headTv.setTextProperty(headingText, SessionManager.getGeneralConfig(applicationContext).appFontColor)
        mBinding!!.text.setTextProperty(DescripionText, SessionManager.getGeneralConfig(applicationContext).appFontColor)
        mBinding!!.tryAgainBtn.setTextProperty(tryAgainText, SessionManager.getGeneralConfig(applicationContext).primaryButtonTextColor)
        mBinding!!.tryAgainBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.custom_btn, null),
                SessionManager.getGeneralConfig(applicationContext).primaryButtonBackgroundColor,
                4, SessionManager.getGeneralConfig(applicationContext).primaryButtonBackgroundColor, 0f, null, true, radius!!)

        mBinding!!.toolbar.imgBack.setOnClickListener { finish() }
        val toolbartitle = mBinding!!.toolbar.toolbarTxt
        toolbartitle.text = headingTitle
        setToolBarTittle(headingTitle)
        setToolBarUi()

        // Retry: continue to the NFC scan once NFC is available, otherwise remind the user to enable it
        mBinding!!.tryAgainBtn.setOnClickListener {
            // getDefaultAdapter returns null on devices without NFC hardware, so both a missing
            // adapter and a disabled one show the toast.
            val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
            if (nfcAdapter != null && nfcAdapter.isEnabled) {
                moveToNfActivity()
            } else {
                // The toast reuses the heading text as its reminder.
                Toast.makeText(this, headingText, Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun getIntentData() {
        // When the extra is absent, nothing is read and the fields keep their defaults.
        if (intent.getBundleExtra("bundle") != null) {
            val bundle = intent.getBundleExtra("bundle")
            mVersion = bundle!!.getParcelable("versionb_list")
            mStepId = bundle!!.getInt("step_config_id")
            mType = bundle!!.getString("version_type")
        }

    }

    private fun moveToNfActivity() {
        val intent = Intent(this, NFCScanActivity::class.java)
        val bundle = Bundle()
        // Writes the same keys that getIntentData reads, so the scan screen gets the same step
        // context, plus a "check" value naming this screen.
        bundle.putInt("step_config_id", mStepId)
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("version_type", mType)
        bundle.putString("check", "NoNfcActivity")
        intent.putExtras(bundle)
        startActivityForResult(intent, 2)
    }

    /**
     * Neither requestCode nor resultCode is checked: any returning result is passed upward with
     * result code 1 along with its data, and this screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(1, data)
        finish()
    }

    fun setToolBarTittle(tittle: String?) {
        val toolbartitle = mBinding!!.toolbar.toolbarTxt
        toolbartitle.text = tittle

    }

    fun setToolBarUi() {

        // Passes the binding's toolbar view to the base class's initToolbar.
        initToolbar(mBinding!!.toolbar.toolbar)

    }

    companion object {

        var version = "version"
    }


}
