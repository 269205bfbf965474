/*
 * Shows DistributionDto entries as rows with date, type, amount, asset and an optional note. init
 * stores a click listener in each row's tag, and onChange, called per position, updates that
 * listener's position before filling the views, so onChange depends on init having already run on
 * the same binding.
 */
package binance.app.wallet.module.newui.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.DistributionDto
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemDistributionsBinding
import com.binance.common.library.base.BaseAppAdapter
import com.x.library.base.BaseXAdapter
import com.x.library.utils.Parse
import java.text.SimpleDateFormat
import java.util.Date

class DistributionsAdapter(context: Context, list: List<DistributionDto>) :
    BaseAppAdapter<DistributionDto, ItemDistributionsBinding>(context, list) {

    /**
     * Public and mutable, so a new pattern applies to rows bound afterwards.
     */
    var pattern = "yyyy-MM-dd HH:mm:ss"

    override fun getLayout(): Int {
        return R.layout.item_distributions
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun init(mBinding: ItemDistributionsBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemDistributionsBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter<*, *>.AdapterOnClickListener<*>).setPosition(position)
        val item = list[position] ?: return
        mBinding.tvDate.text = getDateToString(Parse.getInstance().parseLong(item.createTime), pattern)
        mBinding.tvType.text = item.typeName
        mBinding.tvAmount.text = item.amount
        mBinding.tvAsset.text = item.asset
        // The note row is hidden when there is no remark
        val note = item.remark
        if (note.isNullOrEmpty()) {
            mBinding.rlNote.visibility = View.GONE
        } else {
            // Both branches set visibility, so a binding reused for another item doesn't keep a
            // GONE left by an earlier one.
            mBinding.rlNote.visibility = View.VISIBLE
            mBinding.tvNote.text = note
        }
    }

    fun getDateToString(milSecond: Long, pattern: String): String {
        // The value is read as epoch milliseconds and formatted in the device's default time zone,
        // so 0 shows 1970-01-01 00:00:00 only where that zone is UTC.
        val date = Date(milSecond)
        return SimpleDateFormat(pattern).format(date)
    }

}
