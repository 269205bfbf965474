/*
 * Shows each dialog over a bare AppCompatActivity built by Robolectric and feeds it one data item.
 * The test then reads its views and taps its buttons through tap. The device dialogs check the
 * shown device name and that the right button's listener receives the dialog itself. The address
 * dialogs check the name, address and button wording chosen by whiteStatus.
 */
package com.binance.mine.dialog

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.mine.dialog.DeviceRemoveDialog
import com.app.library.utils.ClickThrottle
import app.mine.dialog.WithdrawAddressDialog
import com.binance.mine.R
import com.binance.mine.bean.DeviceItem
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The older account pages' dialogs, which no screen of the build opens: each shown over a plain activity as its own
 * code allows, its data on screen and its buttons' taps handed on (after the 100 ms the dialogs post them with).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp")
class MineDialogsTest {

    /**
     * setTheme must come before setup(), which runs onCreate; AppCompat views and dialogs need an
     * AppCompat theme by then.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** A tap as a user's next one (ClickThrottle takes one tap in 500 ms of the wall clock). */
    private fun tap(view: TextView) {
        // Clearing the shared instance makes the throttle forget the previous tap, so back-to-back
        // taps in one test are not dropped. Idling the looper then runs the posted click.
        ClickThrottle.instance = null
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theDeviceDialogsNameTheDeviceByItsAgentAndHandOnTheConfirmTap() {
        // The agent field is semicolon-separated, and the delete dialog is expected to show its
        // last part: "Android;14;Pixel 8" gives "Pixel 8".
        val device = DeviceItem(1, 1, "Istanbul", "Android;14;Pixel 8", "127.0.0.1", null, 0L, 0)
        var confirmed: DialogInterface? = null
        val delete = DeleteDeviceDialog(activity())
        delete.setDeviceInfo(device)
        delete.setRightOnClickListener { d, _ -> confirmed = d }
        delete.show()
        assertEquals("Pixel 8", delete.findViewById<TextView>(R.id.tv_device_name).text.toString())
        tap(delete.findViewById(R.id.tv_right))
        // assertSame proves the listener received this very dialog as its DialogInterface, not
        // just that some listener ran.
        assertSame(delete, confirmed)
        tap(delete.findViewById(R.id.tv_left))
        // The left button closes the dialog.
        assertFalse(delete.isShowing)

        val remove = DeviceRemoveDialog(activity())
        // DeviceRemoveDialog shows the deviceName field rather than the agent, so a distinct name
        // tells the two sources apart.
        remove.setDeviceItem(device.copy(deviceName = "Galaxy S23"))
        remove.setRightOnClickListener { d, _ -> confirmed = d }
        remove.show()
        assertEquals("Galaxy S23", remove.findViewById<TextView>(R.id.H1).text.toString())
        tap(remove.findViewById(R.id.j2))
        // confirmed still held the delete dialog from above; assertSame against remove shows the
        // new listener replaced it.
        assertSame(remove, confirmed)
    }

    @Test
    fun theAddressDialogsShowTheAddressAndOfferToAddItToTheWhitelistOrRemoveIt() {
        // whiteStatus 0 makes the edit dialog's right button offer to add the address and makes
        // isAddToWhitelist true.
        val address = WithdrawAddressDetailItem(7, "BTC", "BTC", "bc1qexample", "cold wallet", whiteStatus = 0)
        val edit = EditAddressDialog(activity())
        edit.setCoinData(address, 3)
        var tapped: DialogInterface? = null
        edit.setRightOnClickListener { d, _ -> tapped = d }
        edit.show()
        assertEquals("cold wallet", edit.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("bc1qexample", edit.findViewById<TextView>(R.id.tv_address).text.toString())
        val right = edit.findViewById<TextView>(R.id.tv_right)
        assertEquals(edit.context.getString(R.string.mine_edit_address_dialog_btn_add), right.text.toString())
        assertTrue(edit.isAddToWhitelist())
        tap(right)
        assertSame(edit, tapped)
        // The position passed to setCoinData stays on the dialog for the caller to read after the
        // tap.
        assertEquals(3, edit.position)

        val withdraw = WithdrawAddressDialog(activity())
        // The same address with whiteStatus 1 goes to the withdraw dialog, which is expected to
        // show the coin in o1 and the F string in j2.
        withdraw.setItem(address.copy(whiteStatus = 1), 3)
        withdraw.show()
        assertEquals("BTC", withdraw.findViewById<TextView>(R.id.o1).text.toString())
        assertEquals(withdraw.context.getString(R.string.F), withdraw.findViewById<TextView>(R.id.j2).text.toString())
    }
}
