/*
 * Binds each passkey device record to a list row, showing its client type, client id, creation
 * time and last authentication time as "yyyy-MM-dd HH:mm:ss" text through TimeUtils.millisToStr. A
 * tap on the row's delete icon passes that record to the deleteClick callback, so the removal
 * itself is left to whoever created the adapter.
 */
package com.cloud.twofa.passkey.view

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.twofa.databinding.TwofaPasskeyListItemManageBinding
import com.cloud.twofa.passkey.model.response.PasskeyDeviceResponse

class PasskeyDeviceAdapter(private val deleteClick : (PasskeyDeviceResponse)->Unit) : BaseQuickVBAdapter<PasskeyDeviceResponse, TwofaPasskeyListItemManageBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<TwofaPasskeyListItemManageBinding>,
        position: Int,
        item: PasskeyDeviceResponse
    ) {
        holder.binding.apply {
            tvDevice.text = item.clientType
            tvClientIdValue.text = item.clientId
            tvAddDateValue.text = TimeUtils.millisToStr(item.createDate,"yyyy-MM-dd HH:mm:ss")
            // A null lastAuthDate clears the field, so a recycled row does not keep the
            // previous item's text.
            tvLastDateValue.text = item.lastAuthDate?.let {
                TimeUtils.millisToStr(it,"yyyy-MM-dd HH:mm:ss")
            } ?: ""
            // The click handler is set again on every bind, so a recycled row passes on the item
            // it now shows rather than an earlier one.
            ivDelete.clickWithTrigger {
                deleteClick(item)
            }
        }
    }
}
