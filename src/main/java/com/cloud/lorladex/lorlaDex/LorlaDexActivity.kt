/*
 * Hosts a tabbed screen with four fragments: home, plan, history and FAQ. A LorlaDexNavigator
 * shows one fragment at a time in the container, and each switch also updates the title bar and
 * the bottom navigation. The starting tab comes from the ARouter-injected argument. updateTab
 * applies it in initView and again in onNewIntent. Plan and history need a logged-in user: without
 * one, a bottom-bar selection is refused and a requested start tab closes the activity, after the
 * login screen has been opened.
 */
package com.cloud.lorladex.lorlaDex

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.lorladex.LoginNavigator
import app.navigation2.NavigatorLocator
import com.cloud.lorladex.R
import com.cloud.lorladex.api.model.LorlaDexArgument
import com.cloud.lorladex.api.model.LorlaDexTab
import com.cloud.lorladex.lorlaDex.fragment.LorlaDexFaqFragment
import com.cloud.lorladex.lorlaDex.fragment.LorlaDexHistoryFragment
import com.cloud.lorladex.lorlaDex.fragment.LorlaDexPlanFragment
import com.cloud.lorladex.lorlaDex.fragment.home.LorlaDexHomeFragment
import com.cloud.lorladex.databinding.LorladexActivityBinding
import com.cloud.lorladex.view.BottomNavigation
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/lorladex/lorladex")
class LorlaDexActivity : BaseMidActivity<LorladexActivityBinding>() {

    companion object {
        /**
         * These tags are the keys used with both registerFragment and showFragment, so each tag
         * passed to showFragment must match one registered in setupNavigator.
         */
        val HOME_FRAGMENT_TAG = LorlaDexHomeFragment::class.java.simpleName
        val MYPLAN_FRAGMENT_TAG = LorlaDexPlanFragment::class.java.simpleName
        val HISTORY_FRAGMENT_TAG = LorlaDexHistoryFragment::class.java.simpleName
        val FAQ_FRAGMENT_TAG = LorlaDexFaqFragment::class.java.simpleName
        private const val TAG = "LorlaDexActivity"
    }

    /**
     * Assigned only in setupNavigator; any showFragment call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigator: LorlaDexNavigator
    override val viewModel: LorlaDexViewModel by viewModels()

    /**
     * Filled by ARouter from the "auto_invest_argument" extra, and refilled in onNewIntent; when
     * the extra is absent the default instance stays.
     */
    @field:Autowired(name = "auto_invest_argument")
    @JvmField
    var argument: LorlaDexArgument = LorlaDexArgument()


    override var pageName: String = "auto_invest"
    override val layoutId: Int
        get() = R.layout.lorladex_activity

