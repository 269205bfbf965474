/*
 * Order list screen with three ViewPager2 tabs: open orders, order history and trade history.
 * chooseType holds the selected page index. The filter icon shows only on pages 1 and 2. It reads
 * that page fragment's filter, opens the filter screen with request code 100, and onActivityResult
 * sends the returned values back to the same fragment through setCheckData. initEvent injects the
 * route extras, and initView reads chooseType and symbol, so initView sees the injected values
 * only if initEvent ran first.
 */
package binance.app.order.module.newui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import binance.app.order.module.R
import binance.app.order.module.databinding.ActivityOrderListMainVBinding
import binance.app.order.module.newui.fragment.OpenOrderFragment
import binance.app.order.module.newui.fragment.OrderHistorysFragment
import binance.app.order.module.newui.fragment.TradeHistoryFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.asyncInflateContext
import com.cloud.lib.middleware.base.BaseMidActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import app.route.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/order/list/main")
class OrderListMainActivityV2 : BaseMidActivity<ActivityOrderListMainVBinding>() {

    @JvmField
    @Autowired(name = "symbol")
    var symbol: String? = null

    @JvmField
    @Autowired(name = "chooseType")
    var chooseType: Int? = 0

    /**
     * The three fragments are built once and served by the adapter, so the same instances can be
     * cast by index to read or set filter state. Their order must match tabTitles.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            OpenOrderFragment(),
            OrderHistorysFragment(),
            TradeHistoryFragment()
        )
    }

    val pagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter() }
    private val tabTitles: List<String> by lazy {
        listOf(getString(R.string.open_orders), getString(R.string.order_history), getString(R.string.trade_history))
    }

    override val layoutId: Int get() = R.layout.activity_order_list_main_v

    override fun initEvent() {
        // Fills symbol and chooseType from the route extras through the generated Autowired
        // injector.
        ARouter.getInstance().inject(this)

        binding.titleBar.setLeftIconClick { finish() }

        binding.titleBar.setRightIconClick {
            var side: Int? = -1
            var checkDate = 7
            var checkBaseAsset = ""
            var checkQuoteAsset = ""
            // The fragment index equals chooseType. On page 0 the defaults stay (side -1, date 7,
            // empty assets), but the icon is hidden there.
            if (chooseType == 1) {
                val orderHistoryFragment =
                    fragments[chooseType ?: 0] as OrderHistorysFragment
                side = orderHistoryFragment.side
                checkDate = orderHistoryFragment.date ?: 7
                checkBaseAsset = orderHistoryFragment.checkBaseAsset ?: ""
                checkQuoteAsset = orderHistoryFragment.checkQuoteAsset ?: ""
            } else if (chooseType == 2) {
                val tradeHistoryFragment = fragments[chooseType ?: 0] as TradeHistoryFragment
                side = tradeHistoryFragment.side
                // A null trade-history date is sent as -1, while order history falls back to 7.
                checkDate = tradeHistoryFragment.date ?: -1
                checkBaseAsset = tradeHistoryFragment.checkBaseAsset ?: ""
                checkQuoteAsset = tradeHistoryFragment.checkQuoteAsset ?: ""
            }
            // Request code 100 must match the check in onActivityResult. The extra keys match the
            // ones CheckOrderFilterActivity.initData reads.
            RouteNavigator
                .build("/order/check/filter")
                .withInt("checkDate", checkDate)
                .withString("checkBaseAsset", checkBaseAsset)
                .withString("checkQuoteAsset", checkQuoteAsset).withInt(
                    "checkSide",
                    side ?: -1
                )
                .navigation(this, 100)
        }

        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tracking every page change lets the filter icon and dispatchFilterResult always
                // target the visible page.
                chooseType = position
                // 只在“历史委托 / 成交记录”显示筛选按钮
                val show = position == 1 || position == 2
                binding.titleBar.rightIconView.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initView() {
        // Disables the pager's own state saving, so the opening page comes from chooseType rather
        // than a restored position.
        binding.vpContent.setSaveEnabled(false)

        binding.vpContent.adapter = pagerAdapter

        binding.vpContent.offscreenPageLimit =
            ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // ✅ 缓存 ViewHolder
        (binding.vpContent.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(2)

        // ✅ 绑定 tab 标题
        TabLayoutMediator(binding.tabLayout, binding.vpContent, true, false) { tab, pos ->
            tab.text = tabTitles[pos]
        }.attach()

        // A null chooseType opens the first tab.
        binding.vpContent.currentItem = chooseType ?: 0

        // A symbol such as "BNB_USDT" is split into base "BNB" and quote "USDT". The trade-history
        // fragment then gets date 90 and those preset assets before it loads.
        if (chooseType == 2) {
            if (symbol != null && symbol!!.isNotEmpty()) {
                val base = symbol!!.split("_")[0]
                val quote = symbol!!.split("_")[1]
                val tradeHistoryFragment: TradeHistoryFragment? =
                    (fragments[2] as TradeHistoryFragment?)
                if (tradeHistoryFragment != null) {
                    tradeHistoryFragment.updateCheckDate(90)
                }
                if (tradeHistoryFragment != null) {
                    tradeHistoryFragment.updatePresetBaseAsset(base)
                }
                if (tradeHistoryFragment != null) {
                    tradeHistoryFragment.updatePresetQuoteAsset(quote)
                }
            }
        }
    }

    /**
     * Only chooseType 1 and 2 have filters; for 0 or null the result is dropped.
     */
    private fun dispatchFilterResult(cDate: Int, baseAsset: String?, quoteAsset: String?, cSide: Int) {
        when (chooseType) {
            1 -> (fragments[1] as OrderHistorysFragment).setCheckData(cDate, baseAsset, quoteAsset, cSide)
            2 -> (fragments[2] as TradeHistoryFragment).setCheckData(cDate, baseAsset, quoteAsset, cSide)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The fallbacks 7 and -1 mirror the launch defaults. The !! requires a result intent
            // with RESULT_OK.
            val cDate = data!!.getIntExtra("cDate", 7)
            val baseAsset = data.getStringExtra("baseAsset")
            val quoteAsset = data.getStringExtra("quoteAsset")
            val cSide = data.getIntExtra("cSide", -1)
            dispatchFilterResult(cDate, baseAsset, quoteAsset, cSide)
        }
    }

    /**
     * Returns the prebuilt fragments instead of creating new ones per position.
     */
    inner class TabPagerAdapter :
        FragmentStateAdapter(supportFragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts LCP monitoring before super.onCreate, with a JSON config that names this
        // activity.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"binance.app.order.module.newui.activity.OrderListMainActivityV2\",\"desc\":\"OrderListMainActivityV2\"}"
        )
        // Requests the three tab layouts and the order item layout through asyncInflateContext
        // before super.onCreate builds the screen.
        asyncInflateContext(R.layout.fragment_open_order, attachToRoot = false)
        asyncInflateContext(R.layout.fragment_order_historys, attachToRoot = false)
        asyncInflateContext(R.layout.fragment_trade_history, attachToRoot = false)
        asyncInflateContext(R.layout.item_order)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // When AutoLcpMonitor supplies an LcpMonitorFrameLayout for the content, that layout is
        // used; on null, normal inflation runs.
        val lcpLayout: LcpMonitorFrameLayout? =
            AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (lcpLayout != null) {
            return lcpLayout
        }
        return super.onCreateView(name, context, attrs)
    }
}
