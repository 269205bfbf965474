package binance.app.main.module.view

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.route.RouteTables
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.common.auth.UserManager
import binance.app.main.module.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The main screen's bottom bar: a tab moves the pager to its page; the wallet tab asks a signed-out user to log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiteBottomBarTest {

    private val warnings = mutableListOf<String>()
    private lateinit var bar: LiteBottomBar
    private lateinit var pager: ViewPager2

    @Before
    fun setUp() {
        // A signed-out user: no session left over from another test of this JVM (the store may not
        // be set up at all, and then nobody is signed in).
        runCatching { UserManager.getInstance().clear() }
        // As the app's ArouterInitalizer does at start.
        RouteTables.register()
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.setLogger(Warnings(warnings))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        pager = ViewPager2(activity).apply { adapter = Pages() }
        bar = LiteBottomBar(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        })
        bar.setupViewPager2(pager)
    }

    @Test
    fun eachTabShowsItsPage() {
        bar.clickTab(1)
        assertEquals(1, pager.currentItem)
        assertTrue(bar.findViewById<android.view.View>(R.id.tv_market)!!.isSelected)
        bar.clickTab(3)
        assertEquals(3, pager.currentItem)
        bar.clickTab(0)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun walletTabOfASignedOutUserAsksForTheLoginScreen() {
        bar.clickTab(2)
        bar.clickTab(4)
        // The pager stays where it was; the login screen opens.
        assertEquals(2, pager.currentItem)
        assertEquals("com.binance.cloud.login.ui.LoginActivity",
            // the router starts it from the main thread once its interceptors (on its own threads) let it through
            (1..100).firstNotNullOfOrNull {
                Thread.sleep(20)
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }?.component?.className)
    }

    private class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 5
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private class Warnings(private val out: MutableList<String>) : ILogger {
        override fun showLog(isShowLog: Boolean) {}
        override fun showStackTrace(isShowStackTrace: Boolean) {}
        override fun debug(tag: String?, message: String?) {}
        override fun info(tag: String?, message: String?) {}
        override fun warning(tag: String?, message: String?) { out.add(message ?: "") }
        override fun error(tag: String?, message: String?) {}
        override fun error(tag: String?, message: String?, e: Throwable?) {}
        override fun monitor(message: String?) {}
        override fun isMonitorMode() = false
        override fun getDefaultTag() = "ARouter"
    }
}
