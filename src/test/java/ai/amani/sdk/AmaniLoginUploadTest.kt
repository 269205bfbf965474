/*
 * Robolectric tests that drive the SDK's login, document uploads and selfie uploads against a
 * local TLS test server. The server's endpoint object issues tokens and records customers and
 * uploads. Before each test its records are reset, the process-wide SDK state is cleared, the
 * server's certificate is pinned and the SDK is initialised on the server's base URL. Results come
 * back through callbacks into local variables, which await polls while running the main looper.
 */
package ai.amani.sdk

import ai.amani.base.util.GPSTracker
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.interfaces.ILoginCallBack
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.document.FileWithType
import android.Manifest
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import networkmanager.common.network.NetworkManager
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
import java.io.File

/** The SDK's entry (initAmani: login, customer, steps), a document upload and a bio-login upload, against the vendor's v1 API in the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmaniLoginUploadTest {

    private val server = StandInServer.sharedTls()
    private val vendor = server.get(KycSdkEndpoints::class.java)

    @Before
    fun start() {
        // Resets first, so tokens, customers and uploads from an earlier test never reach this
        // test's asserts.
        vendor.reset()
        // Clears the instance before init, because init is ignored while an instance exists.
        forget()
        // Pins the test server's own certificate, so the SDK's TLS calls to it can be made.
        SSLPinningManager.sharedInstance().init(server.certificatePem().byteInputStream())
        Amani.init(RuntimeEnvironment.getApplication(), server.baseUrl() + "amani", AmaniVersion.V1)
    }

    /** The SDK's instance and its API client are process-wide: each test sets them up afresh. */
    @After
    fun forget() {
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
        NetworkManager.retrofit = null
        NetworkManager.apiV1 = null
    }

    /**
     * Polls get until it returns non-null or 10 seconds pass. On timeout, get()!! throws a
     * NullPointerException and the test fails.
     */
    private fun <T> await(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (get() == null && System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the paused main looper, so callbacks posted there can fire.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return get()!!
    }

    /**
     * Always logs in for transaction "kyc-tx-1" and returns the callback's isSuccess. A token
     * issued for another id therefore checks the mismatch.
     */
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
        // A token the server issued for the same transaction must log in.
        assertEquals(true, login(activity, vendor.issue("kyc-tx-1")))

        var uploaded: Boolean? = null
        // One three-byte page typed as JPEG. Only the document type the server records is checked,
        // not the bytes.
        val page = arrayListOf(FileWithType(byteArrayOf(1, 2, 3), "image/jpeg"))
        Amani.sharedInstance().Document().upload(activity, "XXX_ID_0", page, object : IUploadCallBack {
            override fun cb(isSuccess: Boolean) { uploaded = isSuccess }
        })
        assertEquals(true, await { uploaded })
        // The server records each uploaded document type under its transaction id.
        assertEquals(listOf("XXX_ID_0"), vendor.uploads("kyc-tx-1"))
    }

    @Test
    fun aTokenTheVendorDidNotIssueFailsTheLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val issued = vendor.issue("kyc-tx-2")
        // A token the server never issued must fail.
        assertEquals(false, login(activity, "e30.eyJjb21wYW55X2lkIjo3fQ.forged"))
        // a token issued for another verification does not open this card number's customer either
        assertEquals(false, login(activity, issued))
        // Neither failed login leaves a customer record under kyc-tx-1.
        assertEquals(null, vendor.customers["kyc-tx-1"])
    }

    /** A bio-login upload may be given no callback: it still starts, and takes the stored selfie (clearing its file). */
    @Test
    fun aBioLoginUploadWithoutACallbackTakesTheSelfie() {
        val selfie = File(RuntimeEnvironment.getApplication().cacheDir, "selfie.jpg")
        // Writes a real 8x8 JPEG, so the stored path points at a file that decodes.
        selfie.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Saves the path where the bio-login upload reads the selfie from.
        SessionManager.saveSelfieImagePath("SELFIE_IMAGE", selfie.path)
        Amani.sharedInstance().BioLogin().upload("XXX_SE_0", vendor.issue("kyc-tx-1"), 1, null)
        // Passes once the selfie file is deleted. If the file is still there after 10 seconds,
        // await throws.
        await { if (selfie.exists()) null else true }
    }

    /** An auto-captured selfie's upload reaches the customer, and its worker thread ends once the upload is handed off. */
    @Test
    fun anAutoCapturedSelfieUploadEndsItsWorker() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals(true, login(activity, vendor.issue("kyc-tx-1")))
        val selfie = File(RuntimeEnvironment.getApplication().cacheDir, "selfie.jpg")
        selfie.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        SessionManager.saveSelfieImagePath("SELFIE_IMAGE", selfie.path)
        var uploaded: Boolean? = null
        Amani.sharedInstance().AutoSelfieCapture().upload(activity, "XXX_SE_0", object : IUploadCallBack {
            override fun cb(isSuccess: Boolean) { uploaded = isSuccess }
        })
        assertEquals(true, await { uploaded })
        assertEquals(listOf("XXX_SE_0"), vendor.uploads("kyc-tx-1"))
        // Passes once no live thread has a stack frame from a class whose name contains
        // UploadAutoCapturedSelfie. A worker still running after 10 seconds fails the test.
        await { if (Thread.getAllStackTraces().values.any { t -> t.any { it.className.contains("UploadAutoCapturedSelfie") } }) null else true }
    }

    /** The uploads' location (GPSTracker) on a phone with only GPS on: its last fix. */
    @Test
    fun aPhoneWithOnlyGpsOnGivesItsLastFix() {
        val app = RuntimeEnvironment.getApplication()
        // Only fine location is granted, the network provider is off and GPS is on, so the only
        // fix available comes from GPS.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.01; longitude = 28.97 })
        // The delta is 0.0, so the latitude must be exactly the GPS fix that was set.
        assertEquals(41.01, GPSTracker(app).latitude, 0.0)
    }
}
