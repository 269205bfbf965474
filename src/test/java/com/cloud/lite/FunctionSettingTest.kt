/*
 * Runs the app under StandInRunner as a signed-in user with the Lite home chosen, then walks the
 * function editor by clicking its views. AppDriver launches the main activity, and until() waits
 * on conditions. settle() gives queued work time between clicks. The editor's view model holds six
 * slots. The test empties the first slot, tries a function that is already shown, fills the gap
 * with another, saves, and reads the Lite home's first slot. end() finishes all activities and
 * resets the stored home mode, function list and user, so later tests do not inherit them.
 */
package com.cloud.lite

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lite.main.view.FunctionSettingActivity
import com.cloud.lite.main.view.LiteMainFragment
import model.FunctionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.time.Duration

/** The Lite home's function editor: a slot emptied, another function added to it, saved and shown on the Lite home. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class FunctionSettingTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        LocalStore.getInstance().put("key_functions_home_new", "")
        UserManager.getInstance().clear()
    }

    @Test
    fun aFunctionPickedForAnEmptiedSlotIsSavedToTheLiteHome() {
        // The server object is shared across tests, so it is reset first.
        StandInServer.shared().reset()
        StandInApp.signedIn("lite.functions@example.com")
        // The home mode flag is stored before launch, so the main activity opens the Lite home,
        // found by the tag lite.
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        val lite = main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment

        lite.binding.includeWallet.ivFunctionSetting.performClick()
        driver.until { driver.top() is FunctionSettingActivity }
        val editor = driver.top() as FunctionSettingActivity
        // The editor loads its functions asynchronously, and the test waits for all six slots
        // before reading them.
        driver.until { editor.viewModel.functions.value?.size == 6 }
        driver.settle()
        AppDriver.check(editor)
        // A copy is taken so the later comparison is against the slots as first loaded.
        val before = editor.viewModel.functions.value!!.toList()
        assertTrue(editor.binding.tvSave.isEnabled)

        editor.binding.function1.performClick() // empties the first slot
        driver.settle(Duration.ofSeconds(1))
        // With the first slot empty, save is disabled.
        assertFalse(editor.binding.tvSave.isEnabled)
        editor.binding.functionList6.performClick() // MARKET is shown already: not added twice
        driver.settle(Duration.ofSeconds(1))
        assertEquals(null, editor.viewModel.functions.value!![0])
        editor.binding.functionList2.performClick() // FIAT_WITHDRAW takes the empty slot
        driver.settle(Duration.ofSeconds(1))
        // The new function lands in the emptied first slot, and the other five keep their order.
        assertEquals(listOf(FunctionType.FIAT_WITHDRAW) + before.drop(1), editor.viewModel.functions.value)
        assertTrue(editor.binding.tvSave.isEnabled)

        editor.binding.tvSave.performClick()
        // Saving finishes the editor and returns to the resumed Lite home, whose first function
        // view is then read.
        driver.until { editor.isFinishing && lite.isResumed }
        assertEquals(FunctionType.FIAT_WITHDRAW, lite.binding.includeWallet.function1.curFunction)
    }
}
