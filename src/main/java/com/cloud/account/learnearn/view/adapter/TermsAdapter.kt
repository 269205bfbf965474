/*
 * Shows a single terms row that opens the terms dialog when clicked.
 */
package com.cloud.account.learnearn.view.adapter

import androidx.fragment.app.FragmentManager

import com.cloud.account.databinding.AccountLaeListItemTermsBinding
import com.cloud.account.learnearn.view.dialog.TermsDialog
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger

class TermsAdapter(private val fragmentManager: FragmentManager) : BaseQuickVBAdapter<String, AccountLaeListItemTermsBinding>() {

    init {
        // Seeding one empty string makes the list show exactly one row; the string itself is never
        // read.
        setList(mutableListOf(""))
    }

    override fun convert(holder: BaseVBViewHolder<AccountLaeListItemTermsBinding>, position: Int, item: String) {
        holder.binding.apply {
            llTerms.clickWithTrigger {
                // Each click creates a fresh dialog and shows it with the manager passed to the
                // constructor.
                TermsDialog.create().show(fragmentManager)
            }
        }
    }

}
