/*
 * Shows one saved withdrawal address (label, asset with logo, address, network) and passes its two
 * button taps to listeners the caller supplies. The caller passes the item with setItem and may
 * set the listeners; initData then copies the item's fields into the views and loads the logo.
 * getLayoutId also creates the click handler, and onViewClick posts each tap to it with a button
 * code, after which the handler calls the matching listener. A left tap with no listener dismisses
 * the dialog; a right tap with no listener does nothing.
 */
package app.mine.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import imageloader.ImageLoader
import com.binance.mine.R
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.x.library.base.BaseContextHandler
import com.x.library.base.BaseDialog
import com.app.library.utils.MessageSender

class WithdrawAddressDialog(context: Context) : BaseDialog(context),
    View.OnClickListener {

    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var tvName: TextView
    private lateinit var ivAsset: ImageView
    private lateinit var tvAsset: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvNetwork: TextView
    private var leftClickListener: DialogInterface.OnClickListener? = null
    private var rightClickListener: DialogInterface.OnClickListener? = null
    private var item: WithdrawAddressDetailItem? = null

    private var selectedIndex = -1

    /**
     * Created only in getLayoutId; before that, onViewClick hands null to the sender.
     */
    private var clickHandler: BaseContextHandler? = null

    override fun initEvent() {
    }

    override fun getLayoutId(): Int {
        // 1: left button, 2: right button
        clickHandler = object : BaseContextHandler(context) {
            override fun handleMessage(mContext: Context, msg: Message) {
                when (msg.what) {
                    1 -> {
                        if (leftClickListener != null) {
                            // Both listeners receive this dialog with which = 0, and closing the
                            // dialog is up to the listener.
                            leftClickListener?.onClick(this@WithdrawAddressDialog, 0)
                        } else {
                            dismiss()
                        }
                    }
                    2 -> if (rightClickListener != null) {
                        rightClickListener?.onClick(this@WithdrawAddressDialog, 0)
                    }
                }
            }
        }
        return R.layout.m
    }

    override fun initView() {
        tvLeft.setOnClickListener(this)
        tvRight.setOnClickListener(this)

    }

    override fun bindViews(view: View) {
        tvLeft = view.findViewById(R.id.b2)
        tvRight = view.findViewById(R.id.j2)
        tvName = view.findViewById(R.id.f2)
        tvAsset = view.findViewById(R.id.o1)
        tvAddress = view.findViewById(R.id.m1)
        ivAsset = view.findViewById(R.id.I)
        tvNetwork = view.findViewById(R.id.g2)
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.b2) {
            // Both buttons go through this dialog's own handler with a 100 ms delay.
            MessageSender.getInstance().sendMessageDelayed(clickHandler, 1, 100L)
        } else if (v.id == R.id.j2) {
            MessageSender.getInstance().sendMessageDelayed(clickHandler, 2, 100L)
        }
    }

    override fun initData() {
        // With no item set, nothing is filled in and the views keep the layout's own content.
        item?.let {
            tvName.text = it.label
            tvAsset.text = it.asset
            tvAddress.text = it.address
            tvNetwork.text = it.network

            // The right button's label depends on whiteStatus: exactly 0 picks string E, and any
            // other value, negatives included, picks F.
            if (it.whiteStatus == 0) {
                tvRight.text = context.getString(R.string.E)
            } else {
                tvRight.text = context.getString(R.string.F)
            }

            // The logo is loaded into ivAsset from logoUrl only after all text fields have been
            // set.
            ImageLoader.load(context, ivAsset, it.logoUrl)
        }
    }

    /**
     * setItem must be called before initData runs, or the dialog shows no item content.
     */
    fun setItem(coin: WithdrawAddressDetailItem, index: Int) {
        this.item = coin
        this.selectedIndex = index
    }

    fun setLeftOnClickListener(leftOnClickListener: DialogInterface.OnClickListener?) {
        leftClickListener = leftOnClickListener
    }

    fun setRightOnClickListener(rightOnClickListener: DialogInterface.OnClickListener?) {
        rightClickListener = rightOnClickListener
    }

    companion object {
        /**
         * Not assigned by this class; each dialog posts its clicks to its own handler.
         */
        @JvmField
        var messageHandler: BaseContextHandler? = null
    }

}
