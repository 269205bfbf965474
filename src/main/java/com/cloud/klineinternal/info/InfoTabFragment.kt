/*
 * Hosts the symbol page's info tab. initView reads the InfoTabFragmentArg, builds the page list,
 * links the ViewPager to the tab strip and starts loading the base asset's info. newInstance
 * stores that argument under KEY_ARG, which is where initView looks for it.
 */
package com.cloud.klineinternal.info

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cloud.kline.R
import com.cloud.kline.databinding.KlineInternalInfoTabFragmentBinding
import com.cloud.kline.model.InfoTabFragmentArg
import com.cloud.klineinternal.info.infoTab.coinInfo.CoinInfoFragment
import com.cloud.klineinternal.model.BundleConstants
import com.cloud.klineinternal.tradingData.view.SimpleTab
import com.cloud.klineinternal.tradingData.view.XTabLayout
import com.cloud.lib.common.base.mvvm.BaseBindingFragment

/**
 * The coin-info tab of the symbol page (KlineApiService.createInfoTabFragment): its pages are built
 * by InfoTabFragmentFactory, so they share this tab's InfoTabViewModel, which loads the base
 * asset's info once.
 */
class InfoTabFragment : BaseBindingFragment<KlineInternalInfoTabFragmentBinding>() {

    private val infoTabViewModel: InfoTabViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.kline_internal_info_tab_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so restored pages are built through the factory as well.
        childFragmentManager.fragmentFactory = InfoTabFragmentFactory(infoTabViewModel)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Without an InfoTabFragmentArg the tab stays empty, with no pages, no tab strip and no
        // coin-info request.
        val arg = arguments?.getParcelable<InfoTabFragmentArg>(KEY_ARG) ?: return
        // Every page gets the same symbol, base asset and quote asset, under the BundleConstants
        // keys.
        val pageArgs = Bundle().apply {
            putString(BundleConstants.SYMBOL, arg.symbol)
            putString(BundleConstants.BASE_ASSET, arg.baseAsset)
            putString(BundleConstants.QUOTE_ASSET, arg.quoteAsset)
        }
        // There is one page, the coin info, and it is given by its class name and arguments rather
        // than as an instance.
        val pages = listOf(
            TabPageBean(getString(R.string.kline_info_tab_coin_info), "coin_info", CoinInfoFragment::class.java.name, pageArgs)
        )
        binding.vpMarketDetailBottomInfo.adapter = InfoTabPagerAdapter(this, pages)
        binding.tabLayoutMarketDetailBottomInfo.setupWithViewPager(binding.vpMarketDetailBottomInfo)
        // The tab adapter's count and titles come from the same pages list as the pager, so each
        // tab matches its page by index.
        binding.tabLayoutMarketDetailBottomInfo.setAdapter(object : XTabLayout.Adapter2() {
            override fun getCount() = pages.size
            override fun getTabView(context: Context, index: Int) = SimpleTab(context).apply { text = pages[index].title }
        })
        // The info is requested on the tab's own view model, keyed by the base asset of the
        // argument.
        infoTabViewModel.fetchCoinInfo(arg.baseAsset)
    }

    override fun initEvent() {
    }

    companion object {
        const val KEY_ARG = "info_tab_arg"

        fun newInstance(arg: InfoTabFragmentArg): InfoTabFragment = InfoTabFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_ARG, arg) }
        }
    }
}
