/*
 * Binds a list of History entries to item_history_list rows through BaseAppAdapter, filling in
 * time, status, amount and memo for each row. The type string set by setType decides which
 * timestamp is shown and how each numeric status maps to a label and an icon. init creates a click
 * listener once per binding and keeps it in the view's tag, and onChange then updates that
 * listener's position before filling the row. setStatus returns the label text, or the marker
 * "-1", which makes onChange show the cancel view in place of the status text and icon.
 */
package binance.app.wallet.module.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemHistoryListBinding
import binance.app.wallet.module.entity.History
import com.binance.common.library.base.BaseAppAdapter
import com.widget.stock.StockUtils
import java.text.SimpleDateFormat
import java.util.Date

class HistoryAdapter(context: Context?, list: List<History>) : BaseAppAdapter<History, ItemHistoryListBinding>(context, list) {
    /**
     * Compared against "digital_deposit", "digital_withdraw", "fiat_deposit" and "fiat_withdraw";
     * any other value, including the initial empty string, takes the default branches in onChange
     * and setStatus.
     */
    var types: String? = ""
    /**
     * Applied to every row's time by onChange.
     */
    var pattern = "yyyy-MM-dd HH:mm:ss"
    override fun getLayout(): Int {
        return R.layout.item_history_list
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * Each listener is stored in its view's tag so that onChange can fetch the same instance later
     * and point it at the current position.
     */
    override fun init(mBinding: ItemHistoryListBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener<History>()
        // The cast is needed because tag is typed as Any.
        mBinding.rlItem.setOnClickListener ( mBinding.rlItem.tag as View.OnClickListener )
        mBinding.tvCancel.tag = AdapterOnClickListener<History>()
        mBinding.tvCancel.setOnClickListener ( mBinding.tvCancel.tag as View.OnClickListener )
    }

    /**
     * The listeners exist from init on, but their position must be set on every bind, or a click
     * would report the position the binding last showed.
     */
    override fun onChange(mBinding: ItemHistoryListBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).setPosition(position)
        (mBinding.tvCancel.tag as AdapterOnClickListener<*>).setPosition(position)
        val info = list[position]
        // Digital and fiat deposits show insertTime; digital withdrawals and every other type show
        // createTime.
        if (types == "digital_deposit") {
            mBinding.tvTime.text = getDateToString(info.insertTime,pattern)
        } else if (types == "digital_withdraw") {
            mBinding.tvTime.text = getDateToString(info.createTime,pattern)
        } else if (types == "fiat_deposit") {
            mBinding.tvTime.text = getDateToString(info.insertTime,pattern)
        } else {
            mBinding.tvTime.text = getDateToString(info.createTime,pattern)
        }
        // Besides returning the label, setStatus sets the drawable on ivStatus.
        val showStatus = setStatus(info.status, info.payStatus, mBinding.ivStatus)
        // "-1" means the item can still be cancelled, so only tvCancel is visible; both branches
        // set all three visibilities so no earlier state is left behind.
        if (showStatus == "-1") {
            mBinding.tvStatus.visibility = View.GONE
            mBinding.tvCancel.visibility = View.VISIBLE
            mBinding.ivStatus.visibility = View.GONE
        } else {
            mBinding.tvStatus.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.GONE
            mBinding.ivStatus.visibility = View.VISIBLE
            mBinding.tvStatus.text = showStatus
        }
        mBinding.tvAmount.text = StockUtils.getInstance().deleteEndZero(info.amount, 0)
        val addressTag=info.addressTag
        // The memo row is shown only for a non-empty addressTag and hidden otherwise.
        if (addressTag.isNotEmpty()) {
            mBinding.rlMemo.visibility = View.VISIBLE
            mBinding.tvMemo.text = addressTag
        } else {
            mBinding.rlMemo.visibility = View.GONE
        }
    }

