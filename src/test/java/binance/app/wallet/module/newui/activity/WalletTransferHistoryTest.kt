package binance.app.wallet.module.newui.activity

import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.wallet.module.R
import cn.jiguang.privates.push.api.NotificationMessage
import com.binance.common.library.jpush.CusterJPushReceiver
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.wallet.transfer.repository.TransferRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints

/**
 * The global-account transfer history "/wallet/transfer/history", which a tapped transfer push opens: the
 * account's transfers of the last seven days (v1/binance/transfer/orders) with their status and order numbers.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class WalletTransferHistoryTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aTransferPushOpensTheHistoryWithTheTransfer() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-transfer-history"))
        UserManager.getInstance().setToken("token-transfer-history")
        UserManager.getInstance().setSessionToken("session-transfer-history")
        server.get(WalletEndpoints::class.java).link("session-transfer-history", "ayse@global.example")
        runBlocking { TransferRepository().transfer("BTC", "0.01") }
        driver.launch()
        ShadowChoreographer.setPaused(true)
        // a device starts only an activity that the manifest declares (Robolectric starts any unless told to check)
        shadowOf(app).checkActivities(true)

        CusterJPushReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            msgId = "m-transfer"
            notificationExtras = """{"action":1,"internalPage":"/wallet/binance-transfer?asset=BTC"}"""
        })
        val page = driver.settle() as WalletTransferHistoryActivity
        val list = page.getBinding()!!.rvList
        driver.until { list.childCount > 0 }
        // the one transfer is the list's one row, shown in full inside the window
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertTrue(AppDriver.onScreen(row))
        AppDriver.check(page)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("BTC", "0.01", app.getString(R.string.transfer_status_success), app.getString(R.string.wallet_transfer_source)),
            listOf(R.id.tvName, R.id.tvAmount, R.id.tvStatus, R.id.tvFrom).map(::text))
        // the stand-in's order number on the other side is "T" and the transfer's id
        assertEquals("T" + text(R.id.tvOrderNumber), text(R.id.tvBinanceOrderNumber))
    }

    @Test
    fun loadingMoreAddsTheNextPage() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-transfer-more"))
        UserManager.getInstance().setToken("token-transfer-more")
        UserManager.getInstance().setSessionToken("session-transfer-more")
        server.get(WalletEndpoints::class.java).link("session-transfer-more", "ayse@global.example")
        // one transfer more than a page of the history (20)
        runBlocking { repeat(21) { TransferRepository().transfer("BTC", "0.001") } }
        ShadowChoreographer.setPaused(true)
        Router.path("/wallet/transfer/history").navigation(app)
        val page = driver.settle() as WalletTransferHistoryActivity
        val list = page.getBinding()!!.rvList
        driver.until { list.adapter!!.itemCount == 20 }
        // the user swipes up to the end of the list, which loads the next page, until it is loaded
        fun loads() = synchronized(server) { server.asked("GET", "v1/binance/transfer/orders") }
        driver.until { if (loads() > 1) !page.getBinding()!!.refreshLayout.isInLoadingMore() else driver.swipe(list, 0f, -100f) }
        assertEquals(21, list.adapter!!.itemCount)
    }
}
