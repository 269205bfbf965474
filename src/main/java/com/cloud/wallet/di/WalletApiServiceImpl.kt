/*
 * Implements the wallet module's public service so that other modules can open wallet screens,
 * fetch Binance OAuth data and run transfer checks without depending on wallet internals. Most
 * methods pass their arguments straight to WalletPageNavigator or build a Router path with extras.
 * Repository calls create a fresh WalletRepository each time and send their results to separately
 * defined success, failure and catch handler objects. The transfer pre-check is the one multi-step
 * flow. It needs a logged-in user, then fetches KYC features, then runs the KYC completion check,
 * and only then requests the transfer status.
 */
package com.cloud.wallet.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.WalletPageNavigator
import com.cloud.wallet.api.WalletApiService
import com.cloud.wallet.api.data.WithdrawResultParams
import com.cloud.wallet.api.dto.BinanceOauthDto
import com.cloud.wallet.api.dto.History
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.repository.WalletRepository
import com.cloud.wallet.prechecker.FiatDepositGuideDialogFragment
import kyc.AccountAuthHelper
import kyc.KycChannel
import app.wallet.navigation.WalletNavigator
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds no fields, so each call depends only on its arguments and the singletons it reaches.
 */
internal class WalletApiServiceImpl : WalletApiService {

    override fun getWalletFragment(): Fragment {
        return WalletNavigator.createFragment(0)
    }

    override fun navigateToHistory(
        context: Context,
        type: Int,
        afterCallback: (() -> Unit)?
    ) {
        WalletPageNavigator.openHistory(context, type, afterCallback)
    }

    override fun navigateToWalletStaking(context: Context) {
        WalletPageNavigator.openHome(context)
    }

    override fun navigateToDetail(
        context: Context,
        type: Int,
        history: History
    ) {
        WalletPageNavigator.openHistoryDetail(context, type, history)
    }

    override suspend fun getBinanceOauth(): ResponseHolder<BinanceOauthDto> {
        // Returns the raw response holder, so callers handle success and failure themselves,
        // unlike doBinanceOauth.
        return WalletRepository().getBinanceOauth()
    }

    fun navigateToLeft(context: Context) {
        Router.path("/home/tutorial").navigation(context)
    }

    fun navigateToKycHome(context: Context) {
        WalletPageNavigator.openExternalModule(context)
    }

    override fun navigateToCoinDetail(context: Context, asset: SpotAccountAsset, walletData: SpotAccountDto) {
        WalletPageNavigator.openBalancesNew(context, asset, walletData)
    }

    override fun navigateToSmallConvert(context: Context, targetAsset: String?) {
        WalletPageNavigator.openConvertSmall(context, targetAsset)
    }

    override fun navigateToOrderList(context: Context) {
        WalletPageNavigator.openOrderList(context)
    }

    override fun navigateToTransfer(
        context: Context,
        email: String?,
        countryCode: String?,
        phoneNumber: String?
    ) {
        WalletPageNavigator.openTransfer(context, email, countryCode, phoneNumber)
    }

    override suspend fun navigateToTransferPreCheck(context: Context, fragmentManager: FragmentManager) {
        // Returns silently for logged-out users, so no KYC request or dialog is started.
        if (!UserManager.getInstance().isLogin()) return
        if (fragmentManager == null) return

        // Starts empty. kycFeatures.get() returns null unless the success handler stored a value,
        // and checkKycCompletion then receives null.
        val kycFeatures = AtomicReference<NewUserKycFeaturesDto?>()
        KycService.getInstance()
            .fetchNewUserKycFeaturesWithCache()
            .onSuccess(WalletApiServiceImplNavigateToTransferPreCheckClosure2(kycFeatures))
            .onFailure(WalletApiServiceImplNavigateToTransferPreCheckClosure3(context))
            .onCatch(WalletApiServiceImplNavigateToTransferPreCheckClosure4(context))

        // May return null, in which case the check below counts as failed and the transfer status
        // is never requested.
        val kycApiService = AccountAuthHelper.getKycApiService(context)

        // Only go on when the KYC check for Binance transfers passes
        val checkSuccess = kycApiService?.let {
            // Comparing with true turns a null result into false, and the elvis operator covers a
            // missing service, so only an explicit true lets the flow continue.
            it.checkKycCompletion(fragmentManager, kycFeatures.get(), false, channel = KycChannel.BINANCE_TRANSFER) == true
        } ?: false
        if (checkSuccess) {
            // Runs only after the KYC check passes. Its success handler receives this instance and
            // the context for the next step.
            getTransferStatus()
                .onSuccess(WalletApiServiceImplNavigateToTransferPreCheckClosure5(this, context))
                .onFailure(WalletApiServiceImplNavigateToTransferPreCheckClosure6(context))
                .onCatch(WalletApiServiceImplNavigateToTransferPreCheckClosure7(context))
        }
    }

