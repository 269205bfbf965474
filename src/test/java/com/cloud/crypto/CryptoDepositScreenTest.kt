package com.cloud.crypto

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.StandInApp
import app.StandInApp.await
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.di.CryptoModule
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory
import com.cloud.crypto.v2.view.CryptoDepositV2Activity
import com.cloud.lib.common.auth.UserManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.CryptoEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The crypto deposit screen ("/crypto/deposit"), opened through the crypto navigator that AppComponent
 * hands out: the network picker opens with the asset's networks, an open network shows the account's
 * address on it, a suspended one shows no address and takes a reminder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CryptoDepositScreenTest {

    private val server = StandInServer.shared()
    private lateinit var sessionToken: String

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        RouteTables.register()
        ARouter.init(app)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("deniz@example.com", "hash", "90", "5320000000")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        sessionToken = session["sessionToken"] as String
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** Taps the network's row in the open picker and confirms it. */
    private fun pick(screen: CryptoDepositV2Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the buttons take one tap a second
        var picker: DialogFragment? = null
        await {
            picker = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it.isResumed && it.javaClass.simpleName == "DepositChooseNetworkDialogFragment" }
            picker != null
        }
        val list = picker!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        await { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_network).text.toString() == name }
        row.performClick()
        picker!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOpenNetworkShowsTheAccountsAddressAndASuspendedOneTakesAReminder() {
        val app = RuntimeEnvironment.getApplication()
        CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(CryptoModule())
            .navigateToCryptoDeposit(app, CryptoDepositArgument("USDT"))
        await { shadowOf(app).peekNextStartedActivity() != null } // the router starts it after its interceptors
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CryptoDepositV2Activity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(CryptoDepositV2Activity::class.java, started).setup().get()
        assertEquals("Deposit USDT", screen.findViewById<com.cloud.lib.uikit.titlebar.NuiTitleBar>(R.id.g1).customTitleView.text.toString())

        pick(screen, "Tron (TRC20)")
        val crypto = server.get(CryptoEndpoints::class.java)
        await { crypto.addresses.isNotEmpty() && text(screen, R.id.tv_address_value).isNotEmpty() }
        val address = crypto.addresses["$sessionToken|USDT|TRX"]!![0]
        assertEquals(address, text(screen, R.id.tv_address_value))
        assertEquals("Tron (TRC20)", text(screen, R.id.tv_network_value))
        assertEquals("> 1 USDT", text(screen, R.id.tv_min_deposit_value))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_qrcode).visibility)

        // deposits on BNB Smart Chain are suspended: no address, a reminder instead
        screen.findViewById<View>(R.id.iv_network_switch).performClick()
        pick(screen, "BNB Smart Chain (BEP20)")
        await { text(screen, R.id.tv_address_value) == "--" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_qrcode).visibility)
        val remind = screen.findViewById<com.cloud.lib.uikit.button.NuiButton>(R.id.btn_subscribe_reminder)
        assertEquals("Remind me", remind.text.toString())
        remind.performClick()
        var confirm: DialogFragment? = null
        await {
            confirm = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it.isResumed && it.javaClass.simpleName == "SetReminderDialogFragment" }
            confirm != null
        }
        confirm!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        await { remind.text.toString() == "Reminder set" }
        assertEquals(listOf("$sessionToken|USDT|BSC|1"), crypto.reminders)
    }
}
