/*
 * Implements the app's Navigator for the account module. Most methods build a Router path, attach
 * extras, and call navigation with the given context. Several methods choose the route by site
 * through AppProfile. Others hand off to AntiPhishingNavigator, SurveyNavigator, FeedbackSurvey or
 * WithdrawForbiddenModel. Two lazily created repositories back the suspend methods:
 * getSecurityScore combines two security requests, and getAntiPhishingCode passes its result
 * straight through. Voucher navigation runs in the activity's lifecycle scope and can wait on a
 * KYC check before it opens the reward hub web page.
 */
package com.cloud.account.di

import kyc.AccountAuthHelper
import kyc.KycChannel
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.navigation2.Navigator
import com.cloud.account.R
import com.cloud.account.SurveyNavigator
import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.api.dto.CapitalDetailNetwork
import com.cloud.account.api.dto.CapitalDetailNetworks
import com.cloud.account.api.model.GoogleAuthParams
import com.cloud.account.api.model.WithdrawForbiddenModel
import com.cloud.account.api.model.WithdrawIntervalModel
import com.cloud.account.feedback.FeedbackSurvey
import account.security.AntiPhishingNavigator
import com.cloud.account.security.antiphishing.repository.AntiPhishingRepository
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.rating.RatingManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.widget.web.BaseWebActivity
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import com.cloud.lib.http.response.ResponseHolder
import com.x.library.web.WebActivity
import kotlinx.coroutines.launch

internal class AccountApiServiceImpl : Navigator {

    /**
     * Created on first use; in this class only getSecurityScore reads it, for both user info and
     * the anti-phishing code.
     */
    private val securityRepo by lazy { SecurityRepository() }
    /**
     * Only getAntiPhishingCode reads it; getSecurityScore fetches its anti-phishing code through
     * securityRepo instead.
     */
    private val antiPhishingRepository by lazy { AntiPhishingRepository() }

    override fun navigateToChangePassword(context: Context) {
        Router.path("/account2/changepassword").navigation(context)
    }

    override fun navigateToSecurity(context: Context, isSingleTask: Boolean) {
        // apply hands back the same builder, so the single-task mode is added only when asked for,
        // and then the navigation runs.
        Router.path("/account2/security").apply {
            if (isSingleTask) singleTask()
        }.navigation(context)
    }

    override fun navigateToSettings(context: Context) {
        // The Toko site has its own settings routes, and every other site uses the default ones;
        // CLEAR_TOP reuses an existing settings screen in the task instead of stacking a second
        // one.
        val path = if (AppProfile.isTokoSite()) "/account2/tokoSettings/main" else "/account2/settings/main"
        Router.path(path).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(context)
    }

    override fun navigateToLanguage(context: Context) {
        val path = if (AppProfile.isTokoSite()) "/account2/tokoSettings/language" else "/account2/settings/language"
        Router.path(path).navigation(context)
    }

    override fun navigateToCurrency(context: Context) {
        val path = if (AppProfile.isTokoSite()) "/account2/tokoSettings/currency" else "/account2/settings/currency"
        Router.path(path).navigation(context)
    }

    /**
     * The callback is ignored here; only the activity is passed on.
     */
    override fun navigateToSupport(activity: FragmentActivity, callback: Function0<Unit>?) {
        SurveyNavigator.openSupportCenter(activity)
    }

    override fun navigateToLearnAndEarn(context: Context) {
        Router.path("/account2/learn_and_earn").navigation(context)
    }

    override fun navigateToFeedback(activity: FragmentActivity, page: Int) {
        FeedbackSurvey.showSurveyDialog(activity, page)
    }

    override fun navigateToAbout(context: Context) {
        Router.path("/app/about").navigation(context)
    }

    override fun navigateToCountryCode(context: Context) {
        Router.path("/mine/country/codes").navigation(context)
    }

    override fun navigateToInbox(context: Context) {
        // This checks the TR site, not the Toko site, so a site that is neither of the two opens
        // the Toko inbox.
        val path = if (AppProfile.isTRSite()) "/account2/inboxTR" else "/account2/inboxToko"
        Router.path(path).navigation(context)
    }

