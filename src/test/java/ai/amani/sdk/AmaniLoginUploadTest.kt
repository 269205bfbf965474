package ai.amani.sdk

import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.interfaces.ILoginCallBack
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.document.FileWithType
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import networkmanager.common.network.NetworkManager
import networkmanager.common.network.NetworkManagerClient
import networkmanager.common.network.SSLPinningManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.KycSdkEndpoints
import standin.server.StandInServer

/** The SDK's entry (initAmani: login, customer, steps) and a document upload, against the vendor's v1 API in the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmaniLoginUploadTest {

    private val server = StandInServer.sharedTls()
    private val vendor = server.get(KycSdkEndpoints::class.java)

    @Before
    fun start() {
        vendor.reset()
        val app = RuntimeEnvironment.getApplication()
        Amani.init(app, server.baseUrl() + "amani", AmaniVersion.V1)
        // the SDK is set up once a process: point it at the stand-in's v1 API here as well
        Amani.VERSION = AmaniVersion.V1
        NetworkManager.retrofit = null
        NetworkManager.apiV1 = null
        SSLPinningManager.sharedInstance().init(server.certificatePem().byteInputStream())
        NetworkManagerClient.getInstance().init(app, server.baseUrl() + KycSdkEndpoints.BASE_V1, null, AmaniVersion.V1)
    }

    @After
    fun forget() {
        // the SDK's instance is process-wide: the next test sets it up afresh
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
        NetworkManager.retrofit = null
        NetworkManager.apiV1 = null
    }

    private fun <T> await(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return get()!!
    }

    private fun login(activity: FragmentActivity, token: String): Boolean {
        var result: Boolean? = null
        Amani.sharedInstance().initAmani(activity, "kyc-tx-1", token, "en", object : ILoginCallBack {
            override fun cb(isSuccess: Boolean) { result = isSuccess }
        })
        return await { result }
    }

    @Test
    fun theIssuedTokenLogsInAndTheIdPagesReachTheCustomer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals(true, login(activity, vendor.issue("kyc-tx-1")))

        var uploaded: Boolean? = null
        val page = arrayListOf(FileWithType(byteArrayOf(1, 2, 3), "image/jpeg"))
        Amani.sharedInstance().Document().upload(activity, "XXX_ID_0", page, object : IUploadCallBack {
            override fun cb(isSuccess: Boolean) { uploaded = isSuccess }
        })
        assertEquals(true, await { uploaded })
        assertEquals(listOf("XXX_ID_0"), vendor.uploads("kyc-tx-1"))
    }

    @Test
    fun aTokenTheVendorDidNotIssueFailsTheLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        vendor.issue("kyc-tx-1")
        assertEquals(false, login(activity, "e30.eyJjb21wYW55X2lkIjo3fQ.forged"))
        assertEquals(listOf<String>(), vendor.uploads("kyc-tx-1"))
    }
}
