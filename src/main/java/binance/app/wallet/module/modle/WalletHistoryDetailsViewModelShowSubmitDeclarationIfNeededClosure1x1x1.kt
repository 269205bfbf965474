/*
 * Click handler for a FrameLayout. It records a tracking event, then, depending on the history
 * entry's status, opens the transaction declaration screen, the refund screen, or a dialog
 * offering both. Both argument objects are built from the history's id before the status is
 * checked. The navigator is looked up from the view model's activity in each branch, and a null
 * navigator means nothing opens. Any status other than 18, 19 or 22 only records the click.
 */
package binance.app.wallet.module.modle

import android.widget.FrameLayout

import binance.app.wallet.module.entity.History

import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker

import crypto.DeclarationDialogLocator

internal class WalletHistoryDetailsViewModelShowSubmitDeclarationIfNeededClosure1x1x1(private  val  history: History, private  val viewModel: WalletHistoryDetailsViewModel) : (FrameLayout) -> Unit {
  override fun invoke(it: FrameLayout) {
    TrTravelRuleTracker.trackDepositHistorySubmitDeclarationClick()
    val declarationArgument =  TransactionDeclarationArgument(1,history.id.toString())
    // The refund argument takes the id as a Long, while the declaration argument above takes it as
    // a String.
    val refundArgument =  TransactionRefundArgument(true, history.id.toLong(), history.transferType)
    val activity = viewModel.view

    if (history.status == 19){
      DeclarationDialogLocator.loadNavigator(activity)?.let {
        it.navigateToTransactionDeclaration(activity,declarationArgument)
      }

    }

    if (history.status == 22){
      DeclarationDialogLocator.loadNavigator(activity)?.let {
        it.navigateToTransactionRefund(activity,refundArgument)
      }

    }

    if (history.status == 18){
      // For status 18, a travelRuleStatus of 0 goes straight to the declaration screen. Any other
      // value, null included, shows the dialog instead.
      if (history.travelRuleStatus?.toInt() == 0){
        DeclarationDialogLocator.loadNavigator(activity)?.let {
          it.navigateToTransactionDeclaration(activity,declarationArgument)
        }
      }else{
        DeclarationDialogLocator.loadNavigator(activity)?.let {
          // The dialog receives both arguments and is hosted by the activity's
          // supportFragmentManager.
          it.showDeclarationTypeDialog(viewModel.view.supportFragmentManager,activity,declarationArgument,refundArgument)
        }
      }
    }


  }
}
