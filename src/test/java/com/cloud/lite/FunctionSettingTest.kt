package com.cloud.lite

import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lite.main.view.FunctionSettingActivity
import com.cloud.lite.main.view.LiteMainFragment
import model.FunctionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.time.Duration

/** The Lite home's function editor: Convert put in place of the first function is saved and the home's grid shows it. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class FunctionSettingTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        LocalStore.getInstance().put("key_functions_home_new", "")
    }

    @Test
    fun aChangedFunctionIsSavedAndShownOnTheLiteHome() {
        StandInServer.shared().reset()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        val lite = main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment
        assertEquals(FunctionType.FIAT_DEPOSIT, lite.binding.includeWallet.function1.curFunction)

        lite.binding.includeWallet.ivFunctionSetting.performClick()
        driver.until { driver.top() is FunctionSettingActivity }
        val editor = driver.top() as FunctionSettingActivity
        driver.settle(Duration.ofSeconds(1))
        editor.binding.function1.performClick()
        driver.settle(Duration.ofSeconds(1))
        editor.binding.functionList7.performClick()
        driver.until { editor.binding.tvSave.isEnabled }
        driver.settle(Duration.ofSeconds(1))
        editor.binding.tvSave.performClick()

        driver.until { driver.top() is MainActivity && lite.binding.includeWallet.function1.curFunction == FunctionType.CONVERT }
        assertEquals("CONVERT,EASY_BUY_SELL,MARKET,CRYPTO_DEPOSIT,SUPPORT_CENTER,STAKING",
            LocalStore.getInstance().getString("key_functions_home_new", ""))
        assertEquals(main.getString(R.string.function_convert),
            lite.binding.includeWallet.function1.findViewById<TextView>(R.id.r0)!!.text.toString())
    }
}
