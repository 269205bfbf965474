/*
 * Hosts the profit-and-loss analysis screen: a header summarising the account total, a row of
 * 7-day, 30-day and custom range tabs, and an overview fragment below them. ARouter injects the
 * two totals from the launching intent before super.onCreate runs. initView then wires the tabs
 * and starts market data, and initEvent feeds the view model's header state into a header that is
 * built on first use. Tab clicks and the date picker each ask the view model to query PnL for the
 * chosen range. selectedTab, validConfirmed and pickerLastTab let a cancelled picker put back the
 * tab that was active before it opened.
 */
package com.cloud.wallet.pnl.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.widget.datepicker.DatePickerBuilder
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.middleware.base.BaseMidActivity
import com.velnenor.android.uikit.datepicker.DatePicker
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlActivityAnalysisBinding
import com.cloud.wallet.pnl.data.PnlQueryRange
import com.cloud.wallet.pnl.view.component.PnlHeaderView
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import app.wheelpicker.DateRangeListener
import app.callback2.DismissListener
import app.wallet.WalletPnlFormatter
import java.util.Calendar
import java.util.Date

@Route(path = "/wallets/pnl/analysis")
class PnlAnalysisActivity : BaseMidActivity<WalletPnlActivityAnalysisBinding>() {

    override var pageName: String = "pnl_analysis"
    override val viewModel: PnlAnalysisViewModel by viewModels()

    /**
     * Filled from the "totalBTC" intent extra by the injector; it stays "--" when that extra is
     * absent.
     */
    @Autowired(name = "totalBTC")
    @JvmField
    var totalBtc: String = "--"

    @Autowired(name = "totalFiat")
    @JvmField
    var totalFiat: String = "--"

    /**
     * Built on first use, which is the first headerData emission, so the binding and the injected
     * totals are ready by then.
     */
    private val headerComponent by lazy {
        // When no fiat total was passed, it is derived as totalBtc times the BTC price in the
        // current currency, scaled to 2 decimals, formatted, and prefixed with that currency's
        // symbol.
        val displayTotalFiat = if (totalFiat.isEmpty() || totalFiat == "--") {
            val usdPrice = ExchangeRateHandler.calcFiatPrice(
                MarketService.getInstance().tradePairMap,
                "BTC",
                CurrencyManager.getInstance().getCurrentCurrency()
            )
            NumberUtils.formatINT(NumberUtils.multiply(totalBtc, usdPrice, 2).toPlainString(), 2, 2)
                .let { CurrencyManager.getInstance().getCurrentCurrency().symbol + it }
        } else {
            totalFiat
        }
        PnlHeaderView(
            this,
            binding.layoutHeader,
            viewModel,
            totalBtc,
            displayTotalFiat
        )
    }

    /**
     * Index of the highlighted tab: 0 is 7 days, 1 is 30 days, 2 is custom.
     */
    private var selectedTab = 0
    private var datePicker: DatePicker? = null
    // Set once a valid range is picked, so dismissing restores the previous tab otherwise
    private var validConfirmed = false
    /**
     * Tab that was selected before the picker opened; it is restored when the picker closes
     * without a valid range.
     */
    private var pickerLastTab = 0

    private val overviewFragment =
        PnlOverviewFragment()

    private fun addOverviewFragment() {
        // Checking both the tag and isAdded means neither a fragment restored under the same tag
        // nor a repeated call adds a second copy.
        if (supportFragmentManager.findFragmentByTag("PnlAnalysisOverview") == null && !overviewFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(binding.flContainer.id, overviewFragment, "PnlAnalysisOverview")
                .commit()
        }
    }

    private fun initTabs() {
        selectTab(0)
        binding.layoutTablayout.apply {
            tab7d.clickWithTrigger {
                // Clicking the tab that is already active is ignored, so no duplicate query is
                // sent.
                if (selectedTab != 0) {
                    selectTab(0)
                    viewModel.queryPnl(
                        this@PnlAnalysisActivity,
                        PnlQueryRange.SevenDay
                    )
                }
            }
            tab30d.clickWithTrigger {
                if (selectedTab != 1) {
                    selectTab(1)
                    viewModel.queryPnl(
                        this@PnlAnalysisActivity,
                        PnlQueryRange.ThirtyDay
                    )
                }
            }
            tabCustom.clickWithTrigger {
                // The picker opens before the switch to tab 2 so that it records the tab active
                // until now; clicking custom while custom is already active records 2, so
                // cancelling keeps it.
                showDatePicker(selectedTab)
                selectTab(2)
            }
        }
    }

