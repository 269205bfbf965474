/*
 * Binds CapitalDetail items into rows that show a logo, the asset and asset name, and a title that
 * appears only on items flagged isTop. The title reads as legal money or crypto depending on
 * legalMoney and the current site. Taps on a row go to the optional listener, which can be passed
 * to the constructor or swapped later through the public property.
 */
package app.capital

import com.cloud.account.R
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.databinding.AccountItemCapitalBinding
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.utils.GlideUtils

import app.ui.ext.gone
import app.ui.ext.visible

class CapitalDetailAdapter(var listener: OnCapitalClickListener? = null) :
    BaseQuickVBAdapter<CapitalDetail, AccountItemCapitalBinding>() {

    override fun convert(
        holder: BaseVBViewHolder<AccountItemCapitalBinding>,
        position: Int,
        item: CapitalDetail
    ) {
        holder.binding.apply {
            ivIcon.let {
                GlideUtils.loadImage(it.context, it, item.logoUrl, R.drawable.account_ic_coin_default)
            }
            tvName.text = item.asset
            tvSymbol.text = item.assetName

            // Only a legalMoney of 1 picks a site-specific legal money title, and only for Toko
            // and TR; any other legalMoney value gets the crypto title.
            if (item.legalMoney == 1) {
                when (AppProfile.site) {
                    AppProfile.Site.Toko -> {
                        tvTitle.setText(tvTitle.context.getString(R.string.account_capital_legal_money_toko))
                    }

                    AppProfile.Site.TR -> {
                        tvTitle.setText(tvTitle.context.getString(R.string.account_capital_legal_money_tr))
                    }

                    else -> {}
                }
            } else {
                tvTitle.setText(tvTitle.context.getString(R.string.account_capital_crypto))
            }
            // Visibility is set on every bind, so a recycled row never keeps the title state of
            // its previous item.
            if (item.isTop) tvTitle.visible()
            else tvTitle.gone()

            // The listener is read when the click happens, so replacing it also affects rows that
            // are already bound.
            itemContentContainer.setOnClickListener {
                listener?.onCapitalClicked(item)
            }
        }
    }

    interface OnCapitalClickListener {
        fun onCapitalClicked(capital: CapitalDetail)
    }
}
