/*
 * Shows three verification-level pages in a ViewPager2 linked to a TabLayout, each tab carrying an
 * inflated custom view with a title and a marker icon. The view model loads status in onCreate and
 * again on every later resume, and its three level-status LiveData streams set marker visibility
 * on the matching tab. Tab-selection callbacks swap the tab background and icon and report the
 * selection to analytics. A performance monitor is hooked into onCreate, view creation and lcpEnd.
 */
package binance.app.kyc.module.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycHomeVBinding
import binance.app.kyc.module.fragment.KycFragmentLevel1
import binance.app.kyc.module.fragment.KycFragmentLevel2
import binance.app.kyc.module.fragment.KycFragmentLevel3
import binance.app.kyc.module.model.KycHomeViewModelV2

import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.misanor.apm.lcp.AutoLcpMonitor
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Kyc home activity view
 */
class KycHomeActivity : BaseBindingActivity<ActivityKycHomeVBinding>() {
     
    private val kycFragmentAdapter by lazy { KycFragmentAdapter() }
    /**
     * Each lazy reads its tab's custom view once and caches it, null included, so it must not be
     * read before the mediator has attached and created the tabs.
     */
    private val tab1 by lazy {
        binding.tabLayout.getTabAt(0)?.customView
    }
    private val tab2 by lazy {
        binding.tabLayout.getTabAt(1)?.customView
    }
    private val tab3 by lazy {
        binding.tabLayout.getTabAt(2)?.customView
    }

    /**
     * Keeps the first onResume from loading again, because onCreate already called initKyc.
     */
    private var firstEnter = true

    private val kycViewModel by viewModels<KycHomeViewModelV2>()

    override val viewModel: KycHomeViewModelV2 get() = kycViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The config names lcpEnd as the method whose call ends the measurement, which ties it to
        // the override below.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"binance.app.kyc.module.activity.KycHomeActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"KycHome\"}"
        )
        super.onCreate(savedInstanceState)
        kycViewModel.initKyc()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter so the pager no longer holds it once the activity is destroyed.
        binding.vpContent.adapter = null
    }

    override fun initView() {
        // The pager does not write its own state to the saved instance state, so a recreated
        // activity starts from the first page.
        binding.vpContent.isSaveEnabled = false
        binding.vpContent.adapter = kycFragmentAdapter
        // With three pages, a limit of two keeps every page alive from any position; from page 0,
        // pages 1 and 2 both fall within two.
        binding.vpContent.offscreenPageLimit = 2
        // Runs once per adapter position to build that tab's custom view; the empty-title branch
        // cannot be reached while the item count is 3.
        TabLayoutMediator(binding.tabLayout, binding.vpContent) { tab, position ->
            val tabCustomView = layoutInflater.inflate(R.layout.view_kyc_level_tab, null)
            (tabCustomView.findViewById<TextView>(R.id.tv_kyc_tab)).text = when (position) {
                0 -> {
                    getString(R.string.kyc_lv1)
                }
                1 -> {
                    getString(R.string.kyc_lv2)
                }
                2 -> {
                    getString(R.string.kyc_lv3)
                }
                else -> ""
            }
            tab.customView = tabCustomView
        }.attach()
    }

    override fun initEvent() {
        binding.titleBar.setLeftClick {
            finish()
        }
        // The tab marker is shown only while the level status is 2
        kycViewModel.level1StatusLiveData.observe(this) {
            // If the tab view is null, the update is skipped without any error.
            tab1?.findViewById<ImageView>(R.id.iv_kyc_tab)?.let { ivKycTab ->
                ivKycTab.visibility = if (it.first == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        kycViewModel.level2StatusLiveData.observe(this) {
            tab2?.findViewById<ImageView>(R.id.iv_kyc_tab)?.let { ivKycTab ->
                ivKycTab.visibility = if (it.first == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        kycViewModel.level3StatusLiveData.observe(this) {
            tab3?.findViewById<ImageView>(R.id.iv_kyc_tab)?.let { ivKycTab ->
                ivKycTab.visibility = if (it.first == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Resource 0 clears the highlight background set by onTabSelected.
                tab?.customView?.setBackgroundResource(0)
                tab?.customView?.findViewById<ImageView>(R.id.iv_kyc_tab)
                    ?.setImageResource(R.drawable.ic_kyc_verify_normal)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.setBackgroundResource(R.drawable.shape_kyc_level_tab)
                tab?.customView?.findViewById<ImageView>(R.id.iv_kyc_tab)
                    ?.setImageResource(R.drawable.ic_kyc_verify_select)
                // Passes the listener itself along with the tab to the analytics helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!firstEnter) {
            // Refreshes the level status on every return to this screen, for example after a
            // verification step finishes elsewhere.
            kycViewModel.initKyc()
        }
        firstEnter = false
    }

    /**
     * KYC界面适配器
     */
    inner class KycFragmentAdapter : FragmentStateAdapter(supportFragmentManager, lifecycle) {

        /**
         * Any position outside 0 to 2 falls back to the level 1 page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    KycFragmentLevel1()
                }
                1 -> {
                    KycFragmentLevel2()
                }
                2 -> {
                    KycFragmentLevel3()
                }
                else -> {
                    KycFragmentLevel1()
                }
            }
        }

        /**
         * Must stay at 3 to match the three tab titles and the three cached tab views.
         */
        override fun getItemCount(): Int = 3
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Reports the end under the same method name given in the onCreate config.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        // The monitor may supply a replacement view; when it returns null, normal inflation is
        // used.
        return view ?: super.onCreateView(name, context, attrs)
    }
}
