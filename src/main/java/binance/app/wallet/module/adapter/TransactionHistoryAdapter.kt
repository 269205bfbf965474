/*
 * Binds each transfer history record to a row with a status badge, its creation time, asset,
 * amount, both order numbers and the transfer direction. init creates the row's click listener
 * once and keeps it in the view tag, so init must run on a binding before onChange, which only
 * refreshes the listener's position. The status value picks one of three badge styles and decides
 * whether the failure reason is shown. Each bind also attaches two copy listeners that read the
 * order numbers back from their text views.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.TransferHistory
import binance.app.wallet.module.databinding.ItemTransactionHistoryBinding
import com.binance.common.library.base.BaseAppAdapter
import com.widget.stock.StockUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date

class TransactionHistoryAdapter(context: Context, list: MutableList<TransferHistory>): BaseAppAdapter<TransferHistory, ItemTransactionHistoryBinding>(context, list) {

    //默认携带时分秒
    var pattern = "yyyy-MM-dd HH:mm:ss"

    override fun getLayout(): Int {
        return R.layout.item_transaction_history
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * The listener is kept in the tag so that onChange can reach the same instance and update its
     * position on every bind, without creating a new listener each time.
     */
    public override fun init(mBinding: ItemTransactionHistoryBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    public override fun onChange(mBinding: ItemTransactionHistoryBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener).position = position
        val item = list!![position]
        val status = item.status

        // This row is reset before the status check because only the failed branch makes it
        // visible; without the reset, a rebound binding would keep the reason row from an earlier
        // failed item.
        mBinding.rlFailReason.visibility = View.GONE

        // Only -1 counts as failed and only 10 counts as success. Any other value, such as 0 or 5,
        // shows as processing.
        if( status != -1 && status != 10 ){
            mBinding.tvStatus.text = context.getString(R.string.transfer_status_processing)
            mBinding.tvStatus.background = context.resources.getDrawable(R.mipmap.transfer_processing_bg)
            mBinding.tvStatus.setTextColor(context.resources.getColor(R.color.transfer_processing))
        } else if (status == 10){
            mBinding.tvStatus.text = context.getString(R.string.transfer_status_success)
            mBinding.tvStatus.background = context.resources.getDrawable(R.mipmap.transfer_success_bg)
            mBinding.tvStatus.setTextColor(context.resources.getColor(R.color.transfer_success))
        } else{
            mBinding.tvStatus.text = context.getString(R.string.transfer_status_failed)
            mBinding.tvStatus.background = context.resources.getDrawable(R.mipmap.transfer_failed_bg)
            mBinding.tvStatus.setTextColor(context.resources.getColor(R.color.transfer_failed))
            mBinding.rlFailReason.visibility = View.VISIBLE
            mBinding.tvFailReason.text = Parse.getInstance().toString(item.errorMsg)
        }

        mBinding.tvTime.text = getDateToString(item.createTime, pattern)
        mBinding.tvName.text = item.asset
        mBinding.tvAmount.text = StockUtils.getInstance().deleteEndZero(item.amount)
        //订单号
        mBinding.tvOrderNumber.text = Parse.getInstance().toString(item.id)
        //币安单号
        mBinding.tvBinanceOrderNumber.text = Parse.getInstance().toString(item.orderId)

        //转账方向
        if( item.tranType == 0 ){
            // When tranType is 0, the text reads transfer_binance_tr_account >
            // transfer_binance_account. Every other value, including 1 or -1, shows the reverse
            // direction.
            mBinding.tvTranType.text = context.getString(R.string.transfer_binance_tr_account) + " > " +
                    context.getString(R.string.transfer_binance_account)
        } else{
            mBinding.tvTranType.text = context.getString(R.string.transfer_binance_account) + " > " +
                    context.getString(R.string.transfer_binance_tr_account)
        }

        //复制
        mBinding.xrlCopyNumber.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The text is read from the view when the user clicks, so the copy matches what
                // the row currently shows. An empty value copies nothing.
                val str = Parse.getInstance().toString(mBinding.tvOrderNumber.getText())
                if( str== null || str.isEmpty() ){

                } else{
                    Utils.getInstance().copy(context, mBinding.tvOrderNumber.getText())
                }
            }
        })

        //复制币安单号
        mBinding.xrlCopyBNumber.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val str = Parse.getInstance().toString(mBinding.tvBinanceOrderNumber.getText())
                if( str== null || str.isEmpty() ){

                } else{
                    Utils.getInstance().copy(context, mBinding.tvBinanceOrderNumber.getText())
                }
            }
        })

    }

    /**
     * 格式化时间
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        // A new formatter is built on each call and uses the device's default locale and time
        // zone. With the default pattern, 0 ms gives "1970-01-01 00:00:00" on a UTC device.
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
