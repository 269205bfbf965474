package binance.app.main.module.videochat

import android.app.Activity
import com.binance.hybrid.videochat.activity.BardActivity
import com.binance.hybrid.videochat.videocall.view.VideocallGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The H5 module's service as AppComponent provides it: a page's link opens in the container, a video call starts at the guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HybridServiceTest {

    @Test
    fun aLanguagePageOpensTheSupportChatAndAVideoCallStartsAtTheGuide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = HybridInternalModule_ProvideHybridServiceFactory.create().get()

        service.openCompatibleDeepLink(activity, "/{lang}/support/chat")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(BardActivity::class.java.name, page.component!!.className)
        // the support desk's chat page, on the host of the web domain that the JVM's apps set before (none in a JVM of its own)
        val url = page.getStringExtra("bundle_web_url")!!
        assertTrue(url, url.endsWith("chat"))

        service.startVideoCall(activity)
        assertEquals(VideocallGuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
