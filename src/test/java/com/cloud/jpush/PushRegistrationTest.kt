/*
 * Checks push registration without launching any screen. Before each test the shared server is
 * reset, the app is set up against it, the active network is made to read as connected Wi-Fi, and
 * a local receiver counts push alert broadcasts in alerts. The test then asks for registration
 * twice, once before and once after the push config starts, and checks what the server recorded: a
 * single device carrying the helper's registration id and the "login" action, one alert, and a
 * feedback entry posted afterwards.
 */
package com.cloud.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.StandInApp
import com.cloud.jpush.di.JpushModule_ProvideJpushApiServiceFactory
import com.cloud.jpush.init.MtJpushConfig
import com.cloud.jpush.init.PushRegistrationHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import standin.server.PushEndpoints
import standin.server.StandInServer

/** The push job: the device registers its push token with the server, and a tapped notification is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRegistrationTest {

    private val server = StandInServer.shared()
    private val push = server.get(PushEndpoints::class.java)
    /**
     * Counts alerts received on the local broadcast manager. The test expects exactly 1 once a
     * registration has gone through.
     */
    private var alerts = 0

    @Before
    fun start() {
        // Resets the server before each test, so that the single() checks below only see entries
        // from this test.
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // the device is on Wi-Fi (the sandbox's default mobile network has no subtype name)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The receiver is registered with LocalBroadcastManager, so it only counts alerts sent
        // through that manager. System-wide broadcasts of the same action never reach it.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                alerts++
            }
        }, IntentFilter("com.x.action.push.alert"))
    }

    @Test
    fun aDeviceRegistersOnlyOnceThePushPartHasGivenItAToken() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val client = JpushModule_ProvideJpushApiServiceFactory.provideJpushApiService()

        // before the push part starts there is no token, so nothing is sent
        client.registerJPush(app, "login")
        assertTrue(push.devices.isEmpty())

        // The push config has to start before the second registerJPush. Only after that does a
        // registration id exist for the device to send.
        MtJpushConfig.initJpush(app)
        client.registerJPush(app, "login")
        // Runs the work queued on the main looper, such as delivering local broadcasts, before the
        // assertions read the devices and alerts.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the call made before the token existed had recorded a device, or if
        // two devices were recorded.
        val device = push.devices.values.single()
        assertEquals(PushRegistrationHelper.getRegistrationId2(app), device.token)
        assertEquals("login", device.action)
        assertEquals(1, alerts)

        client.postFeedback("click", "m-7", "trace-1", "jiguang", "t-1")
        assertEquals("m-7", push.feedback.single().msgId)
    }
}
