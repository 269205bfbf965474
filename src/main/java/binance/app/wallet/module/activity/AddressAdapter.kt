/*
 * Binds withdraw addresses into list rows and lets each row be deleted through a confirmation
 * dialog. `init` runs once per row binding and installs a shared click listener stored in the
 * row's tag. `onChange` then updates that listener's position, the divider, the texts and the
 * delete button for the current item. Deletion is passed to the hosting `AddressListActivity`.
 */
package binance.app.wallet.module.activity

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemAddressListBinding
import com.binance.common.library.base.BaseAppAdapter
import com.x.library.dialog.PromptDialog

class AddressAdapter(context: Context?, list: List<WithdrawAddress>) : BaseAppAdapter<WithdrawAddress, ItemAddressListBinding>(context, list) {

    /**
     * Set from the adapter context in `init`, so the context must be an `AddressListActivity` or
     * the cast throws.
     */
    var addressListActivity: AddressListActivity? = null

    override fun getLayout(): Int {
        return R.layout.item_address_list
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    override fun init(mBinding: ItemAddressListBinding) {
        addressListActivity = this.context as AddressListActivity
        // The listener is kept in the view tag so `onChange` can update its position without
        // creating a new listener per bind.
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemAddressListBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).position = position
        // The divider is hidden after the last row, and so also when there is one item. For
        // example, with three items only positions 0 and 1 show it.
        if (list.size == 1) {
            mBinding.vLine.visibility = View.GONE
        } else {
            if (position == list.size - 1) {
                mBinding.vLine.visibility = View.GONE
            } else {
                mBinding.vLine.visibility = View.VISIBLE
            }
        }

        mBinding.tvLabel.setText(list[position].label)
        mBinding.tvAddress.setText(list[position].address)
        // A null or empty tag shows the `gg` string instead of a blank memo.
        if (list[position].addressTag.isNullOrEmpty()) {
            mBinding.tvMemo.setText(context.resources.getString(R.string.gg))
        } else {
            mBinding.tvMemo.setText(list[position].addressTag)
        }

        // The click handler is replaced on each bind, and it deletes the id of the item at the
        // position bound at that time. The dialog cannot be dismissed by tapping outside or
        // pressing back, so one of the two buttons must be chosen.
        mBinding.llDel.setOnClickListener {
            PromptDialog.Builder(context)
                .setTitle(context.resources.getString(R.string.prompt))
                .setMsg(context.resources.getString(R.string.do_del))
                .setLeftText(
                    context.resources.getString(R.string.cancel)
                ) { di, v ->
                    di.dismiss()
                }
                .setRightText(
                    context.resources.getString(R.string.confirm)
                ) { di, v ->
                    addressListActivity?.deleteAddress(list[position].id)
                    di.dismiss()
                }
                .setCancelable(false)
                .show()
        }

    }
}