    override fun navigateToInboxDetail(
        context: Context,
        message: InboxMessageDto?,
        messageId: String?,
        tid: String?
    ) {
        val path =
            if (AppProfile.isTRSite()) "/account2/inbox/detailTR" else "/account2/inbox/detailToko"
        // Each extra is added only when it is non-null, so the detail screen can receive any mix,
        // for example only a messageId and no message.
        Router.path(path).apply {
            message?.let { withParcelable("message", it) }
            messageId?.let { withString("messageId", it) }
            tid?.let { withString("tid", it) }
        }.navigation(context)
    }


    override fun navigateToInboxSetting(context: Context) {
        // Unlike the inbox routes above, this one checks the Toko site, so any site other than
        // Toko gets the default setting route.
        val path =
            if (AppProfile.isTokoSite()) "/account2/tokoInbox/setting" else "/account2/inbox/setting"
        Router.path(path).navigation(context)
    }

    override fun navigateToAccountManagement(context: Context) {
        AntiPhishingNavigator.navigateToManageAccount(context)
    }

    override fun navigateToDeviceDetails(
        context: Context,
        deviceId: Int,
        deviceName: String,
        deviceType: Int
    ) {
        Router.path("/account2/device/details")
            .withInt("deviceId", deviceId)
            .withString("deviceName", deviceName)
            .withInt("deviceType", deviceType)
            .navigation(context)
    }

    /**
     * This is not an override, so it is reachable only through the concrete class. A code not yet
     * created opens the explain page with isCreate set to true, and an existing code opens the
     * success page.
     */
    fun navigateToAntiPhishingCode(context: Context, isCreated: Boolean) {
        if (!isCreated) {
            Router.path("/mine/antiphishingcode/explain")
                .withBoolean("isCreate", true)
                .navigation(context)
        } else {
            Router.path("/mine/antiphishingcode/success")
                .navigation(context)
        }
    }

    override fun navigateToWithdrawAddressManagement(context: Context) {
        Router.path("/account2/withdraw/address").navigation(context)
    }

    override fun navigateToAddWithdrawAddress(
        context: Context,
        preload: Boolean,
        capital: CapitalDetail?
    ) {
        // preload is always sent, while the capital is attached only when one is given.
        Router.path("/account2/withdraw/addressdetail").apply {
            withBoolean("preload", preload)
            capital?.let { withParcelable("capital", it) }
        }.navigation(context)
    }

    override fun navigateToMessageManagement(context: Context) {
        Router.path("/account2/messagemanagement").navigation(context)
    }

    override fun navigateToDeviceManagement(context: Context) {
        Router.path("/account2/device/management").navigation(context)
    }


    override fun navigateToAntiPhishingResult(activity: Activity, existCode: String) {
        AntiPhishingNavigator.navigateToChangeAntiPhishing(
            activity, existCode
        )
    }

    override fun navigateToAntiPhishingIntroduce(activity: Activity, justIntroduce: Boolean) {
        AntiPhishingNavigator.navigateToIntroduce(activity, justIntroduce)
    }

    override fun navigateToCapitalSelector(context: Activity, requestCode: Int, transitionPath: String?) {
        // The transition path goes under the key "path" only when it is given. A request code of 0
        // or more starts for a result, and -1 starts plainly.
        val wrapper = Router.path("/account2/capital_selector").apply {
            transitionPath?.let { withString("path", it) }
        }
        // A negative request code means no result is expected
        if (requestCode > -1) {
            wrapper.navigation(context, requestCode)
        } else {
            wrapper.navigation(context)
        }
    }

    override fun navigateToCapitalNetworkSelector(
        context: Activity,
        requestCode: Int,
        networks: CapitalDetailNetworks,
        defaultNetwork: CapitalDetailNetwork?
    ) {
        // The network list is always attached, and the optional default network goes under the
        // separate key "network".
        val wrapper = Router.path("/account2/capital_networks_selector").apply {
            withParcelable("networks", networks)
            defaultNetwork?.let { withParcelable("network", it) }
        }
        // A negative request code means no result is expected
        if (requestCode > -1) {
            wrapper.navigation(context, requestCode)
        } else {
            wrapper.navigation(context)
        }
    }

