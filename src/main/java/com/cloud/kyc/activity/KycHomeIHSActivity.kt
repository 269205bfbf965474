package com.cloud.kyc.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.kyc.databinding.KycActivityIhsHomeBinding
import com.cloud.kyc.repo.KycVendor
import com.cloud.kyc.viewmodel.KycHomeIHSViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.middleware.base.BaseMidActivity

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
        // iHS verifies with the app's own ID capture, which starts at its guide; Amani's capture is its SDK's.
        binding.btnNext.clickWithTrigger {
            TrKYC2Tracker.trackKYC2SelectIDtypeNextClick()
            if (viewModel.vendor == KycVendor.iHS) startActivity(Intent(this@KycHomeIHSActivity, IDCardExampleActivity::class.java))
        }
        binding.includeSelectCountry.root.clickWithTrigger {
            countryDialog.countrySelectedCallback = { isTurkey -> showDocuments(isTurkey) }
            countryDialog.showDialog(supportFragmentManager, "KycDialogSelectCountry")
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
