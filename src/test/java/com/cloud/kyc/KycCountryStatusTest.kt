package com.cloud.kyc

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The main screen asks a signed-in account's KYC country status at start (v1/kyc/country-status), which the stand-in
 * answers from the account's record: a holder of a Turkish ID number has their nationality on record.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycCountryStatusTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        server.reset()
    }

    @Test
    fun theMainScreenFindsTheAccountsNationalityOnRecord() {
        server.reset()
        StandInApp.signedIn("tckn@example.com")
        val main = driver.launch() as MainActivity
        driver.until { main.viewModel.kycApproved.value != null }
        assertEquals(true, main.viewModel.kycApproved.value)
        AppDriver.check(driver.settle())
    }
}
