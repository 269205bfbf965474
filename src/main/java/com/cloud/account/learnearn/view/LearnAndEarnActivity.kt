/*
 * Shows a two-tab screen of action and learning missions, with a pull-to-refresh layout, a login
 * banner and a countdown to the next action-mission refresh. Tab taps, pager swipes and refresh
 * gestures all read or set the selected state of the two tab views, which decides which view-model
 * call runs and whether load-more is allowed. The view model pushes stop signals, config, reward
 * and countdown time through observed live data. A local broadcast receiver swaps the header
 * between logged-in and logged-out states, and onDestroy releases both the countdown and the
 * receiver.
 */
package com.cloud.account.learnearn.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountLaeActivityLearnAndEarnBinding
import com.cloud.account.learnearn.view.adapter.FragmentListAdapter
import com.cloud.account.learnearn.viewmodel.LearnAndEarnViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

@Route(path = "/account2/learn_and_earn")
class LearnAndEarnActivity : BaseMidActivity<AccountLaeActivityLearnAndEarnBinding>() {
    /**
     * Resolved lazily, so it must not be touched before the activity is attached.
     */
    override val viewModel: LearnAndEarnViewModel by viewModels()
    private lateinit var learnMissionFmt: LearnMissionFragment
    private lateinit var actionMissionFmt: ActionMissionFragment
    /**
     * Route opened by the right title-bar icon, but only for a logged-in user.
     */
    private val dailyHistoryRouter = "/home/daily/history"
    /**
     * One key shared by start, cancel and isCancel, so each new countdown replaces the previous
     * one instead of running alongside it.
     */
    private val refreshCountdownKey = "countdown_key_action_mission_refresh_time"

    override var pageName: String = "learn_and_earn"