    override fun navigateToGoogleAuthenticator(
        context: Context,
        enable: Boolean,
        params: GoogleAuthParams?,
        callback: Function0<Unit>?
    ) {
        // The callback is not passed on; the enable flag picks the screen, and the binding page takes the params.
        if (enable) {
            Router.path("/account2/google/auth").withParcelable("params", params).navigation(context)
        } else {
            Router.path("/account2/google/noauth").navigation(context)
        }
    }

    /**
     * Here only null skips the result, unlike the capital selectors: any integer, negative ones
     * included, is passed on as a request code.
     */
    override fun navigateToSmsAuthenticator(context: Activity, requestCode: Int?) {
        if (requestCode == null) {
            Router.path("/account2/sms/auth").navigation(context)
        } else {
            Router.path("/account2/sms/auth").navigation(context, requestCode)
        }
    }

    /**
     * The score adds up to 100 when all three protections are on: Google authenticator gives 65,
     * SMS 25 and an anti-phishing code 10. For example, SMS plus an anti-phishing code gives 35. A
     * request that does not succeed leaves its flags false, so that protection scores 0.
     */
    suspend fun getSecurityScore(): Int {
        var score = 0
        var hasGoogle = false
        var hasSms = false
        var hasAntiCode = false
        // The two requests run one after the other, since each suspend call finishes before the
        // next one starts.
        securityRepo.getUserInfo().onSuccess {
            val user = it
            // A successful response can still carry a null user; comparing it to 1 then yields
            // false.
            hasGoogle = user?.googleAuth == 1
            hasSms = user?.smsAuth == 1
        }

        securityRepo.getAntiPhishingCode().onSuccess {
            // A null code and an empty code both count as having no anti-phishing code.
            hasAntiCode = !it?.antiPhishingCode.isNullOrEmpty()
        }
        if (hasSms) {
            score += 25
        }
        if (hasAntiCode) {
            score += 10
        }
        if (hasGoogle) {
            score += 65
        }
        return score
    }

    override suspend fun getAntiPhishingCode(): ResponseHolder<AntiPhishingCodeDto> {
        return antiPhishingRepository.getAntiPhishingCode()
    }

    override fun navigateToVoucher(context: Context, isNeedToVerifyKyc: Boolean) {
        // On the Toko site the voucher navigation does nothing at all.
        if (AppProfile.isTokoSite()) {
            return
        }

        // A plain context (a link opened from the application) has no lifecycle scope or fragment manager for the
        // KYC check: the page opens at once in a new task, as the link converter's doWithKycCheck does.
        if (context !is AppCompatActivity) {
            // The page is built from the same domain and path as the lifecycle branch below, but
            // this branch does not record the reward hub click with RatingManager.
            context.startActivity(Intent(context, WebActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("webUrl", CloudHttp.getInstance().cloudDomain + context.getString(R.string.reward_hub_url_path))
                .putExtra("title", context.getString(R.string.reward_hub_title)))
            return
        }

        // The coroutine belongs to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed while the KYC check is pending.
        context.lifecycleScope.launch {
            if (isNeedToVerifyKyc) {
                // If getKycService returns null, the safe call leaves result null, and navigation
                // then goes on as if the check had passed.
                val result =
                    AccountAuthHelper.getKycService(context)
                        ?.startKycCompletionCheck(context.supportFragmentManager, false, channel = KycChannel.VOUCHER)
                // Only an explicit refusal stops the navigation
                if (result == false) {
                    return@launch
                }
            }
            // The click is recorded only once the KYC step has not refused, and it is recorded
            // before the page opens.
            RatingManager.getInstance().rewardHubClicked(context)
            val url = CloudHttp.getInstance().cloudDomain + context.getString(R.string.reward_hub_url_path)
            val title: String = context.getString(R.string.reward_hub_title)
            // A BaseActivity opens the page through its own method, and any other
            // AppCompatActivity uses the static BaseWebActivity helper, with the same URL and
            // title.
            if (context is BaseActivity) {
                context.startWebActivity(url, title)
            } else {
                BaseWebActivity.startWebActivity(context, url, title)
            }
        }
    }

    override fun recordForbiddenTime(WithdrawInterval: WithdrawIntervalModel) {
        // The interval is forwarded unchanged to WithdrawForbiddenModel, which holds the recorded
        // forbidden time.
        WithdrawForbiddenModel.recordForbiddenTime(WithdrawInterval)
    }
}
