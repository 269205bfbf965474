/*
 * Shows the view model's email suggestions in a list under the email input and fills the input
 * when a row is tapped. Construction attaches one adapter to the RecyclerView. Each showCandidates
 * call replaces the whole list and shows or hides it. A tapped row writes the full address back,
 * moves the cursor to the end and hides the list.
 */
package com.cloud.auth.register.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.auth.databinding.AuthActivityRegisterInputEmailBinding
import com.cloud.auth.databinding.AuthListItemRegisterEmailCandidateBinding
import com.cloud.auth.register.viewmodel.RegisterViewModel2
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity

class EmailCandidateView(
    private val activity: BaseMidActivity<*>,
    private val binding: AuthActivityRegisterInputEmailBinding,
    private val viewModel: RegisterViewModel2
) {
    private val adapter: CandidateAdapter = CandidateAdapter()

    init {
        setupRecyclerView()
    }

    /**
     * Suggestions come from viewModel.suggestEmails(input). An empty result hides the list first
     * and then clears the adapter so stale rows are not kept.
     */
    fun showCandidates(input: String) {
        val list = viewModel.suggestEmails(input)

        if (list.isEmpty()) {
            hideList()
            adapter.setList(emptyList())
        } else {
            adapter.setList(list)
            if (binding.rvEmail.visibility != View.VISIBLE) {
                binding.rvEmail.visibility = View.VISIBLE
            }
        }
    }

    fun hideList() {
        if (binding.rvEmail.visibility == View.VISIBLE) {
            binding.rvEmail.visibility = View.GONE
        }
    }

    fun setupRecyclerView() {
        binding.rvEmail.layoutManager = LinearLayoutManager(activity)
        // Animations are turned off because each call swaps the entire list rather than changing
        // single rows.
        binding.rvEmail.itemAnimator = null
        binding.rvEmail.setHasFixedSize(true)
        binding.rvEmail.adapter = adapter
    }

    inner class CandidateAdapter : BaseQuickVBAdapter<String, AuthListItemRegisterEmailCandidateBinding>() {

        override fun convert(holder: BaseVBViewHolder<AuthListItemRegisterEmailCandidateBinding>, position: Int, item: String) {
            holder.binding.tvEmail.text = item.substringBefore("@")
            holder.binding.tvDomain.text = "@${item.substringAfter("@")}"
            holder.binding.root.clickWithTrigger {
                binding.inputEmail.setText(item)
                // The cursor goes after the last character, index item.length.
                binding.inputEmail.setSelection(item.length)
                hideList()
            }
        }
    }
}
