package com.x.library.zxing.activity

import android.Manifest
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's scan button opens the scanner once the camera is allowed. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class HomeScanTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
    }

    @Test
    fun homesScanButtonOpensTheScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = driver.launch() as MainActivity
        main.findViewById<View>(com.binance.home.R.id.iv_scan).performClick()
        driver.until { driver.top() is ScanFragmentActivity }
    }
}
