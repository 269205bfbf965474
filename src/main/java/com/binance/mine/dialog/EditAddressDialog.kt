/*
 * Shows one saved withdrawal address in a two-button dialog: its label, asset, address, network
 * and asset logo. The caller decides what each button does. setCoinData supplies the item and its
 * list index, and initView copies the item into the views. initView also picks the right button's
 * label from whiteStatus, and isAddToWhitelist repeats that test so the caller knows which action
 * the label offered. onViewClick posts message 1 or 2 to the handler after a delay of 100, and
 * handleMessage then invokes the stored listener.
 */
package com.binance.mine.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.binance.mine.R
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.x.library.base.BaseDialog
import com.x.library.base.BaseHandler
import com.x.library.utils.HandlerUtils
import com.x.library.utils.glide.GlideLoader

class EditAddressDialog : BaseDialog, View.OnClickListener {
    companion object {
        /**
         * A single handler in the companion object, shared by all instances and reassigned each
         * time getLayoutId runs.
         */
        private var handler: BaseHandler? = null
    }
    private var leftOnClickListener: DialogInterface.OnClickListener? = null
    private var rightOnClickListener: DialogInterface.OnClickListener? = null
    private lateinit var tv_left: TextView
    private lateinit var tv_right: TextView
    private lateinit var tv_name: TextView
    private lateinit var tv_asset: TextView
    private lateinit var tv_address: TextView
    private lateinit var iv_asset: ImageView
    private lateinit var tv_network: TextView
    /**
     * Holds the index given to setCoinData and can only be changed there. It stays -1 until that
     * call.
     */
    var position: Int = -1
        private set
    /**
     * When null, initView sets nothing and every view keeps what the layout gives it.
     */
    private var coinData: WithdrawAddressDetailItem? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, theme: Int) : super(context, theme)

    constructor(context: Context?, theme: Int, width: Int, height: Int) : super(
        context,
        theme,
        width,
        height
    )

    protected constructor(
        context: Context?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context!!) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    override fun getLayoutId(): Int {
        // Message 1 calls the left listener, or dismisses if none is set. Message 2 calls the
        // right listener only, so without one the tap leaves the dialog open. The which argument
        // is always 0.
        handler = object : BaseHandler(context) {
            override fun handleMessage(mContext: Context, msg: Message) {
                when (msg.what) {
                    1 -> {
                        if (leftOnClickListener != null) {
                            leftOnClickListener!!.onClick(this@EditAddressDialog, 0)
                        } else {
                            dismiss()
                        }
                    }
                    2 -> {
                        if (rightOnClickListener != null) {
                            rightOnClickListener!!.onClick(this@EditAddressDialog, 0)
                        }
                    }
                }
            }
        }
        return R.layout.dialog_edit_address
    }

    override fun bindViews(view: View) {
        tv_left = view.findViewById(R.id.tv_left)
        tv_right = view.findViewById(R.id.tv_right)
        tv_name = view.findViewById(R.id.tv_name)
        tv_asset = view.findViewById(R.id.tv_asset)
        tv_address = view.findViewById(R.id.tv_address)
        iv_asset = view.findViewById(R.id.iv_asset)
        tv_network = view.findViewById(R.id.tv_network)
    }

    override fun initView() {
        coinData?.let {
            tv_name.text = it.label
            tv_asset.text = it.asset
            tv_address.text = it.address
            tv_network.text = it.network
            // whiteStatus 0 labels the button as add. Any other value, for example 1, labels it as
            // remove.
            if (it.whiteStatus == 0) {
                tv_right.text = context.getString(R.string.mine_edit_address_dialog_btn_add)
            } else {
                tv_right.text = context.getString(R.string.mine_edit_address_dialog_btn_remove)
            }
            // Loads the asset logo from logoUrl into iv_asset.
            GlideLoader.loadImage(context, iv_asset, it.logoUrl)
        }
    }

    override fun initEvent() {
        tv_left.setOnClickListener(this)
        tv_right.setOnClickListener(this)
    }

    override fun initData() {

    }


    /**
     * Only tv_left and tv_right post a message. The listeners run after the delay, not during the
     * click.
     */
    override fun onViewClick(v: View) {
        if (v.id == R.id.tv_left) {
            HandlerUtils.getInstance().sendEmptyMessageDelayed(handler, 1, 100)
        } else if (v.id == R.id.tv_right) {
            HandlerUtils.getInstance().sendEmptyMessageDelayed(handler, 2, 100)
        }
    }

    fun setLeftOnClickListener(leftOnClickListener: DialogInterface.OnClickListener?) {
        this.leftOnClickListener = leftOnClickListener
    }

    fun setRightOnClickListener(rightOnClickListener: DialogInterface.OnClickListener?) {
        this.rightOnClickListener = rightOnClickListener
    }

    fun setCoinData(coin: WithdrawAddressDetailItem, index: Int) {
        this.coinData = coin
        this.position = index
    }

    /**
     * Uses the same whiteStatus == 0 test as initView, so true means the button read add. It
     * throws if setCoinData was never called.
     */
    fun isAddToWhitelist() = coinData!!.whiteStatus == 0
}
