package ai.amani.sdk

import ai.amani.base.utility.AmaniVersion
import networkmanager.common.network.NetworkManagerClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK's start as the app's initializer makes it: the v1 API of the given host, set up once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmaniInitTest {

    @Test
    fun initPointsTheClientAtTheHostsV1ApiAndIgnoresALaterInit() {
        val app = RuntimeEnvironment.getApplication()
        // the instance is process-wide: start from none, as the app does
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
        Amani.init(app, "https://kyc.example.test", AmaniVersion.V1)
        val sdk = Amani.sharedInstance()
        assertEquals("https://kyc.example.test/api/v1/", NetworkManagerClient.getInstance().baseUrl)

        Amani.init(app, "https://other.example.test", AmaniVersion.V2)
        assertSame(sdk, Amani.sharedInstance())
        assertEquals(AmaniVersion.V1, Amani.VERSION)
        assertEquals("https://kyc.example.test/api/v1/", NetworkManagerClient.getInstance().baseUrl)
    }

    /** The next test's app starts the SDK afresh on its own host. */
    @After
    fun forget() {
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
    }
}
