/*
 * Declares the screens and the selection dialog that travel-rule flows can open.
 * DeclarationDialogLocator.loadNavigator hands back an implementation, or null when none is found,
 * so callers must handle a missing navigator.
 */
package crypto

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument

/**
 * Only navigateToTransactionDeclaration lets context be omitted, defaulting to null. The refund
 * and dialog entries take no NavigationCallback, so their callers cannot observe a routing result;
 * every other callback defaults to null.
 */
interface TravelRuleNavigator {

    /**
     * 跳转交易申报转账
     */
    fun navigateToTransactionDeclaration(
        context: Context? = null,
        argument: TransactionDeclarationArgument,
        callback: NavigationCallback? = null)

    /**
     * 跳转交易申报列表
     */
    fun navigateToTransactionDeclarationList(
        context: Context,
        callback: NavigationCallback? = null
    )

    /**
     * 跳转交易退款
     */
    fun navigateToTransactionRefund(
        context: Context,
        argument: TransactionRefundArgument
    )

    /**
     * 显示申报页入口选择弹窗
     */
    fun showDeclarationTypeDialog(
        fragmentManager: FragmentManager,
        context: Context,
        declarationArgument: TransactionDeclarationArgument,
        refundArgument: TransactionRefundArgument,
    )

    /**
     * 跳转加密提币
     */
    fun navigateToCryptoWithdraw(context: Context, argument: CryptoWithdrawArgument, callback: NavigationCallback? = null)

    /**
     * 跳转加密充币
     */
    fun navigateToCryptoDeposit(context: Context, argument: CryptoDepositArgument, callback: NavigationCallback? = null)
}
