/*
 * Shows String rows in the quarterly positions layout, where each row's tip icon opens a prompt
 * dialog. The dialog has a fixed hint title, the positions tip message and one confirm button, and
 * each tap builds a new dialog from the adapter's context.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemWalletQuarterlyPositionsBinding
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.x.library.dialog.PromptDialog
import com.x.library.extensions.singleClick
import com.x.library.extensions.toStr

class WalletQuarterlyPositionsAdapter(private val context: Context) :
    BaseBindingAdapter<ItemWalletQuarterlyPositionsBinding, String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_wallet_quarterly_positions
    }

    override fun onBindItem(
        binding: ItemWalletQuarterlyPositionsBinding?,
        item: String,
        position: Int
    ) {
        // binding is forced non-null, so a null binding from the base adapter throws
        // NullPointerException here.
        binding!!.ivTip.singleClick {
            PromptDialog.Builder(context)
                .setTitle(R.string.hint.toStr(context))
                .setMsg(R.string.wallet_quarterly_positions_tip)
                .setRightText(
                    R.string.wallet_quarterly_positions_tip_understand.toStr(context),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog?.dismiss()
                        // Tracking runs after dismiss and passes the dialog and the pressed
                        // button, so the analytics SDK can still record the click.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    })
                .show()
        }
    }
}
