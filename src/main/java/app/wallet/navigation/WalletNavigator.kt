/*
 * Routes wallet navigation: builds the wallet fragment for a given index and opens the KYC home
 * screen through a router path.
 */
package app.wallet.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import com.cloud.lib.common.router.Router
import com.cloud.wallet.view.WalletFragment

/**
 * 钱包模块统一导航能力。
 */
object WalletNavigator {

    fun createFragment(fragmentIndex: Int): Fragment {
        return WalletFragment.newInstance(fragmentIndex)
    }

    fun openKycHome(context: Context) {
        Router.path("/kyc/home").navigation(context)
    }
}
