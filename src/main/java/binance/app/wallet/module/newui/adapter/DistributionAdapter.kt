/*
 * Binds each distribution record into a list row. onBindingCreated attaches one position-aware
 * click listener to the row a single time. onBind then updates that listener's position and fills
 * in the date, type, amount, asset and an optional note from the record at that index.
 */
package binance.app.wallet.module.newui.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemDistributionsBinding
import binance.app.wallet.module.entity.DistributionDto
import com.app.library.utils.ValueConverter
import com.binance.common.library.base.BindingListAdapter
import com.x.library.base.BaseXAdapter
import java.text.SimpleDateFormat
import java.util.Date

class DistributionAdapter(context: Context?, list: MutableList<DistributionDto>) :
    BindingListAdapter<DistributionDto, ItemDistributionsBinding>(context, list) {
    // 显示的时间格式
    var datePattern: String = "yyyy-MM-dd HH:mm:ss"

    override fun getLayoutId(): Int =
        R.layout.item_distributions

    override fun getVariableId(): Int {
        return 2
    }

    // 格式化时间戳为令一种时间格式时间
    fun formatDate(milSecond: Long, pattern: String): String {
        // A new formatter is built on each call, so the text follows the device's default time
        // zone and locale.
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    override fun onBindingCreated(mBinding: ItemDistributionsBinding) {
        // The listener is kept in the view tag so onBind can fetch it and update its position.
        // onBind casts this tag without a check, so this step must have run for the binding first.
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<Any>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemDistributionsBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
        val data = dataList[position]
        data?.let {
            mBinding.tvDate.text =
                formatDate(ValueConverter.getInstance().toLong(it.createTime), datePattern)
            mBinding.tvType.text = it.typeName
            mBinding.tvAmount.text = it.amount
            mBinding.tvAsset.text = it.asset
            // Both branches set the visibility because row views are reused. A null or empty
            // remark hides the whole note row.
            if (it.remark.isNullOrEmpty()) {
                mBinding.rlNote.visibility = View.GONE
            } else {
                mBinding.rlNote.visibility = View.VISIBLE
                mBinding.tvNote.text = it.remark
            }

        }

    }
}
