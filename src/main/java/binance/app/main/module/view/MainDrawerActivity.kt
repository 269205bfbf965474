/*
 * Runs the side-drawer screen, whose entries change with login state, feature-gray flags, a
 * night-mode switch and a Lite/Pro switch. initView wires the clicks, sets the version text and
 * gray visibility, requests referral status, registers the login and logout receivers and sets the
 * Lite/Pro label. onResume refreshes KYC status and the login-dependent views each time the screen
 * comes back. Several entries go through checkKYC, which runs a KYC completion check behind a
 * loading dialog before the entry's action. Both the theme switch and the Lite/Pro switch end by
 * finishing this screen and then send a local broadcast or an event-bus post.
 */
package binance.app.main.module.view

import kyc.AccountAuthHelper
import kyc.KycChannel
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import viewext.gone
import app.ui.ext.show
import binance.app.main.module.R
import binance.app.main.module.databinding.DrawerMainNewBinding
import binance.app.main.module.repo.MainRepo
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NavigationUtils
import com.cloud.lib.common.widget.anim.CubeLayout
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.middleware.base.BaseMidActivity
import com.x.library.web.WebActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.launch
import app.navigation2.NavigatorLocator
import theme.ThemeChecker
import app.route.RouteNavigator

/**
 * The route path lets other screens open this one by path, the same way it opens "/app/support" or
 * "/app/about".
 */
@Route(path = "/app/drawer")
class MainDrawerActivity : BaseMidActivity<DrawerMainNewBinding>() {

    /**
     * Assigned in registerUserReceivers and unregistered in onDestroy. If registration never ran,
     * it stays null and the let in onDestroy skips the unregister.
     */
    @JvmField
    var loginStateReceiver: BroadcastReceiver? = null

    /**
     * Login-dependent views are not set here; updateUserViews runs from onResume and from the
     * login receiver instead.
     */
    override fun initView() {
        bindClickListeners()
        updateVersionAndGray()
        requestReferralGray()
        registerUserReceivers()
        updateLiteProLabel()
    }

    override fun initEvent() {
        binding.includeLiteSwitch.root.clickWithTrigger {
            // Reads the stored home mode, defaulting to false (Pro) when unset, and requests the
            // opposite: a stored true leads to switchHomeMode(false). This handler does not write
            // the key.
            val curLite = LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
            switchHomeMode(!curLite)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the LocalBroadcastManager registration made in registerUserReceivers.
        loginStateReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // Both refreshes run on every resume, so KYC or login changes made on other screens show
        // up when the drawer returns.
        refreshKYCStatus()
        updateUserViews()
    }

    //region 登录保持数据更新
    @SuppressLint("SetTextI18n")
    internal fun updateUserViews() = with(binding) {
        // Logged in shows five entries and the nickname, which falls back to an empty string when
        // getUser() is null. Logged out hides four of them; blog stays visible in both branches.
        if (UserManager.getInstance().isLogin()) {
            rlLogged.visibility = View.VISIBLE
            rlGoLogin.visibility = View.GONE
            identityAuthentication.show()
            security.show()
            limitFee.show()
            voucher.show()
            blog.show()
            tvNick.text = UserManager.getInstance().getUser()?.nickname ?: ""
        } else {
            rlLogged.visibility = View.GONE
            rlGoLogin.visibility = View.VISIBLE
            identityAuthentication.gone()
            security.gone()
            limitFee.gone()
            voucher.gone()
            blog.show()
        }
    }

    private fun registerUserReceivers() {
        loginStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent is ignored. Both actions lead to the same call, which re-reads the
                // login state instead of relying on which action arrived.
                if (intent == null) return
                when (intent.action) {
                    "com.x.action.user.login.ok" -> updateUserViews()
                    "com.x.action.user.logout.ok" -> updateUserViews()
                }
            }
        }

        val filter = IntentFilter("com.x.action.user.login.ok")
        filter.addAction("com.x.action.user.logout.ok")
        // The !! holds because loginStateReceiver was assigned just above.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginStateReceiver!!, filter)


