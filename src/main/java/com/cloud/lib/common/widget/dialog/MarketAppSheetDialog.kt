/*
 * Bottom sheet that lists app markets and opens the chosen one on a package's detail page.
 * newInstance stores the candidate markets and an optional package name. onViewCreated wires the
 * close button, row clicks and the RecyclerView, then fills the adapter with what
 * AppMarketHelper.getInstallAppMarkets returns for those markets. Tapping a row launches that
 * market through AppMarketHelper and dismisses the sheet.
 */
package com.cloud.lib.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.lib.common.base.dialog.BaseBottomSheetDialogFragment
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.databinding.CommonDialogMarketAppSheetBinding
import com.cloud.lib.common.databinding.CommonViewItemMarketAppBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.AppMarket
import com.cloud.lib.common.utils.AppMarketHelper
import com.cloud.lib.common.utils.AppMarketPackageInfo

class MarketAppSheetDialog : BaseBottomSheetDialogFragment<CommonDialogMarketAppSheetBinding>() {

    private var appPackageName: String? = null

    private val adapter: MarketAppSheetAdapter by lazy {
        MarketAppSheetAdapter()
    }

    /**
     * Set only through newInstance; it stays empty for an instance made any other way.
     */
    private var appMarkets: List<AppMarket> = emptyList()

    private fun init() {
        binding.root.context.run {
            val supportAppMarkets = AppMarketHelper.getInstallAppMarkets(this, appMarkets)
            adapter.setList(supportAppMarkets)
        }
    }

    private fun initView() {
        binding.tvLeft.clickWithTrigger {
            dismissAllowingStateLoss()
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<CommonViewItemMarketAppBinding> {
            // getItem(position) gives the AppMarketPackageInfo bound to the tapped row, and the
            // sheet closes after the launch call.
            override fun onItemClick(binding: CommonViewItemMarketAppBinding, position: Int) =
                binding.root.context.run {
                    launchMarketApp(adapter.getItem(position))
                    dismissAllowingStateLoss()
                }
        })
        binding.contentList.layoutManager = LinearLayoutManager(binding.contentList.context)
        binding.contentList.adapter = adapter
    }

    private fun Context.launchMarketApp(marketPackageInfo: AppMarketPackageInfo) {
        // Inside this Context extension, the right-hand packageName is Context.packageName, so a
        // null appPackageName opens the host app's own detail page.
        val packageName = appPackageName ?: packageName
        AppMarketHelper.launchAppMarketDetail(this, packageName, marketPackageInfo.packageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView, so the adapter is already attached to the list when its data is
        // set.
        init()
    }

    companion object {
        fun newInstance(appMarkets: List<AppMarket>, appPackageName: String? = null): MarketAppSheetDialog {
            return MarketAppSheetDialog().apply {
                this.appMarkets = appMarkets
                this.appPackageName = appPackageName
            }
        }
    }
}