    private fun initTitleBar() {
        binding.titleBar.setLeftClick {
            finish()
        }
    }

    private fun showDatePicker(lastTabPosition: Int){
        validConfirmed = false
        pickerLastTab = lastTabPosition
        if (datePicker == null) {
            datePicker = DatePickerBuilder(this).run {
                // Period mode picks a start and an end date; the selectable days run from a fixed
                // first day up to the moment of the first build.
                isPeriodMode(true)
                isCyclic(false)

                val beginCalendar = Calendar.getInstance().apply {
                    set(2023, 9, 17)
                }
                val endCalendar = Calendar.getInstance()
                setRange(beginCalendar, endCalendar)

                val startCalendar = Calendar.getInstance().apply {
                    add(Calendar.DATE, -183)
                }
                // The initial period starts 183 days before now, or at the first selectable day if
                // that day is later.
                if (startCalendar.after(beginCalendar)) {
                    setPeriodRange(startCalendar, endCalendar)
                } else {
                    setPeriodRange(beginCalendar, endCalendar)
                }

                setTimePeriodSelectedListener(object : DateRangeListener {
                    override fun onRangeSelected(
                        startTime: Date,
                        endTime: Date
                    ) {
                        // A range longer than one year is rejected with a toast and leaves
                        // validConfirmed false, so closing the picker falls back to pickerLastTab.
                        if(WalletPnlFormatter.isWithinOneYear(startTime, endTime)) {
                            validConfirmed = true
                            // The query takes the dates as epoch milliseconds.
                            val start = startTime.time
                            val end = endTime.time
                            viewModel.queryPnl(
                                this@PnlAnalysisActivity,
                                PnlQueryRange.CustomRange(start, end)
                            )
                        }else{
                            this@PnlAnalysisActivity.showToast(
                                getString(R.string.pnl_invalid_date_range)
                            )
                        }
                    }
                })

                setOnDismissListener(object : DismissListener {
                    override fun onDismiss(dialog: Any?) {
                        // Only a close without a confirmed range reverts the tab; after a valid
                        // pick, tab 2 stays selected.
                        if(!validConfirmed) {
                            selectTab(pickerLastTab)
                        }
                    }
                })

                build()
            }
        }
        // The picker is built only once and reused; its listeners read the previous tab and
        // validConfirmed, which are reset on every open.
        if (datePicker != null && !datePicker!!.isShowing()) {
            datePicker?.show()
        }
    }

    private fun selectTab(range: Int) {
        binding.layoutTablayout.apply {
            // For 0 to 2 exactly one tab is marked selected; any other value clears all three but
            // is still stored.
            tab7d.isSelected = range == 0
            tab30d.isSelected = range == 1
            tabCustom.isSelected = range == 2
        }
        selectedTab = range
    }

    override fun initEvent() {
        with(viewModel) {
            headerData.observe(this@PnlAnalysisActivity) { state ->
                headerComponent.setViewState(state)
            }

            // Any loading emission ends the LCP measurement, whatever its value.
            loadingData.observe(this@PnlAnalysisActivity) {
                lcpEnd()
            }
        }
    }

    override fun initView() {
        initTabs()
        addOverviewFragment()
        initTitleBar()
        viewModel.subscribeMarketData(this)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The monitor may supply a replacement view; when it returns null, the default inflation
        // runs.
        return AutoLcpMonitor.replaceActivityContentLayout(
            this,
            name,
            context,
            attrs
        ) ?: super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this activity with AutoLcpMonitor and names lcpEnd as the method that marks
        // the end of the measurement.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.wallet.pnl.view.PnlAnalysisActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"PnlAnalysis\"}"
        )
        // Injection comes before super.onCreate so that totalBtc and totalFiat hold the intent
        // values before the base activity starts its setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
    override fun lcpEnd() {
        super.lcpEnd()
        // Reports under the name "lcpEnd", which must match the lcpMethod entry given in onCreate.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }
}
