/*
 * Fills a conversion order row with its source, target and time. It also sets a status label whose
 * text and color depend on the status string.
 */
package app.convert.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.convert.R
import com.cloud.convert.common.model.response.ConvertOrder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.utils.TimeUtils

class ConvertOrderAdapter : BaseAdapter<ConvertOrder>(R.layout.m){
    override fun convert(holder: BaseViewHolder, item: ConvertOrder) {
        // Only the FAIL status recolors the from and to texts. Every other status keeps the normal
        // color.
        val color = if (item.status == "FAIL") R.color.colorFail else R.color.colorNormal

        holder.setText(R.id.i0, item.from)
        holder.setTextColorRes(R.id.i0, color)

        holder.setText(R.id.O0, item.to)
        holder.setTextColorRes(R.id.O0, color)

        // A missing date is formatted as 0 milliseconds.
        holder.setText(R.id.a0, TimeUtils.millisToStr(item.date ?: 0L))

        // Matching is exact and case-sensitive. Anything other than SUCCESS or FAIL, null
        // included, gets the in-process label and color.
        when(item.status){
            "SUCCESS" -> {
                holder.setText(R.id.K0, context.getString(R.string.J))
                holder.setTextColorRes(R.id.K0, R.color.colorSuccess)
            }
            "FAIL" -> {
                holder.setText(R.id.K0, context.getString(R.string.K))
                holder.setTextColorRes(R.id.K0, R.color.colorFailText)
            }
            else -> {
                holder.setText(R.id.K0, context.getString(R.string.L))
                holder.setTextColorRes(R.id.K0, R.color.colorProcess)
            }
        }
    }


}
