/*
 * Shows a ranking screen of token lists as swipeable pages under a tab strip, reached through a
 * router path and closed by the title bar's back icon or by a local broadcast. initView sets
 * things up in order: it registers the finish receiver, builds the pager and its tabs, picks the
 * starting tab from the routed argument, then starts the view model. A gray flag decides whether a
 * new-listings page sits after the hot page, and the fragment list, the titles and the start-tab
 * indices all follow that flag. Page-load timing hooks run at creation, at content inflation and
 * whenever the loading state emits.
 */
package com.cloud.market.ranking.view

import app.market.adapter.FragmentListAdapter
import app.market.adapter.TabLayoutAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.market.R
import com.cloud.market.api.data.RankingArgument
import com.cloud.market.databinding.MarketActivityRankingBinding
import com.cloud.market.ranking.viewmodel.RankingViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import com.velnenor.android.uikit2.tabs.indicators.LineIndicator
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velnenor.android.uikit2.tabs.indicators.IndicatorMode

@Route(path = "/market/ranking")
class RankingActivity : BaseMidActivity<MarketActivityRankingBinding>() {

    override var pageName: String = "ranking"

    /**
     * Filled from the intent extra of the same key by RankingActivity$$ARouter$$Autowired. When no
     * argument was passed it stays null, so no start tab is chosen and the view model gets a null
     * market.
     */
    @Autowired(name = "page_key_ranking_argument")
    @JvmField
    var rankingArgument: RankingArgument? = null

    override val viewModel: RankingViewModel by viewModels()

    /**
     * Closes this screen when a broadcast with action finish_ranking_page arrives; other actions
     * and a null intent or action are ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Hands the broadcast to the analytics SDK's auto-track hook before any filtering.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val action = intent?.action ?: return
            if (action == "finish_ranking_page") {
                finish()
            }
        }
    }

    private fun registerFinishReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("finish_ranking_page")
        // Because registration is local, only broadcasts sent in this process through
        // LocalBroadcastManager reach the receiver; onDestroy removes it again.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    }

    private fun setupTitleBar() {
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }

    /**
     * Builds the pages in tab order: Hot, optionally NewListings, Gainers, Losers, 24hVol, then
     * the market cap page, for five or six pages. setupTabLayout and selectInitialTab depend on
     * this exact order.
     */
    fun buildFragments(): List<Fragment> {
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(TokenListFragment.newInstance("Hot"))
        if (GrayCenter.getGrayResult("APP_NEW_LISTING", true)) {
            fragmentList.add(TokenListFragment.newInstance("NewListings"))
        }
        fragmentList.add(TokenListFragment.newInstance("Gainers"))
        fragmentList.add(TokenListFragment.newInstance("Losers"))
        fragmentList.add(TokenListFragment.newInstance("24hVol"))
        fragmentList.add(MarketCapFragment.create())
        return fragmentList
    }

    private fun setupViewPager() {
        val viewPager = binding.vpToken
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // tabs does not recreate them.
        viewPager.offscreenPageLimit = 3
        val fragmentListAdapter = FragmentListAdapter(supportFragmentManager, lifecycle, buildFragments())
        viewPager.adapter = fragmentListAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Starts on the hot page; selectInitialTab may move it later in initView.
        viewPager.currentItem = 0
        // The tabs are bound only after the adapter is set, so they have the pager's pages to
        // follow.
        setupTabLayout()
    }

    override fun initEvent() {
        // Any value the loading LiveData emits, true or false, reports the end of page loading to
        // the LCP monitor.
        viewModel.state.loading.observe(this) {
            lcpEnd()
        }
    }

    override fun initView() {
        FeatureTrackEvent.trackRankingPage()
        registerFinishReceiver()
        // The pager needs its adapter before selectInitialTab sets its current item.
        setupViewPager()
        setupTitleBar()
        // 初始选择Tab
        selectInitialTab()
        // Started last, with the market from the routed argument or null.
        viewModel.start(this, rankingArgument?.selectMarket)
    }

    /**
     * Maps the routed page name to a tab index. For example, Losers goes to 2 + 1 = 3 when new
     * listings is shown and to 2 when it is not. NewListings does nothing while that tab is
     * hidden, and an unknown name or a null argument keeps page 0.
     */
    fun selectInitialTab() {
        rankingArgument?.page?.let { page ->
            // The new listings tab, when shown, sits right after the hot tab and shifts the tabs behind it
            val newListingsOffset = if (GrayCenter.getGrayResult("APP_NEW_LISTING", true)) 1 else 0
            when (page) {
                "Hot" -> {
                    binding.vpToken.currentItem = 0
                }

                "Gainers" -> {
                    binding.vpToken.currentItem = 1 + newListingsOffset
                }

                "Losers" -> {
                    binding.vpToken.currentItem = 2 + newListingsOffset
                }

                "NewListings" -> {
                    if (newListingsOffset == 1) {
                        binding.vpToken.currentItem = 1
                    }
                }

                "24hVol" -> {
                    binding.vpToken.currentItem = 3 + newListingsOffset
                }

                "MarketCap" -> {
                    binding.vpToken.currentItem = 4 + newListingsOffset
                }
            }
        }
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Reports the moment named lcpEnd, which matches the lcpMethod entry in the config passed
        // in onCreate.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    fun setupTabLayout() {
        with(binding) {
            // The titles follow the same order and the same gray check as buildFragments, so title
            // i labels page i.
            val tabTitles = mutableListOf(getString(R.string.ranking_hot))
            if (GrayCenter.getGrayResult("APP_NEW_LISTING", true)) {
                tabTitles.add(getString(R.string.ranking_new_listings))
            }
            tabTitles.add(getString(R.string.ranking_gainers))
            tabTitles.add(getString(R.string.ranking_losers))
            tabTitles.add(getString(R.string.ranking_24h_vol))
            tabTitles.add(getString(R.string.ranking_market_cap))

            tabLayout.adapter = TabLayoutAdapter(tabTitles)

            // 设置线性指示器
            val lineIndicator = LineIndicator(this@RankingActivity)
            // Exact mode with a width and height from dimension resources; the single color gives
            // a solid line.
            lineIndicator.mode = IndicatorMode.MODE_EXACTLY
            lineIndicator.lineWidth = getDimenRes(R.dimen.indicator_width)
            lineIndicator.lineHeight = getDimenRes(R.dimen.indicator_height)
            lineIndicator.colors = intArrayOf(ContextCompat.getColor(lineIndicator.context, R.color.indicator))
            tabLayout.indicator = lineIndicator
            tabLayout.tabsPaddingBottom(getDimenPxRes(R.dimen.tab_padding_bottom))

            tabLayout.setupWithViewPager(vpToken)
        }
    }

    override fun onDestroy() {
        // Pairs with registerFinishReceiver so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Configures LCP monitoring with an inline JSON config before super.onCreate runs.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.market.ranking.view.RankingActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Ranking\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // When the monitor returns a wrapper layout, that layout is used in place of the default
        // view. Otherwise normal inflation goes on.
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }
}
