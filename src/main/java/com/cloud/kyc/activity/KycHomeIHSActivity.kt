package com.cloud.kyc.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import binance.app.constants.arouter.KYC_AMANI_RESULT
import com.cloud.kyc.databinding.KycActivityIhsHomeBinding
import com.cloud.kyc.repo.KycVendor
import com.cloud.kyc.viewmodel.KycHomeIHSViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.meltenia.base.util.Amani
import java.util.Locale

/**
 * The identity step's first page ("/kycstep1/home", opened by the KYC guides and the KYC home): the
 * document types for the nationality chosen, and the vendor configuration loaded by the view model.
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

    private val countryDialog by lazy(KycCountrySelectDialogFactory)

    override fun initView() {
        TrKYC2Tracker.trackKYC2SelectIDtypePageView()
        binding.btnNext.isEnabled = false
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
        binding.includeDocumentItemCardold.root.clickWithTrigger(block = OldIdCardClickAction)
        // iHS verifies with the app's own ID capture, which starts at its guide; Amani's capture is its SDK's
        // (the older copy's steps, with the transaction and its authorization).
        binding.btnNext.clickWithTrigger {
            TrKYC2Tracker.trackKYC2SelectIDtypeNextClick()
            if (viewModel.vendor == KycVendor.iHS) startActivity(Intent(this@KycHomeIHSActivity, IDCardExampleActivity::class.java))
            else viewModel.authPair?.let { (id, token) -> Amani.goToKycActivity(this@KycHomeIHSActivity, id, token, Locale.getDefault().language) }
        }
        binding.includeSelectCountry.root.clickWithTrigger {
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
        val citizen = if (isTurkey) View.VISIBLE else View.GONE
        binding.includeDocumentItemCardnew.root.visibility = citizen
        binding.includeDocumentItemCardold.root.visibility = citizen
        binding.includeDocumentItemDriver.root.visibility = citizen
        binding.includeDocumentItemResidence.root.visibility = if (isTurkey) View.GONE else View.VISIBLE
    }
}