        // A logout event closes the drawer outright, in addition to the broadcast-driven view
        // update.
        UserManager.getInstance().observeLogoutEvent(this) {
            finish()
        }
    }
    //endregion

    /**
     * After user check kyc, call passAction
     */
    internal fun checkKYC(channel: KycChannel, passAction: () -> Unit) {
        // The loading dialog is shown before the check and hidden after passAction has run. If no
        // KYC api service is found, shouldAutoVerify stays false and the action runs. Only a check
        // result equal to false holds the action back.
        lifecycleScope.launch {
            showLoadingDialog(true)
            var shouldAutoVerify = false
            val kycApi = AccountAuthHelper.findKycApiService(this@MainDrawerActivity)
            if (kycApi != null) {
                shouldAutoVerify = kycApi.startKycCompletionCheck(supportFragmentManager, false, channel) == false
            }
            if (!shouldAutoVerify) passAction.invoke()
            hideLoadingDialog()
        }
    }

    fun bindClickListeners() = with(binding) {
        xSwitchView.setOnClickListener {
            val context = this@MainDrawerActivity
            // The theme is flipped from whatever ThemeChecker reports now; the delegate and
            // ThemeChecker are both set so the choice applies now and is saved.
            if (!ThemeChecker.getInstance().isNightMode(context)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                ThemeChecker.getInstance().setNightMode(context, true)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                ThemeChecker.getInstance().setNightMode(context, false)
            }

            // Called after both the delegate and ThemeChecker are set, so the restarted home reads
            // the new mode.
            restartHome()
        }

        activity.clickWithTrigger { NavigationUtils.navigateToActivityList(this@MainDrawerActivity) }
        launchpool.clickWithTrigger {
            // The click is tracked before the KYC check, so it is recorded whether or not the
            // action runs.
            ClickEvent().setElementId("app_sidemenu_launchpool").track()
            checkKYC(KycChannel.LAUNCHPOOL, LaunchPoolAction(this@MainDrawerActivity))
        }
        holder.clickWithTrigger {
            ClickEvent().setElementId("app_sidemenu_holder").track()
            checkKYC(KycChannel.HOLDER, HolderNavigationAction(this@MainDrawerActivity))
        }
        rlGoLogin.clickWithTrigger {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing login activity in the task to the front
            // and removes the activities above it, instead of stacking a new copy.
            RouteNavigator.build("/loginv2/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(this@MainDrawerActivity)
            TrRegisterTracker.trackSidebarSignupLoginClick()
        }
        ivCopy.clickWithTrigger {
            // 只有登录状态才可以copy
            if (UserManager.getInstance().isLogin()) {
                // Copies an empty string when the user object is null.
                val uid = UserManager.getInstance().getUser()?.uid ?: ""
                CopyUtils.copy(this@MainDrawerActivity, uid)
            }
        }
        identityAuthentication.clickWithTrigger {
            RouteNavigator.build("/kyc/home").navigation(this@MainDrawerActivity)
        }
        security.clickWithTrigger {
            // When no navigator is found, the safe call makes the click do nothing.
            NavigatorLocator.findNavigator(this@MainDrawerActivity)?.navigateToSecurity(this@MainDrawerActivity)
        }
        settings.clickWithTrigger {
            val navigator = NavigatorLocator.findNavigator(this@MainDrawerActivity)
            navigator?.navigateToSettings(this@MainDrawerActivity)
        }
        referral.clickWithTrigger {
            // The URL is the current cloudDomain followed by a string resource, and a second
            // resource supplies the title.
            WebActivity.startWebActivity(
                this@MainDrawerActivity,
                "${CloudHttp.getInstance().cloudDomain}${getString(R.string.Q)}",
                getString(R.string.P)
            )
            // track
            val event: BaseSensorsEvent = PageEvent("enter_referral_mobile_page", "enter_referral_mobile_page")
            // isLite is sent as a fixed false for this drawer's referral entry.
            event.properties.put("isLite", false)
            SensorsDataMonitor.trackEvent(event)
        }
        limitFee.clickWithTrigger {
            RouteNavigator.build("/mine/limitfee").navigation(this@MainDrawerActivity)
        }
        voucher.clickWithTrigger {
            checkKYC(KycChannel.VOUCHER, NavigateVoucherAction(this@MainDrawerActivity))
        }
        support.clickWithTrigger {
            RouteNavigator.build("/app/support").navigation(this@MainDrawerActivity)
        }
        blog.clickWithTrigger {
            // The blog URL is built from the production environment's domain, and the title is
            // empty.
            WebActivity.startWebActivity(
                this@MainDrawerActivity,
                "${AppProfile.prodEnv.domainWithoutEndSep}/blog",
                ""
            )
            // track
            val event: BaseSensorsEvent = PageEvent("enter_blog_mobile_page", "enter_blog_mobile_page")
            event.properties.put("isLite", false)
            SensorsDataMonitor.trackEvent(event)
        }
        about.clickWithTrigger {
            RouteNavigator.build("/app/about").navigation(this@MainDrawerActivity)
        }
        chat.clickWithTrigger {
            WebActivity.startWebActivity(
                this@MainDrawerActivity,
                getString(R.string.g),
                getString(R.string.d)
            )
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun updateVersionAndGray() = with(binding) {
        // The switch icon shows one drawable in day mode and the other in night mode, read when
        // this method runs.
        val res = if (!ThemeChecker.getInstance().isNightMode(this@MainDrawerActivity)) {
            R.drawable.a
        } else R.drawable.b
        xSwitchView.setBackgroundResource(res)
        tvVersion.text = "V${AppProfile.properties.versionName}"
        // 活动页面灰度
        activity.visibility = if (GrayCenter.getGrayResult("ACTIVITY")) {
            View.VISIBLE
        } else View.GONE
        launchpool.visibility = if (GrayCenter.getGrayResult("LAUNCHPOOL")) {
            View.VISIBLE
        } else View.GONE
        holder.visibility = if (GrayCenter.getGrayResult("HOLDER")) {
            View.VISIBLE
        } else View.GONE
    }

    fun updateLiteProLabel() {
        // Uses the same key and default as the click in initEvent: true shows R.string.E,
        // otherwise R.string.D.
        val curLite = LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
        val labelRes = if (curLite) {
            R.string.E
        } else R.string.D
        binding.includeLiteSwitch.tvLitePro.text = getString(labelRes)
    }

    /**
     * 通过发送事件给 cloudlib 实现 Lite/Pro 无跳转切换
     */
    internal fun switchHomeMode(isLite: Boolean) = with(binding) {
        // Order of events: the cube animation starts and hides mainLayout, its end plays
        // lottieView, and the end or cancel of that animation hides the view, finishes without
        // animation and then posts isLite.
        lottieView.show()
        lottieView.setAnimation(if (isLite) R.raw.b else R.raw.a)
        // Clears earlier listeners so that a repeated switch does not also fire the finish and
        // post of a previous call.
        lottieView.removeAllAnimatorListeners()
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lottieView.animation?.setAnimationListener(null)
                lottieView.clearAnimation()
                lottieView.gone()
                finishNoAnim()
                // The post comes after finishNoAnim, and onAnimationCancel does the same steps, so
                // a cancelled animation still completes the switch.
                EventBus.with<Boolean>("event_cloud_change_lite_pro").post(value = isLite)
            }

            override fun onAnimationCancel(animation: Animator) {
                lottieView.animation?.setAnimationListener(null)
                lottieView.clearAnimation()
                lottieView.gone()
                finishNoAnim()
                EventBus.with<Boolean>("event_cloud_change_lite_pro").post(value = isLite)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        cubeLayout.setOnCubeEndListener(object : CubeLayout.OnCubeAnimListener {
            override fun onCubeStart() {
                mainLayout.gone()
            }

            override fun onCubeEnd() {
                mainLayout.clearAnimation()
                lottieView.playAnimation()
            }
        })
        cubeLayout.startCubeAnim()

        // Tracking runs right after the cube animation starts, before the switch completes: isLite
        // true calls trackHomeProClick and false calls trackHomeLiteClick.
        if (isLite) {
            TrHomeTracker.trackHomeProClick()
        } else {
            TrHomeTracker.trackHomeLiteClick()
        }
    }

    /**
     * 重启界面 (ready for theme change)
     */
    private fun restartHome() {
        // The drawer is finished first, and only then is the restart_home action broadcast
        // locally.
        finish()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.x.action.user.restart_home"))
    }

    fun refreshKYCStatus() {
        // Only success has a handler, a KycStatusUpdate holding this activity; on failure nothing
        // on the screen changes.
        lifecycleScope.launch {
            KycService.getInstance().fetchNewUserKycFeatures().onSuccess(
                KycStatusUpdate(this@MainDrawerActivity)
            )
        }
    }

    fun requestReferralGray() = with(binding) {
        // When logged out, the referral entry is hidden and no request is made. This method runs
        // from initView only, so logging in while the drawer is open does not repeat it.
        if (!UserManager.getInstance().isLogin()) {
            referral.gone()
            return@with
        }
        lifecycleScope.launch {
            // Success and failure each get a callback object that holds this activity and reaches
            // its views through getBindingFor.
            MainRepo.getReferralStatus().onSuccess(ReferralGrayUpdate(this@MainDrawerActivity))
                .onFailure(ReferralGrayError(this@MainDrawerActivity))
        }
    }


    companion object {
        /** The drawer's views, for the callbacks that update them. */
        fun getBindingFor(activity: MainDrawerActivity): DrawerMainNewBinding = activity.binding
    }
}
