/*
 * Binds TradeOrderInfo rows to the item_order layout through data binding, and sends cancel
 * requests for orders. Each row's parent layout holds an AdapterOnClickListener as both its tag
 * and its click listener. orderCancel and orderAllCancel each post a JSON body with one orderId to
 * their own endpoint, with token checking on. On success they send message 2 to the Handler given
 * to the constructor, dismiss the passed progress view and show a success toast. On either error
 * callback they dismiss the view and show the error as a toast.
 */
package com.binance.home.adapter

import android.content.Context
import android.os.Handler
import android.view.View
import com.binance.common.library.base.BaseAppAdapter
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.TradeOrderInfo
import com.binance.home.databinding.ItemOrderBinding
import com.x.library.base.BaseApplication
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.httputils.callback.post.PostJSONObjectCallback
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Utils
import com.x.library.widget.XProgressView

class OrderAdapter(context: Context, handlerMsg: Handler,
        hideTag: Boolean) : BaseAppAdapter<TradeOrderInfo, ItemOrderBinding>(context) {

    var hideTag = false
    /**
     * Gets message 2 after either cancel request succeeds; what that message triggers is decided
     * by whoever owns this Handler.
     */
    var handlerMg: Handler

    init {
        this.hideTag = hideTag
        handlerMg = handlerMsg
    }

    override fun getLayout(): Int {
        return R.layout.item_order
    }

    override fun getVariableId(): Int {
        return BR.orderinfobean
    }

    override fun init(mBinding: ItemOrderBinding) {
        // The tag must be set before the next line, because that line reads the tag back and casts
        // it to View.OnClickListener; keeping the listener in the tag also lets later code fetch
        // it from the view.
        mBinding.layoutParent.tag = AdapterOnClickListener<TradeOrderInfo>()
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemOrderBinding, position: Int) {
    }

    /**
     * 撤单请求
     */
    fun orderCancel(mpvProgress: XProgressView, id: String,
                    position: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = id
        // setCheckToken(true) is called on the callback and its result is cast to
        // PostJSONObjectCallback before it is queued; the cast throws ClassCastException if that
        // result is of another type.
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/orders/cancel", params) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // Here the success message goes straight to the Handler, while orderAllCancel
                // sends the same message 2 through HandlerUtils.
                handlerMg.sendEmptyMessage(2)
                mpvProgress.dismiss()
                Utils.getInstance()
                        .showToast(BaseApplication.getContext(), context.resources.getString(R.string.del_ok))
            }

            // On the error paths a toast is shown here. The progress view is dismissed as in
            // onRequest.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                mpvProgress.dismiss()
                Utils.getInstance().showToast(context, errorCode, errorMsg)
            }

            override fun onError(errorCode: Int, resStr: Int) {
                mpvProgress.dismiss()
                Utils.getInstance().showToast(context, errorCode, resStr)
            }
        }.setCheckToken(true) as PostJSONObjectCallback)
    }

    /**
     * 全部撤单
     */
    fun orderAllCancel(mpvProgress: XProgressView, id: String,
                       position: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = id
        // Sends the same single-orderId body as orderCancel, but to the batch-cancel path.
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/orders/batch-cancel", params) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                HandlerUtils.getInstance().sendEmptyMessage(handlerMg, 2)
                mpvProgress.dismiss()
                Utils.getInstance()
                        .showToast(BaseApplication.getContext(),
                                context.resources.getString(R.string.del_ok))
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                mpvProgress.dismiss()
                Utils.getInstance().showToast(context, errorCode, errorMsg)
            }

            override fun onError(errorCode: Int, resStr: Int) {
                mpvProgress.dismiss()
                Utils.getInstance().showToast(context, errorCode, resStr)
            }
        }.setCheckToken(true) as PostJSONObjectCallback)
    }
}
