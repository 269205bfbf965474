/*
 * Binds each DistributionDto to a data-bound history row, formatting its createTime with
 * dateFormatPattern and copying the type name, amount and asset into text views. One click
 * listener is created per binding and kept in the row's tag; onBind updates its position so clicks
 * report the current row.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BindingListAdapter
import com.binance.home.R
import com.binance.home.databinding.ItemDailyHistoryBinding
import com.binance.home.entity.DistributionDto
import com.x.library.base.BaseXAdapter
import com.app.library.utils.ValueConverter
import com.binance.home.BR
import java.text.SimpleDateFormat
import java.util.Date

class DailyHistoryAdapter(
    context: Context?,
    list: MutableList<DistributionDto>
) :
    BindingListAdapter<DistributionDto, ItemDailyHistoryBinding>(context, list) {
    override fun getLayoutId(): Int
        = R.layout.v0
    override fun getVariableId(): Int
        = BR.bean

    var dateFormatPattern = "yyyy-MM-dd HH:mm:ss"

    /**
     * A new SimpleDateFormat per call uses the default locale and time zone; for example, 0 ms
     * with the default pattern gives 1970-01-01 00:00:00 in UTC.
     */
    fun formatDate(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        val df = SimpleDateFormat(pattern)
        return df.format(date)
    }

    override fun onBindingCreated(mBinding: ItemDailyHistoryBinding) {
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<Any>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemDailyHistoryBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
        val data = dataList[position]
        mBinding.tvDate.text = formatDate(
            ValueConverter.getInstance().toLong(data.createTime),
            dateFormatPattern
        )
        mBinding.tvType.text = data.typeName
        mBinding.tvAmount.text = data.amount
        mBinding.tvAsset.text = data.asset
    }
}