    fun setType(typess: String) {
        this.types = typess
    }
    /**
     * Formats epoch milliseconds with the given pattern, using the device's default locale and
     * time zone. For example, 0 with the default pattern gives "1970-01-01 00:00:00" when the time
     * zone is UTC.
     */
    fun getDateToString(milSecond:Long, pattern:String):String {
        var time = milSecond!!.toLong()
        val d = Date(time)
        val format = SimpleDateFormat(pattern)
        return format.format(d)
    }
    /**
     * Starts from the "unknown" label and the expired icon, which stay in place for any status not
     * matched below, for example 7.
     */
    fun setStatus(statu: Int, payStatus: Int, ivStatus: ImageView): String {
        var statusStr = context.resources.getString(R.string.unknown)
        ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_expired))
        // Example: status 4 with types "digital_withdraw" and payStatus 1 returns "-1". With
        // payStatus 0 it returns the status_doing label and sets the process icon.
        when (statu) {
            // Status 10 gives the complete label and the success icon for every type.
            10 -> {
                if (types == "digital_withdraw") {
                    statusStr = context.resources.getString(R.string.status_complete)
                } else if (types == "fiat_withdraw") {
                    statusStr = context.resources.getString(R.string.status_complete)
                } else {
                    statusStr = context.resources.getString(R.string.status_complete)
                }
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_success))
            }
            // Statuses 6 and 2 behave alike: fiat_deposit shows timeout and every other type shows
            // examine, all with the expired icon.
            6 -> {
                if (types == "fiat_deposit") {
                    statusStr = context.resources.getString(R.string.status_timeout)
                } else if (types == "digital_withdraw") {
                    statusStr = context.resources.getString(R.string.status_examine)
                } else {
                    statusStr = context.resources.getString(R.string.status_examine)
                }
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_expired))
            }
            // Status 4 shows doing with the process icon, except that withdrawals with payStatus 1
            // return the cancel marker.
            4 -> {
                if (types == "digital_deposit") {
                    statusStr = context.resources.getString(R.string.status_doing)
                } else if (types == "digital_withdraw" || types == "fiat_withdraw") {
                    statusStr = if (payStatus == 1) {
                        "-1"
                    } else {
                        context.resources.getString(R.string.status_doing)
                    }
                } else {
                    statusStr = context.resources.getString(R.string.status_doing)
                }
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_process))
            }
            // Status 5 gives the cash-fail label and the failed icon for every type.
            5 -> {
                if (types == "digital_withdraw") {
                    statusStr = context.resources.getString(R.string.status_cash_fail)
                } else {
                    statusStr = context.resources.getString(R.string.status_cash_fail)
                }
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_failed))
            }
            // fiat_deposit shows the fail label, and every other type shows examine-fail.
            3 -> {
                if (types == "fiat_deposit") {
                    statusStr = context.resources.getString(R.string.status_fail)
                } else if (types == "digital_withdraw") {
                    statusStr = context.resources.getString(R.string.status_examine_fail)
                } else {
                    statusStr = context.resources.getString(R.string.status_examine_fail)
                }
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_failed))
            }
            2 -> {
                if (types == "fiat_deposit") {
                    statusStr = context.resources.getString(R.string.status_timeout)
                } else if (types == "digital_withdraw") {
                    statusStr = context.resources.getString(R.string.status_examine)
                } else {
                    statusStr = context.resources.getString(R.string.status_examine)
                }
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_expired))
            }
            // Status 1 means complete for digital_deposit, doing for fiat_deposit, and cancelled
            // for any other type.
            1 -> if (types == "digital_deposit") {
                statusStr = context.resources.getString(R.string.status_complete)
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_success))
            } else if (types == "fiat_deposit") {
                statusStr = context.resources.getString(R.string.status_doing)
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_process))
            } else if (types == "digital_withdraw") {
                statusStr = context.resources.getString(R.string.status_cancel)
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_expired))
            } else {
                statusStr = context.resources.getString(R.string.status_cancel)
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_expired))
            }
            // For withdrawals, status 0 returns the marker and leaves the default expired icon
            // set, which onChange then hides. Types other than digital_deposit get the email label
            // with the process icon.
            0 -> if (types == "digital_deposit") {
                statusStr = context.resources.getString(R.string.status_doing)
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_process))
            } else if (types == "digital_withdraw" || types == "fiat_withdraw") {
                statusStr = "-1"
            } else {
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_process))
                statusStr = context.resources.getString(R.string.status_email)
            }
            -1 -> {
                // Status -1 shows cancelled with the expired icon, and status -2 shows doing with
                // the process icon, for every type.
                statusStr = context.resources.getString(R.string.status_cancel)
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_expired))
            }
            -2 -> {
                statusStr = context.resources.getString(R.string.status_doing)
                ivStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.bn_status_process))
            }
        }
        return statusStr
    }

}
