package com.cloud.kyc.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import binance.app.constants.arouter.KYC_AMANI_RESULT
import com.cloud.kyc.R
import com.cloud.kyc.databinding.KycActivityIhsHomeBinding
import com.cloud.kyc.repo.KycVendor
import com.cloud.kyc.viewmodel.KycHomeIHSViewModel
import com.cloud.kyc.widget.KycDialogSelectCountry
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.meltenia.base.util.Amani
import io.talviren.android.ocr.activities.DocumentType
import java.util.Locale

/**
 * The identity step's first page ("/kycstep1/home", opened by the KYC guides and the KYC home): the
 * document types for the nationality chosen, and the vendor configuration loaded by the view model. The document
 * chosen goes on to the ID capture (extra [EXTRA_DOCUMENT_TYPE], the card-OCR vendor's DocumentType).
 */
@Route(path = "/kycstep1/home")
class KycHomeIHSActivity : BaseMidActivity<KycActivityIhsHomeBinding>() {

    @Autowired(name = "isFromRegister")
    @JvmField
    var isFromRegister: Boolean = false

    override val viewModel: KycHomeIHSViewModel by ViewModelLazy(
        KycHomeIHSViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /** The nationality chosen (Türkiye first) and the document chosen for it. */
    private var isTurkey = true
    private var document: View? = null

    override fun initView() {
        TrKYC2Tracker.trackKYC2SelectIDtypePageView()
        binding.btnNext.isEnabled = false
        showDocuments(true)
        viewModel.kycConfigLoaded.observe(this, FunctionObserverWrapper {
            binding.btnNext.isEnabled = viewModel.defaultEnabled
        })
        viewModel.getKYCConfig()
    }

    override fun initEvent() {
        binding.titleBar.setLeftIconClick {
            finish()
            TrKYC2Tracker.trackKYC2SelectIDtypeBackClick()
        }
        binding.includeDocumentItemCardold.root.clickWithTrigger {
            OldIdCardClickAction(this)
            choose(this)
        }
        for (item in listOf(binding.includeDocumentItemCardnew.root, binding.includeDocumentItemDriver.root,
                binding.includeDocumentItemResidence.root)) item.clickWithTrigger { choose(this) }
        // iHS verifies with the app's own ID capture, which starts at its guide; Amani's capture is its SDK's
        // (the older copy's steps, with the transaction and its authorization).
        binding.btnNext.clickWithTrigger {
            TrKYC2Tracker.trackKYC2SelectIDtypeNextClick()
            if (viewModel.vendor == KycVendor.iHS) startActivity(Intent(this@KycHomeIHSActivity, IDCardExampleActivity::class.java)
                .putExtra(EXTRA_DOCUMENT_TYPE, documentType()))
            else viewModel.authPair?.let { (id, token) -> Amani.goToKycActivity(this@KycHomeIHSActivity, id, token, Locale.getDefault().language) }
        }
        // the dialog checks the nationality chosen last
        binding.includeSelectCountry.root.clickWithTrigger {
            val countryDialog = KycDialogSelectCountry(isTurkey)
            countryDialog.countrySelectedCallback = { isTurkey -> showDocuments(isTurkey) }
            countryDialog.showDialog(supportFragmentManager, "KycDialogSelectCountry")
        }
    }

    /** The vendor's capture (request 101) passed: its result page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK && data?.getBooleanExtra("ON_SUCCESS", false) == true) {
            Router.path(KYC_AMANI_RESULT).withBoolean("isFromRegister", isFromRegister).navigation(this)
        }
    }

    /** A Turkish citizen verifies with an ID card or driving licence, a foreigner with a residence permit. */
    private fun showDocuments(isTurkey: Boolean) {
        this.isTurkey = isTurkey
        binding.includeSelectCountry.tvCountry.setText(if (isTurkey) R.string.kyc_country_turkey else R.string.kyc_country_foreign)
        val citizen = if (isTurkey) View.VISIBLE else View.GONE
        binding.includeDocumentItemCardnew.root.visibility = citizen
        binding.includeDocumentItemCardold.root.visibility = citizen
        binding.includeDocumentItemDriver.root.visibility = citizen
        binding.includeDocumentItemResidence.root.visibility = if (isTurkey) View.GONE else View.VISIBLE
        choose(if (isTurkey) binding.includeDocumentItemCardnew.root else binding.includeDocumentItemResidence.root)
    }

    /** Marks the document [item] as chosen (its icon the check). */
    private fun choose(item: View) {
        document = item
        for ((root, icon) in listOf(binding.includeDocumentItemCardnew.run { root to ivDocumentType },
                binding.includeDocumentItemCardold.run { root to ivDocumentType },
                binding.includeDocumentItemDriver.run { root to ivDocumentType },
                binding.includeDocumentItemResidence.run { root to ivDocumentType })) {
            root.isSelected = root === item
            icon.setImageResource(if (root === item) R.drawable.ic_kyc_status_passed else 0)
        }
    }

    /** The chosen document as the vendor scans it: a driving licence, else a card (ID card or residence permit). */
    private fun documentType(): DocumentType =
        if (document === binding.includeDocumentItemDriver.root) DocumentType.OCR_DRIVER_LICENCE_UPLOAD else DocumentType.OCR_ID_UPLOAD

    companion object {
        const val EXTRA_DOCUMENT_TYPE = "documentType"
    }
}