    override fun initEvent() {
        // Every emission, whatever its value, clicks the target tab view inside the bottom bar; if
        // that view is not found, nothing happens.
        viewModel.loading.observe(this) {
            // 收到通知时点击底部栏对应项
            val view = binding.bottomNavigation.findViewById<android.view.View>(R.id.bottom_nav_target_tab)
            view?.performClick()
        }
        val pageEvent = PageEvent(
            pageId = "enter_lorladex_mobile_page",
            eventId = "enter_lorladex_mobile_page"
        )
        // isLite falls back to false when the stored flag was never written.
        pageEvent.properties.put("isLite",
            LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false))
        SensorsDataMonitor.trackEvent(pageEvent)
    }

    override fun initView() {
        // Must run first, because the listener below and updateTab both call navigator.
        setupNavigator()
        binding.titleBar.setCustomTitle(R.string.lorladex_title)
        binding.titleBar.setLeftIconClick {
            finish()
        }
        // 监听底部栏切换
        binding.bottomNavigation.setOnClickListener(object : BottomNavigation.NavigationListener {
            // Returning false rejects the selection; ensureSdkReady has already opened the login
            // screen in that case.
            override fun canSelectMyPlan(): Boolean {
                // 判断登录状态
                if (ensureSdkReady()) return false
                binding.titleBar.setRightIcon(R.drawable.lorladex_ic_feedback)
                binding.titleBar.setRightIconClick {
                    openFeedback()
                }
                navigator.showFragment(MYPLAN_FRAGMENT_TAG)
                binding.titleBar.setCustomTitle(R.string.lorladex_title)

                return true
            }

            // FAQ and home need no login, so these always return true.
            override fun canSelectFaq(): Boolean {
                binding.titleBar.setRightIcon(null)
                navigator.showFragment(FAQ_FRAGMENT_TAG)
                binding.titleBar.setCustomTitle(R.string.lorladex_title)

                return true
            }

            override fun canSelectHistory(): Boolean {
                // 处理历史点击
                // 判断登录状态
                if (ensureSdkReady()) return false
                // 导航至历史页面
                binding.titleBar.setRightIcon(null)
                navigator.showFragment(HISTORY_FRAGMENT_TAG)
                binding.titleBar.setCustomTitle(R.string.lorladex_history_title)

                return true
            }

            override fun onHomeClick(): Boolean {
                navigator.showFragment(HOME_FRAGMENT_TAG)
                binding.titleBar.setCustomTitle(R.string.lorladex_title)
                binding.titleBar.setRightIcon(R.drawable.lorladex_ic_feedback)
                binding.titleBar.setRightIconClick {
                    openFeedback()
                }
                return true
            }
        })
        // Applies the requested tab only after the navigator and the listener exist.
        updateTab()
        viewModel.fetchAllCoins()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before inject so ARouter reads the new extras; any failure is logged
        // instead of crashing the activity.
        runCatching {
            setIntent(intent)
            ARouter.getInstance().inject(this)
            updateTab()
        }.onFailure {
            LogUtils.e(TAG, "onNewIntent", it.toString())
        }


    }

    private fun updateTab() {
        // Maps the tab to a fragment and a bottom-bar index from 0 to 3, for example MY_PLAN shows
        // the plan fragment and selects index 1. Unlike the listener, none of these branches sets
        // the title. The else branch leaves the current screen unchanged.
        when (argument.tab) {
            LorlaDexTab.HOME -> {
                // 显示首页
                binding.titleBar.setRightIcon(R.drawable.lorladex_ic_feedback)
                binding.titleBar.setRightIconClick {
                    openFeedback()
                }
                navigator.showFragment(LorlaDexActivity.HOME_FRAGMENT_TAG)
                binding.bottomNavigation.switchNavigation(0)
            }

            LorlaDexTab.MY_PLAN -> {
                // 我的计划
                // 判断登录状态
                if (ensureSdkReady()) {
                    finish()
                    return
                }
                binding.titleBar.setRightIcon(R.drawable.lorladex_ic_feedback)
                binding.titleBar.setRightIconClick {
                    openFeedback()
                }
                navigator.showFragment(MYPLAN_FRAGMENT_TAG)
                binding.bottomNavigation.switchNavigation(1)
            }

            LorlaDexTab.HISTORY -> {
                // 历史记录
                // 判断登录状态
                if (ensureSdkReady()) {
                    finish()
                    return
                }
                binding.titleBar.setRightIcon(null)
                navigator.showFragment(LorlaDexActivity.HISTORY_FRAGMENT_TAG)
                binding.bottomNavigation.switchNavigation(2)
            }

            LorlaDexTab.FAQ -> {
                // 常见问题
                binding.titleBar.setRightIcon(null)
                navigator.showFragment(LorlaDexActivity.FAQ_FRAGMENT_TAG)
                binding.bottomNavigation.switchNavigation(3)
            }
            else -> {

            }
        }
    }

    private fun setupNavigator() {
        // Each tag is registered with a factory lambda, not a ready fragment, and every fragment
        // goes into flContainer.
        navigator = LorlaDexNavigator(supportFragmentManager, binding.flContainer.id).apply {
            registerFragment(HOME_FRAGMENT_TAG) { LorlaDexHomeFragment() }
            registerFragment(MYPLAN_FRAGMENT_TAG) { LorlaDexPlanFragment() }
            registerFragment(HISTORY_FRAGMENT_TAG) { LorlaDexHistoryFragment() }
            registerFragment(FAQ_FRAGMENT_TAG) { LorlaDexFaqFragment() }
        }
    }

    private fun openFeedback() {
        // 反馈
        val feedbackNavigator = NavigatorLocator.findNavigator(this)
        // If no navigator is found for this context, the call is skipped and nothing opens.
        feedbackNavigator?.navigateToFeedback(
            this,
            4
        )
    }

    /**
     * Returns true when the user is not logged in, after starting the login screen with the
     * application context; false means the caller may go on.
     */
    private fun ensureSdkReady(): Boolean {
        // 判断是否登录
        if (!LoginNavigator.isLoggedIn()) {
            LoginNavigator.navigateToLogin(applicationContext)
            return true
        }

        return false
    }
}
