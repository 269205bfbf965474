/*
 * Tests the network picker with no server data: networks are built from JSON with Gson and passed
 * to the route as a serializable list, checkNetwork names the preselected one, and inputType
 * "withdraw" makes rows show a fee. The first test checks that the current row is ticked, moves
 * the tick to the other row, confirms, and reads the Networks handed back in the result intent.
 * The second test shows that matching the current network uses the whole name, since one name here
 * contains the other.
 */
package binance.app.wallet.module.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.constants.data.Networks
import binance.app.wallet.module.R
import com.cloud.lib.common.router.Router
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The network picker "/wallet/check/network" (through the app's router, as the address pages open it): the asset's
 * networks with the current one checked, a withdrawal's fee, and the picked network handed back on confirm.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class NetworkPickerTest {

    private val driver = AppDriver()
    /**
     * The application serves both as the navigation context and as the source of the strings the
     * rows are compared against.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = driver.finishAll()

    /**
     * The name fills both network and networkName; withdrawFee "1" together with asset "USDT" is
     * what the fee row renders as "1 USDT".
     */
    private fun network(name: String) = Gson().fromJson(
        """{"asset":"USDT","network":"$name","networkName":"$name","withdrawEnable":1,"depositEnable":1,"withdrawFee":"1"}""",
        Networks::class.java
    )

    @Test
    fun aPickedNetworkIsHandedBack() {
        ShadowChoreographer.setPaused(true)
        // ETH is row 0 and BSC is row 1, and checkNetwork "ETH" puts the tick on row 0.
        Router.path("/wallet/check/network").withSerializable("networkList", arrayListOf(network("ETH"), network("BSC")))
            .withString("checkNetwork", "ETH").withString("inputType", "withdraw").navigation(app)
        val page = driver.settle() as NetwrokListActivity
        val list = page.getBinding()!!.lvListView
        driver.until { list.childCount == 2 }
        AppDriver.check(page)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.iv_check).visibility)
        // The fee text is the withdraw_fee string, a space, the fee, and the asset: for example
        // withdraw_fee + " 1 USDT".
        assertEquals(app.getString(R.string.withdraw_fee) + " 1 USDT", list.getChildAt(1).findViewById<TextView>(R.id.tv_fee).text.toString())

        // Tapping rl_item only moves the tick; nothing is handed back until the submit button is
        // pressed.
        list.getChildAt(1).findViewById<View>(R.id.rl_item).performClick()
        driver.until { list.getChildAt(1).findViewById<View>(R.id.iv_check).visibility == View.VISIBLE }
        driver.settle(Duration.ofSeconds(1)) // clicks count half a second apart (ClickThrottle)
        // The confirm control is the first child of xllSubmit.
        page.getBinding()!!.xllSubmit.getChildAt(0).performClick()
        driver.until { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The result carries the whole Networks object under "networkObj", and the test checks its
        // networkName.
        assertEquals("BSC", (shadowOf(page).resultIntent.getSerializableExtra("networkObj") as Networks).networkName)
    }

    /** A network whose name lies inside the current one's is not checked with it. */
    @Test
    fun onlyTheCurrentNetworkIsChecked() {
        ShadowChoreographer.setPaused(true)
        // "BNB" lies inside "BNB Smart Chain", so ticking by containment would wrongly tick row 0
        // as well.
        Router.path("/wallet/check/network").withSerializable("networkList", arrayListOf(network("BNB"), network("BNB Smart Chain")))
            .withString("checkNetwork", "BNB Smart Chain").withString("inputType", "withdraw").navigation(app)
        val page = driver.settle() as NetwrokListActivity
        val list = page.getBinding()!!.lvListView
        driver.until { list.childCount == 2 }
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.iv_check).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.iv_check).visibility)
    }
}
