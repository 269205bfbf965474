/*
 * Lists saved withdraw addresses, one bound row per WithdrawAddress showing its label, address and
 * memo. Each row's click listener is created once per binding and kept in the row's tag, and
 * onBind only updates that listener's position. The delete button opens a confirmation TipDialog,
 * and confirming asks the hosting AddressListActivity to remove the address by id. The adapter's
 * context must therefore be an AddressListActivity, or the cast in onBindingCreated throws.
 */
package binance.app.wallet.module.activity

import android.content.Context
import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemAddressListBinding
import com.cloud.crypto.model.dto.WithdrawAddress
import com.binance.common.library.base.BindingListAdapter
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.base.BaseXAdapter
import binance.app.wallet.module.BR

class WithdrawAddressAdapter(
    context: Context?,
    list: MutableList<WithdrawAddress>,
) :
    BindingListAdapter<WithdrawAddress, ItemAddressListBinding>(
        context, list
    ) {

    override fun getLayoutId() = R.layout.t

    override fun getVariableId() = BR.bean
    var addressListActivity: AddressListActivity? = null

    fun getActivity(): AddressListActivity? {
        return addressListActivity
    }

    override fun onBindingCreated(mBinding: ItemAddressListBinding) {
        addressListActivity = context as AddressListActivity
        // The listener is stored in the tag so onBind can reach it and reset its position when the
        // row is reused for another item.
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<WithdrawAddress>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemAddressListBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
        // Hides the divider only on the last row: with 3 items, position 2 hides it while
        // positions 0 and 1 show it, and a single row counts as the last.
        if (dataList.size == 1) {
            mBinding.vLine.visibility = View.GONE
        } else if (position == dataList.size - 1) {
            mBinding.vLine.visibility = View.GONE
        } else {
            mBinding.vLine.visibility = View.VISIBLE
        }
        val address = dataList[position]
        mBinding.tvLabel.text = address.label

        mBinding.tvAddress.text = address.address

        // A null or empty tag shows the string resource u instead.
        if (address.addressTag.isNullOrEmpty()) {
            mBinding.tvMemo.text = context.resources.getString(R.string.u)
        } else {
            mBinding.tvMemo.text = address.addressTag
        }

        mBinding.llDel.setOnClickListener {
            TipDialog(context,
                context.resources.getString(R.string.s),
                R.drawable.j
            ).apply {
                setHeader(context.resources.getString(R.string.F))
                setBtnTexts(
                    context.resources.getString(R.string.p),
                    context.resources.getString(R.string.o)
                )
                setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                    override fun onCancelClick(v: View) {
                        dismiss()
                    }

                    override fun onConfirmClick(v: View) {
                        // Uses the position captured when the row was bound and reads the entry
                        // from dataList at the moment of confirmation.
                        getActivity()?.removeAddress(dataList[position].id)
                        dismiss()
                    }
                })
                show()
            }
        }

    }
}
