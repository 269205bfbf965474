/*
 * Declares the app's navigation entry points, named for inbox, anti-phishing, security, capital,
 * withdrawal, settings and support screens, plus a few non-navigation calls such as the suspend
 * anti-phishing code fetch and recordForbiddenTime. Callers get an implementation through
 * NavigatorLocator, which asks the registered NavigatorProvider. NavigatorDefaults offers a scale
 * fetch that builds a new HaoDeskScaleApi on each call.
 */
package app.navigation2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.api.dto.CapitalDetailNetwork
import com.cloud.account.api.dto.CapitalDetailNetworks
import com.cloud.account.api.model.GoogleAuthParams
import com.cloud.account.api.model.HaoDeskScaleDto
import com.cloud.account.api.model.WithdrawIntervalModel
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import com.cloud.lib.http.response.ResponseHolder

interface Navigator {

    fun navigateToInboxSetting(context: Context)
    /**
     * All three identifiers are optional and default to null, so a caller may pass a full message,
     * only an id or only a tid; the interface itself requires none of them.
     */
    fun navigateToInboxDetail(
        context: Context,
        message: InboxMessageDto? = null,
        messageId: String? = null,
        tid: String? = null
    )

    fun navigateToInbox(context: Context)


    /**
     * Suspends and returns a ResponseHolder instead of opening a screen, so it must be called from
     * a coroutine.
     */
    suspend fun getAntiPhishingCode(): ResponseHolder<AntiPhishingCodeDto>
    fun navigateToAntiPhishingResult(activity: Activity, existCode: String)
    fun navigateToAntiPhishingIntroduce(activity: Activity, justIntroduce: Boolean)

    fun navigateToCurrency(context: Context)
    fun navigateToLanguage(context: Context)
    /**
     * isSingleTask is true when a caller leaves it out.
     */
    fun navigateToSecurity(context: Context, isSingleTask: Boolean =true)
    fun navigateToDeviceManagement(context: Context)
    fun navigateToFeedback(activity: FragmentActivity, page: Int)
    fun navigateToChangePassword(context: Context)

    fun navigateToDeviceDetails(context: Context, deviceId: Int, deviceName: String, deviceType: Int)


    fun navigateToCapitalNetworkSelector(
        context: Activity,
        requestCode: Int,
        networks: CapitalDetailNetworks,
        defaultNetwork: CapitalDetailNetwork?
    )

    /**
     * requestCode defaults to -1 and transitionPath to null when omitted.
     */
    fun navigateToCapitalSelector(
        context: Activity,
        requestCode: Int = -1,
        transitionPath: String? = null
    )

    fun navigateToWithdrawAddressManagement(context: Context)
    /**
     * preload defaults to true and capital to null.
     */
    fun navigateToAddWithdrawAddress(context: Context, preload: Boolean = true, capital: CapitalDetail? = null)

    fun navigateToSettings(context: Context)
    fun navigateToAccountManagement(context: Context)
    fun navigateToCountryCode(context: Context)

    fun navigateToAbout(context: Context)

    fun navigateToVoucher(context: Context, isNeedToVerifyKyc: Boolean)


    fun navigateToSupport(
        activity: FragmentActivity,
        callback: (() -> Unit)? = null
    )

    fun navigateToMessageManagement(context: Context)

    fun navigateToLearnAndEarn(context: Context)
    fun recordForbiddenTime(model: WithdrawIntervalModel)

    /**
     * 谷歌
     * */
    fun navigateToGoogleAuthenticator(
        context: Context,
        enable: Boolean = true,
        params: GoogleAuthParams? = null,
        callback: (() -> Unit)? = null
    )

    /**
     * 短信
     * */
    fun navigateToSmsAuthenticator(
        context: Activity,
        requestCode: Int? = null
    )

    object NavigatorDefaults {
        fun createHaoDeskScaleApi(navigator: Navigator): HaoDeskScaleApi {
            return HaoDeskScaleApi()
        }

        // Each call creates a new HaoDeskScaleApi and suspends on its GET, returning the
        // ResponseHolder as received.
        suspend fun fetchHaoDeskScale(navigator: Navigator): ResponseHolder<HaoDeskScaleDto> {
            return createHaoDeskScaleApi(navigator).fetchScale()
        }

    }
}
