package com.cloud.crypto

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import binance.app.main.module.MainActivity
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lite.main.view.LiteMainFragment
import com.cloud.lite.main.viewmodel.LiteHomeViewModel
import com.cloud.lib.common.widget.SearchBar
import com.cloud.wallet.capital.view.CapitalSelectorActivity
import com.cloud.wallet.internal.R
import model.FunctionType
import java.time.Duration

/**
 * The app started from its launcher in lite mode, with the lira withdrawal and the crypto deposit and
 * withdrawal among the six functions the user chose for the lite home: [tap] taps one of them, [pickAsset]
 * picks the asset in the crypto pages' asset picker; each with a finger's tap.
 */
object LiteHomeFunctions {

    private val chosen = listOf(FunctionType.FIAT_WITHDRAW, FunctionType.CRYPTO_DEPOSIT, FunctionType.CRYPTO_WITHDRAW,
        FunctionType.MARKET, FunctionType.SUPPORT_CENTER, FunctionType.STAKING)

    fun tap(driver: AppDriver, function: FunctionType) {
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        LocalStore.getInstance().put("key_functions_home_new", LiteMainFragment.joinFunctionNames(chosen))
        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        val lite = main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment
        // the lira withdrawal takes the balances that the home has loaded
        driver.until { ViewModelProvider(lite).get(LiteHomeViewModel::class.java).spotAccount != null }
        val views = with(lite.binding.includeWallet) { listOf(function1, function2, function3, function4, function5, function6) }
        driver.settle(Duration.ofSeconds(1)) // a function takes one tap a second
        driver.tap(views[chosen.indexOf(function)])
    }

    /** In the asset picker that the crypto deposit or withdrawal opened, searches [asset] and taps its row. */
    fun pickAsset(driver: AppDriver, asset: String) {
        driver.until { driver.top() is CapitalSelectorActivity }
        val picker = driver.top() as CapitalSelectorActivity
        val list = picker.findViewById<RecyclerView>(R.id.j2)
        picker.findViewById<SearchBar>(R.id.p2).inputView.setText(asset)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.p3)?.text?.toString() == asset }
        driver.until { row() != null }
        driver.settle(Duration.ofSeconds(1))
        driver.tap(row()!!)
    }

    fun reset() {
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        LocalStore.getInstance().remove("key_functions_home_new")
    }
}
