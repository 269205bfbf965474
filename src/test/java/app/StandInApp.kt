package app

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.binance.common.library.deeplink.DeepLinkConverter
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.datacenter.kyc.KycService
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.StandInServer
import java.io.File

/**
 * The tests' common set-up: the app's storage, its environment (site TR) and its HTTP client on the server stand-in;
 * a signed-in account; and the wait on the main looper for what the app's background work brings back.
 */
object StandInApp {

    /** An account of the stand-in signed in there and in the app; [session] is its session token. */
    data class SignedIn(val account: AuthEndpoints.Account, val session: String)

    /**
     * Adds the account [email] (password Secret123, phone +90 [phone]) to the stand-in, signs it in there and gives the
     * app its user (with [user]'s fields besides uid and e-mail) and tokens.
     */
    fun signedIn(email: String, phone: String = "5551234567", user: Map<String, Any> = emptyMap()): SignedIn {
        val server = StandInServer.shared()
        val account = server.get(AuthEndpoints::class.java).addAccount(email, SecurityUtils.sha256("Secret123"), "90", phone)
        val tokens = server.get(AccountSecurityEndpoints::class.java).signIn(account)
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email) + user)
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(tokens["sessionToken"] as String)
        return SignedIn(account, tokens["sessionToken"] as String)
    }

    /**
     * Drops what the app keeps across accounts in static state, which the tests of one sandbox share: the KYC features
     * of the last account and the prewarmed answers (kept 60 s). StandInRunner calls it after each test.
     */
    @JvmStatic
    fun reset() {
        KycService.getInstance().newUserKycFeatures = null
        CloudPreRequest.requestMap.clear()
        // androidx's view models' factory keeps the application it was first made with (one a process on a device):
        // the next test's view models read their own application
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // a link that sent a guest to log in waits for the next login: not for another test's
        DeepLinkConverter::class.java.getDeclaredField("pendingLoginUri").apply { isAccessible = true }.set(DeepLinkConverter, null)
    }

    /** Returns the stand-in's address, which the app's environment now names. */
    fun init(app: Application): String {
        val server = StandInServer.shared()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        return domain
    }

    /** Runs the main looper until [condition] holds, for a minute at most (other builds may load the machine). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
