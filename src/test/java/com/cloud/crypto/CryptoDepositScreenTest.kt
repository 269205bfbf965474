package com.cloud.crypto

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import model.FunctionType
import org.junit.After
import standin.server.KycEndpoints
import com.cloud.crypto.v2.view.CryptoDepositV2Activity
import com.cloud.lib.common.auth.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.cloud.lib.common.databinding.CommonRichtextDialogBinding
import com.cloud.lib.common.prompter.commontip.CommonTipPrompter
import com.cloud.lib.common.widget.richtext.RichTextDialog
import standin.server.CommonEndpoints
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.CryptoEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The crypto deposit screen ("/crypto/deposit"), opened from the launcher: the lite home's crypto
 * deposit (past the KYC check) and USDT in its asset picker: the network picker opens with the
 * asset's networks, an open network shows the account's address on it, a suspended one shows no
 * address and takes a reminder.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class CryptoDepositScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private lateinit var sessionToken: String

    @Before
    fun start() {
        server.reset()
        sessionToken = StandInApp.signedIn("deniz@example.com", "5320000000").session
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) kyc.pass(sessionToken, step)
    }

    @After
    fun end() {
        driver.finishAll()
        LiteHomeFunctions.reset()
        UserManager.getInstance().clear()
    }

    /** The app runs, its clock going on (the paused choreographer's frames let fragment commits through). */
    private fun await(condition: () -> Boolean) = driver.until(condition)

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** Taps the network's row in the open picker and confirms it. */
    private fun pick(screen: CryptoDepositV2Activity, name: String) {
        driver.settle(Duration.ofSeconds(1)) // the buttons take one tap a second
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
        driver.tap(row)
        driver.until { (0 until list.childCount).map { list.getChildAt(it) }
            .any { it.isSelected && it.findViewById<TextView>(R.id.tv_network).text.toString() == name } }
        AppDriver.check(screen)
        driver.tap(picker!!.requireView().findViewById(R.id.btn_confirm))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the view as a finger does, a second after the last tap (the page's buttons take one tap a second). */
    private fun tap(screen: Activity, id: Int) {
        driver.settle(Duration.ofSeconds(1))
        driver.tap(screen.findViewById(id))
    }

    /** Taps the details toggle as a finger does and waits until its 200 ms slide has ended (its icon flips at the tap). */
    private fun toggleDetails(screen: Activity) {
        val icon = screen.findViewById<ImageView>(R.id.iv_more_details).drawable
        tap(screen, R.id.ll_more_details)
        driver.until { screen.findViewById<ImageView>(R.id.iv_more_details).drawable !== icon && screen.findViewById<View>(R.id.ll_more_details).isClickable }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anOpenNetworkShowsTheAccountsAddressAndASuspendedOneTakesAReminder() {
        LiteHomeFunctions.tap(driver, FunctionType.CRYPTO_DEPOSIT)
        LiteHomeFunctions.pickAsset(driver, "USDT")
        driver.until { driver.top() is CryptoDepositV2Activity }
        val screen = driver.top() as CryptoDepositV2Activity
        assertEquals("Deposit USDT", screen.findViewById<com.cloud.lib.uikit.titlebar.NuiTitleBar>(R.id.g1).customTitleView.text.toString())

        pick(screen, "Tron (TRC20)")
        val crypto = server.get(CryptoEndpoints::class.java)
        await { crypto.addresses.isNotEmpty() && text(screen, R.id.tv_address_value).isNotEmpty() }
        driver.settle()
        val address = crypto.addresses["$sessionToken|USDT|TRX"]!![0]
        assertEquals(address, text(screen, R.id.tv_address_value))
        assertEquals("Tron (TRC20)", text(screen, R.id.tv_network_value))
        assertEquals("> 1 USDT", text(screen, R.id.tv_min_deposit_value))
        // the address, its QR code (large enough to scan), the tip and the minimum are on the phone's screen
        val qr = screen.findViewById<View>(R.id.iv_qrcode)
        assertTrue(qr.width >= 150 * qr.resources.displayMetrics.density && AppDriver.onScreen(qr))
        assertTrue(AppDriver.onScreen(screen.findViewById(R.id.tv_deposit_tip)) && AppDriver.onScreen(screen.findViewById(R.id.tv_min_deposit_value)))
        assertEquals("Send only USDT to this address.", text(screen, R.id.tv_deposit_tip))
        // each detail's label lies beside its value: the minimum, the confirmations to be credited and to withdraw
        for ((label, value) in listOf(R.id.tv_min_deposit_label to R.id.tv_min_deposit_value,
                R.id.tv_arrival_label to R.id.tv_arrival_value, R.id.tv_lock_label to R.id.tv_lock_value)) {
            val (l, v) = listOf(label, value).map { screen.findViewById<View>(it) }
            assertTrue(text(screen, label).isNotBlank() && AppDriver.apart(l, v) && l.top == v.top)
        }
        AppDriver.check(screen)
        // the details toggle (it starts as collapsed while the details show): expand, collapse, expand; collapsed,
        // the details are hidden, none lies over the QR code or the tip; expanded, each label is seen whole again
        val labels = listOf(R.id.tv_min_deposit_label, R.id.tv_arrival_label, R.id.tv_lock_label).map { screen.findViewById<View>(it) }
        fun seen(v: View) = android.graphics.Rect().takeIf { v.getGlobalVisibleRect(it) }
        for (expand in listOf(true, false, true)) {
            toggleDetails(screen)
            if (expand) assertTrue(labels.all { seen(it)?.height() == it.height })
            else assertTrue(labels.all { seen(it) == null })
            AppDriver.check(screen)
        }
        // the copy icon puts the address on the clipboard
        tap(screen, R.id.iv_address_copy)
        val clipboard = screen.getSystemService(android.content.ClipboardManager::class.java)
        driver.until { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == address }

        // deposits on BNB Smart Chain are suspended: no address, a reminder instead
        tap(screen, R.id.iv_network_switch)
        pick(screen, "BNB Smart Chain (BEP20)")
        await { text(screen, R.id.tv_address_value) == "--" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_qrcode).visibility)
        val remind = screen.findViewById<com.cloud.lib.uikit.button.NuiButton>(R.id.btn_subscribe_reminder)
        assertEquals("Remind me", remind.text.toString())
        AppDriver.check(screen)
        tap(screen, R.id.btn_subscribe_reminder)
        var confirm: DialogFragment? = null
        await {
            confirm = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it.isResumed && it.javaClass.simpleName == "SetReminderDialogFragment" }
            confirm != null
        }
        driver.settle()
        AppDriver.check(screen)
        driver.tap(confirm!!.requireView().findViewById(R.id.btn_confirm))
        await { remind.text.toString() == "Reminder set" }
        assertEquals(listOf("$sessionToken|USDT|BSC|1"), crypto.reminders)
    }

    /** A notice that the server sets for the crypto deposit page shows over it as it opens, its title and text; OK closes it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aNoticeSetAtTheServerShowsOnTheDepositPageUntilOk() {
        server.get(CommonEndpoints::class.java).tip(CommonTipPrompter.POSITION_CRYPTO_DEPOSIT, "Tron upgrade", "<p>Tron deposits may arrive late today.</p>")
        LiteHomeFunctions.tap(driver, FunctionType.CRYPTO_DEPOSIT)
        LiteHomeFunctions.pickAsset(driver, "USDT")
        driver.until { driver.top() is CryptoDepositV2Activity }
        val screen = driver.top() as CryptoDepositV2Activity
        fun notice() = ShadowDialog.getShownDialogs().filterIsInstance<RichTextDialog>().singleOrNull { it.isShowing }
        driver.until { notice() != null }
        driver.settle()
        val dialog = notice()!!
        val binding = CommonRichtextDialogBinding.bind(dialog.findViewById<View>(R.id.uikit_ok_dilaog_holder)!!.parent as View)
        assertEquals("Tron upgrade", binding.tvTitle.text.toString())
        assertTrue(shadowOf(binding.webview).lastLoadDataWithBaseURL.data.contains("<body><p>Tron deposits may arrive late today.</p></body>"))
        assertTrue(AppDriver.apart(binding.tvTitle, binding.dialogBtnOk))
        AppDriver.check(screen)
        driver.tap(binding.dialogBtnOk)
        driver.until { !dialog.isShowing }
    }
}