    override fun navigateToCapitalSelector(context: Activity, type: Int, requestCode: Int?) {
        val postcardWrapper = Router.path("/wallets/capital/select")
            .withInt("wallet_capital_key_from_type", type)

        // A non-null requestCode starts the selector so that a result is delivered to the
        // activity. Otherwise it is a plain navigation.
        if (requestCode != null) {
            postcardWrapper.navigation(context, requestCode)
        } else {
            postcardWrapper.navigation(context)
        }
    }

    override fun navigateToWalletActivity(context: Context) {
        WalletPageNavigator.openBalances(context)
    }

    override fun showFiatDepositGuideDialog(fragmentManager: FragmentManager, callback: (Int) -> Unit) {
        FiatDepositGuideDialogFragment.newInstance(callback)
            .show(fragmentManager, "FiatDepositGuideDialogFragment")
    }

    override fun navigateToPnlAnalysis(context: Context, totalBTC: String, totalFiat: String) {
        Router.path("/wallets/pnl/analysis")
            .withString("totalBTC", totalBTC)
            .withString("totalFiat", totalFiat)
            .navigation(context)
    }

    fun navigateToAssetPnlAnalysis(context: Context, asset: SpotAccountAsset?) {
        // The asset may be null and is passed as a Serializable extra under the key "asset".
        Router.path("/wallets/assetPNL/analysis")
            .withSerializable("asset", asset)
            .navigation(context)
    }

    fun navigateToWithdrawResult(context: Context, params: WithdrawResultParams) {
        Router.path("/wallet_v2/withdraw/result")
            .withParcelable("params", params)
            .navigation(context)
    }

    suspend fun doBinanceOauth(context: Context) {
        // Registers only a success handler, so a failed OAuth fetch produces no callback here.
        WalletRepository().getBinanceOauth()
            .onSuccess(WalletApiServiceImplDoBinanceOauthClosure2(context))
    }

    suspend fun bindTransferAccount(
        context: Context,
        code: String,
        state: String,
        callback: (Boolean, String?) -> Unit
    ) {
        // The failure handler is registered before the success handler. Both receive the same
        // callback, which takes a Boolean and an optional String.
        WalletRepository().postBinanceOauth(code, state)
            .onFailure(WalletApiServiceImplBindTransferAccountClosure2(callback))
            .onSuccess(WalletApiServiceImplBindTransferAccountClosure3(callback))
    }

    internal suspend fun goBindBinance(context: Context) {
        val dialogBuilder = TipDialog(
            context,
            context.resources.getString(R.string.wallet_bind_binance_title),
            R.drawable.wallet_bind_binance_icon
        )
        // Cancelable and dismissable by an outside touch. With the cancel button hidden, these are
        // the only ways to close the dialog without the confirm button.
        dialogBuilder.setCancelable(true)
        dialogBuilder.setCanceledOnTouchOutside(true)
        dialogBuilder.hideCancelBtn(true)
        dialogBuilder.setHeader(context.getString(R.string.wallet_bind_binance_header))
        dialogBuilder.setBtnTexts(context.getString(R.string.wallet_bind_binance_confirm), "")
        // The click listener gets the dialog, this instance and the context, so it can act on the
        // dialog and start the next step.
        dialogBuilder.setDialogBtnClickListener(WalletApiServiceImplGoBindBinanceClosure2x1(dialogBuilder, this, context))
        dialogBuilder.show()
    }
}
