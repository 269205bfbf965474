/*
 * Handles the deposit address response for WalletDetailsViewModel, writing straight into that view
 * model's binding and shared fields. On success it shows the memo row when addressTag is non-empty
 * and stores and displays the address. It then replaces qrBitmap with a fresh QR image built from
 * the address, recycling the old bitmap first. Both failure paths show a toast, hide the deposit,
 * withdraw and withdraw-card sections, and show the network-unavailable view. Every path ends by
 * dismissing the view model's dialog.
 */
package binance.app.wallet.module.modle

import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.Address
import binance.app.wallet.module.utils.QRcodeUtils
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class WalletDetailsViewModelGetAddressClosure(private val viewModel: WalletDetailsViewModel,
                            s: String,
                            type: Type) : AppGetDataCallback(s, false, type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val address = obj as Address
        val addressTag: String? = address.addressTag
        // A null or empty tag leaves the memo row at whatever visibility it already had; it is not
        // hidden here.
        if (addressTag != null && addressTag.length != 0) {
            viewModel.mBinding.llMemoParent.visibility = View.VISIBLE
            viewModel.mBinding.tvMemo.text = addressTag
        }

        viewModel.addressStr = address.address
        viewModel.mBinding.tvAddress.setText(viewModel.addressStr)
        val widthAndheight = viewModel.view.resources.getDimensionPixelSize(R.dimen.x345)
        // The image is cleared before the old bitmap is recycled, so the ImageView never draws a
        // recycled bitmap.
        if (viewModel.mBinding.ivQrCode != null) {
            viewModel.mBinding.ivQrCode.setImageDrawable(null)
        }
        if (viewModel.qrBitmap != null) {
            if (!viewModel.qrBitmap!!.isRecycled) {
                viewModel.qrBitmap!!.recycle()
            }
            viewModel.qrBitmap = null
        }
        // Width and height both come from the x345 dimension, so the QR image is square.
        viewModel.qrBitmap = QRcodeUtils.getInstance()
                .decodeQrCoce(viewModel.view.context, widthAndheight, widthAndheight, viewModel.addressStr)
        viewModel.mBinding.ivQrCode.setImageBitmap(viewModel.qrBitmap)
        viewModel.dilalog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        viewModel.mBinding.llDeposit.visibility = View.GONE
        viewModel.mBinding.llWithdraw.visibility = View.GONE
        viewModel.mBinding.rlWithdrawCard.visibility = View.GONE
        viewModel.mBinding.llNetworkNoWithdraw.visibility = View.VISIBLE
        viewModel.dilalog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
        viewModel.mBinding.llDeposit.visibility = View.GONE
        viewModel.mBinding.llWithdraw.visibility = View.GONE
        viewModel.mBinding.rlWithdrawCard.visibility = View.GONE
        viewModel.mBinding.llNetworkNoWithdraw.visibility = View.VISIBLE
        viewModel.dilalog.dismiss()
    }

}
