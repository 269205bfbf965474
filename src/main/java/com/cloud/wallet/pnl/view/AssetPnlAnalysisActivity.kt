/*
 * Shows a profit-and-loss analysis screen for one spot asset passed in through routing. It builds
 * a header from the asset's balances, embeds an overview fragment, and offers 7-day, 30-day and
 * custom tabs that ask the view model for data. The custom tab opens a period date picker that is
 * built once and reused. Two fields carry state from one picker session to its dismissal: the tab
 * to restore and whether a valid range was chosen.
 */
package com.cloud.wallet.pnl.view

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.widget.datepicker.DatePickerBuilder
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.middleware.base.BaseMidActivity
import com.velnenor.android.uikit.datepicker.DatePicker
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletAssetPnlActivityAnalysisBinding
import com.cloud.wallet.pnl.data.PnlQueryRange
import com.cloud.wallet.pnl.view.component.PnlHeaderView
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import app.wheelpicker.DateRangeListener
import app.callback2.DismissListener
import app.wallet.WalletPnlFormatter
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Calendar
import java.util.Date

/**
 * PNL分析页
 */
@Route(path = "/wallets/assetPNL/analysis")
class AssetPnlAnalysisActivity : BaseMidActivity<WalletAssetPnlActivityAnalysisBinding>() {

    @Autowired(name = "asset")
    @JvmField
    var asset: SpotAccountAsset? = null
    private var selectedTab: Int = 0

    override val viewModel: PnlAnalysisViewModel by viewModels()
    private var datePicker: DatePicker? = null
    // Reset each time the picker opens; set once a valid range is picked in that session.
    private var periodSelected = false
    private var pickerLastPosition: Int = 0

    /**
     * Built on first use, when headerData first emits, so the fiat estimate uses the BTC rate at
     * that moment and is not recomputed. For example, a totalOfBtc of 0.5 at a rate of 60000
     * multiplies to 30000.00 before formatting.
     */
    private val headerPresenter by lazy {
        val rate = ExchangeRateHandler.calcFiatPrice(
            MarketService.getInstance().tradePairMap,
            "BTC",
            CurrencyManager.getInstance().getCurrentCurrency()
        )
        val fiatStr = NumberUtils.formatINT(
            NumberUtils.multiply(
                asset?.totalOfBtc,
                rate,
                2
            ).toPlainString(), 2, 2
        )
        val fiatValue =
            "≈ " + CurrencyManager.getInstance().getCurrentCurrency().symbol + " " + fiatStr
        PnlHeaderView(
            this,
            binding.layoutHeader,
            viewModel,
            asset?.total ?: "0",
            fiatValue,
            asset?.asset
        )
    }

    private val overviewFragment by lazy { AssetPnlOverviewFragment(asset) }

    private fun attachOverviewFragment() {
        // Checking both the tag and isAdded keeps the fragment from being added twice, including
        // after recreation when the fragment manager has already restored a tagged instance.
        if (supportFragmentManager.findFragmentByTag("PnlAnalysisOverview") == null && !overviewFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.flContainer.id, overviewFragment,
                    "PnlAnalysisOverview"
                )
                .commit()
        }
    }

    override fun initView() {
        binding.titleBar.setCustomTitle(getString(R.string.wallet_pnl_analysis_title, asset?.asset ?: "--"))
        setupTabs()
        attachOverviewFragment()
        setupBackButton()
        viewModel.subscribeMarketData(this)
    }

    override fun initEvent() {
        viewModel.headerData.observe(this) {
            headerPresenter.setViewState(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so asset is set before anything the base class
        // starts during creation.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    private fun setupBackButton() {
        binding.titleBar.setLeftIconClick { finish() }
    }

    private fun setupTabs() {
        updateTabSelection(0)
        // the asset name is read once when the tabs are set up
        val assetName = asset?.asset ?: ""
        binding.layoutTablayout.tab7d.clickWithTrigger {
            // Tapping the tab that is already selected sends no query.
            if (selectedTab == 0) return@clickWithTrigger
            updateTabSelection(0)
            viewModel.queryPnl(this@AssetPnlAnalysisActivity, PnlQueryRange.SevenDay, assetName)
        }
        binding.layoutTablayout.tab30d.clickWithTrigger {
            if (selectedTab == 1) return@clickWithTrigger
            updateTabSelection(1)
            viewModel.queryPnl(this@AssetPnlAnalysisActivity, PnlQueryRange.ThirtyDay, assetName)
        }
        // The current tab is passed to the picker before switching to the custom tab, so that tab
        // can be restored if no range is chosen. If the custom tab is already selected, it records
        // itself and stays selected on dismiss.
        binding.layoutTablayout.tabCustom.clickWithTrigger {
            showDatePicker(selectedTab)
            updateTabSelection(2)
        }
    }

    private fun updateTabSelection(position: Int) {
        binding.layoutTablayout.tab7d.isSelected = position == 0
        binding.layoutTablayout.tab30d.isSelected = position == 1
        binding.layoutTablayout.tabCustom.isSelected = position == 2
        selectedTab = position
    }

    private fun showDatePicker(lastPosition: Int) {
        periodSelected = false
        pickerLastPosition = lastPosition
        if (datePicker == null) {
            val builder = DatePickerBuilder(this)
            builder.isPeriodMode(true)
            builder.isCyclic(false)
            // rangeMax is set to a fixed calendar day, and rangeMin keeps the current time.
            val rangeMax = Calendar.getInstance()
            val rangeMin = Calendar.getInstance()
            rangeMax.set(2023, 9, 17)
            builder.setRange(rangeMax, rangeMin)
            val periodMin = Calendar.getInstance()
            periodMin.add(Calendar.DATE, -183)
            // The period range starts at the later of the fixed day and 183 days before now, and
            // ends now.
            if (periodMin.after(rangeMax)) {
                builder.setPeriodRange(periodMin, rangeMin)
            } else {
                builder.setPeriodRange(rangeMax, rangeMin)
            }
            // Both listeners read periodSelected, which is reset each time the picker opens.
            builder.setTimePeriodSelectedListener(object : DateRangeListener {
                override fun onRangeSelected(from: Date, to: Date) {
                    // An accepted range marks the session as picked, so the dismiss listener keeps
                    // the custom tab. A rejected range only shows a toast, and the earlier tab
                    // comes back on dismiss.
                    if (WalletPnlFormatter.isWithinOneYear(from, to)) {
                        periodSelected = true
                        val dayInterval: PnlQueryRange =
                            PnlQueryRange.CustomRange(from.time, to.time)
                        // This looks up the asset name at pick time, while the fixed tabs use the
                        // name captured in setupTabs.
                        viewModel.queryPnl(this@AssetPnlAnalysisActivity, dayInterval, asset?.asset ?: "")
                    } else {
                        showToast(getString(R.string.wallet_pnl_invalid_date_range))
                    }
                }
            })
            builder.setOnDismissListener(object : DismissListener {
                override fun onDismiss(popupView: Any?) {
                    if (!periodSelected) {
                        updateTabSelection(pickerLastPosition)
                    }
                }
            })
            datePicker = builder.build()
        }
        // Repeated taps while the picker is open do not show it a second time.
        if (datePicker != null && !datePicker!!.isShowing()) {
            datePicker?.show()
        }
    }
}