    override fun initEvent() {
        viewModel.missionState.apply {
            stopType.observe(this@LearnAndEarnActivity) {
                // A value of 0 ends the refresh animation, and any other value ends the load-more
                // animation.
                if (it == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }

            config.observe(this@LearnAndEarnActivity) {
                binding.layoutHeader.tvSlogan.text  = it.content
                // Fails early if the fragment has not been created yet
                actionMissionFmt
            }
            reward.observe(this@LearnAndEarnActivity) {
            }
            // Each new time value restarts the countdown from that value.
            time.observe(this@LearnAndEarnActivity) {
                startCountdown(it)
            }

        }
    }

    override fun initView() {
        initTabsAndPager()
        bindClickListeners()
        viewModel.init()
        // The filter covers both the login and logout actions handled by authStateReceiver. It is
        // local only, so broadcasts from other apps never reach it.
        val intent = IntentFilter("com.x.action.user.login.ok").apply {
            addAction("com.x.action.user.logout.ok")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(authStateReceiver, intent)
    }

    private fun bindClickListeners() {
        binding.apply {
            titlebar.setLeftClick {
                finish()
            }
            titlebar.setRightIconClick {
                if (UserManager.getInstance().isLogin()) {
                    Router.path(dailyHistoryRouter)
                        .navigation(this@LearnAndEarnActivity)
                } else {
                    this@LearnAndEarnActivity.navigateToLogin()
                }
            }

            // The selected tab decides which list a pull-down reloads, so the tab state must be
            // kept in step with the pager.
            refreshLayout.setRefreshListener {
                if (tablayout.tvDailyMission.isSelected) {
                    viewModel.refreshWithActionMission()
                } else {
                    viewModel.refreshWithLearnMission()
                }
            }
            refreshLayout.setLoadMoreListener {
                // Load-more is only acted on for the learning tab, which matches enableLoadMore
                // being true only at position 1.
                if (tablayout.tvLearnMission.isSelected) {
                    viewModel.loadMoreLearnMissions()
                }
            }
            layoutHeader.btnLogin.clickWithTrigger {
                this@LearnAndEarnActivity.navigateToLogin()
            }

            tablayout.tvDailyMission.clickWithTrigger {
                selectTab(0)
            }
            tablayout.tvLearnMission.clickWithTrigger {
                selectTab(1)
            }

            // Keeps tab selection, load-more and the refresh-time label in step when the user
            // swipes instead of tapping a tab.
            vpMission.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                 override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    refreshLayout.enableLoadMore(position == 1)
                    tablayout.tvDailyMission.isSelected = position == 0
                    tablayout.tvLearnMission.isSelected = position == 1
                    // The refresh-time label belongs to the action-mission page at position 0, so
                    // it is hidden on the learning page.
                    layoutHeader.tvRefreshTime.visibility = if (position == 0) View.VISIBLE else View.GONE
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    private fun initTabsAndPager() {
        binding.apply {
            // Both fragments must exist before the adapter is built and before initEvent's config
            // observer touches actionMissionFmt.
            actionMissionFmt = ActionMissionFragment.newInstance()
            learnMissionFmt = LearnMissionFragment.newInstance()

            // When the action fragment reports a login, the learning fragment's countdown is
            // cancelled.
            actionMissionFmt.setLoginCallback {
                learnMissionFmt.cancelCountdown()
            }
            // With only two pages, a limit of 2 keeps both fragments alive while the user switches
            // between them.
            vpMission.offscreenPageLimit = 2
            vpMission.adapter = FragmentListAdapter(
                supportFragmentManager,
                listOf(actionMissionFmt, learnMissionFmt)
            )
            vpMission.currentItem = 0

            // Passing false shows the right banner without starting an auto-refresh during setup.
            updateLoginState(UserManager.getInstance().isLogin(), false)
            selectTab(0)
        }
    }

    private fun selectTab(index: Int) {
        binding.apply {
            // Index 0 selects the action tab. Any other value falls through to the learning tab.
            when(index){
                0 -> {
                    // Skips redundant view updates when this tab is already selected. Load-more is
                    // still set on every call.
                    if (!tablayout.tvDailyMission.isSelected) {
                        layoutHeader.tvRefreshTime.visibility = View.VISIBLE
                        tablayout.tvDailyMission.isSelected = true
                        tablayout.tvLearnMission.isSelected = false
                        vpMission.currentItem = 0
                    }
                    refreshLayout.enableLoadMore(false)
                }
                else -> {
                    if (!tablayout.tvLearnMission.isSelected) {
                        layoutHeader.tvRefreshTime.visibility = View.GONE
                        tablayout.tvDailyMission.isSelected = false
                        tablayout.tvLearnMission.isSelected = true
                        vpMission.currentItem = 1
                    }
                    refreshLayout.enableLoadMore(true)
                }
            }

        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no further ticks reach the view model or the
        // binding once the activity is gone.
        CountdownUtils.getInstance().cancel(refreshCountdownKey)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authStateReceiver)
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // Each resume pauses the countdown registered under the learning fragment's key.
        CountdownUtils.getInstance().pause(LearnMissionFragment.countdownKey)

    }
    private fun startCountdown(time: Long) {
        CountdownUtils.getInstance()
            .cancel(refreshCountdownKey)

        CountdownUtils.getInstance().start(
            refreshCountdownKey,
            DateUtils.SECOND_IN_MILLIS,
            time,
            object : Ticker.OnTickListener {
                // Ticks arrive once per second until time has passed.
                override fun onTick(
                    leftCount: Int,
                    millisInFuture: Long,
                    isFinish: Boolean
                ) {
                    // Reload the action missions once the running countdown ends
                    if (!CountdownUtils.getInstance().isCancel(refreshCountdownKey)
                        && isFinish
                    ) {
                        viewModel.refreshWithActionMission()
                        return
                    }
                    // leftCount counts seconds, so 90 seconds left becomes 90000 ms before
                    // formatting.
                    updateRefreshTimeText(leftCount * DateUtils.SECOND_IN_MILLIS)
                }
            })
    }
    private fun updateRefreshTimeText(timeDiff: Long) {
        binding.apply {
            val millisInFuture = timeDiff
            val dhms = TimeUtils.millisToHMS(millisInFuture)
            val value = TimeUtils.formatDHMSToStr(dhms)
            val valueStringTemplate = getString(R.string.account_lae_refresh_time)
            // This is the full sentence shown in the label. The next template formats the value
            // fragment that gets highlighted inside it.
            val valueInfo = String.format(valueStringTemplate, value)

            try {
                val valueTemplate = getString(R.string.account_lae_refresh_time_value)
                val valueStr = String.format(valueTemplate, value)
                // If the value fragment is not found, indexOf gives -1, setSpan throws on the
                // negative start, and the catch falls back to the plain sentence.
                val startIndex = valueInfo.indexOf(valueStr)
                val endIndex = startIndex + valueStr.length
                val valueSpannable = SpannableString(valueInfo)
                valueSpannable.setSpan(
                    ForegroundColorSpan(getColorRes(R.color.highlight)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                layoutHeader.tvRefreshTime.text = valueSpannable
            } catch (e: Exception) {
                // Any exception from formatting or span setup still leaves readable, uncoloured
                // text.
                layoutHeader.tvRefreshTime.text = valueInfo
            }
        }
    }
    /**
     * Login swaps the banner, hides the login button and, by default, starts an auto-refresh.
     * Logout only swaps the banner and shows the button, and leaves the lists as they are.
     */
    private fun updateLoginState(isLogin: Boolean, needRefresh: Boolean = true) {
        binding.apply {
            if (isLogin) {
                layoutHeader.ivBanner.setImageResource(R.drawable.account_lae_banner_login)
                layoutHeader.btnLogin.visibility = View.GONE
                if (needRefresh) {
                    refreshLayout.autoRefresh()
                }
            } else {
                layoutHeader.ivBanner.setImageResource(R.drawable.account_lae_banner_logout)
                layoutHeader.btnLogin.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Built when the activity is created, so it already exists when initView registers it and
     * onDestroy unregisters it.
     */
    private val authStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // A null intent is ignored. So is any action other than login or logout.
            if (intent == null) return
            when (intent.action) {
                "com.x.action.user.logout.ok" -> {
                    updateLoginState(false)
                }

                "com.x.action.user.login.ok" -> {
                    // Uses the default needRefresh of true, so a fresh login reloads the current
                    // tab through autoRefresh.
                    updateLoginState(true)
                }

                else -> {

                }
            }
        }
    }
}
