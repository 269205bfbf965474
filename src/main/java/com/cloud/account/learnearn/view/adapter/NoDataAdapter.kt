/*
 * Adapter for an empty-state row whose layout needs no data; convert binds nothing, so the item
 * string is ignored.
 */
package com.cloud.account.learnearn.view.adapter

import com.cloud.account.databinding.AccountLaeListItemNoDataBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder

class NoDataAdapter : BaseQuickVBAdapter<String, AccountLaeListItemNoDataBinding>() {

    override fun convert(holder: BaseVBViewHolder<AccountLaeListItemNoDataBinding>, position: Int, item: String) {

    }

}
