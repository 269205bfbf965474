/*
 * Binds distribution records into list rows. Each row shows the asset, the amount and the creation
 * time, picks a description that depends on the site, and hides two views.
 */
package com.cloud.wallet.internal.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.wallet.api.dto.DistributionDto
import com.cloud.wallet.internal.R
import app.ui.ext.hide

class DistributionAdapter : BaseAdapter<DistributionDto>(R.layout.f) {

    override fun convert(holder: BaseViewHolder, item: DistributionDto) {
        holder.getView<View>(R.id.x5).hide()

        holder.setText(R.id.S4, item.asset)
        holder.setText(R.id.k3, NumberUtils.formatINT(item.amount, 8, 0))
        // createTime arrives as a string; a value that does not parse falls back to 0 milliseconds
        // instead of throwing.
        holder.setText(R.id.T4, TimeUtils.millisToStr(item.createTime.toLongOrNull() ?: 0L))
        // The Toko site shows the English info field, and every other site shows the type name.
        val text = if (AppProfile.isTokoSite()) {
            item.enInfo
        } else {
            item.typeName
        }
        holder.setText(R.id.P4,text)

        holder.getView<View>(R.id.H4).hide()
    }
}
