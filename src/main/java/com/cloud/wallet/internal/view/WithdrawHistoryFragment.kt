/*
 * Shows one of two history lists as child fragments in a shared container and switches between
 * them with two tabs. Each list is found by its tag first, so a restored child is reused instead
 * of duplicated. initView adds the list that the argument picks, and each tab click hides one list
 * and shows or adds the other, while updateTabStyles moves the highlight.
 */
package com.cloud.wallet.internal.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletFragmentDepositHistoryBinding

class WithdrawHistoryFragment : BaseBindingFragment<WalletFragmentDepositHistoryBinding>() {

    /**
     * Resolved on first use. An existing child tagged "withdraw" is preferred over a new instance,
     * so hide and show act on the attached object.
     */
    private val cryptoFragment by lazy {
        childFragmentManager.findFragmentByTag("withdraw") as? HistoryListCommonFragment
            ?: HistoryListCommonFragment.newInstance(2)
    }
    private val fiatFragment by lazy {
        childFragmentManager.findFragmentByTag("withdraw_fiat") as? HistoryListCommonFragment
            ?: HistoryListCommonFragment.newInstance(3)
    }

    companion object {
        fun newInstance(type: Int): WithdrawHistoryFragment {
            val args = Bundle()
            args.putInt("arg", type)
            val fragment = WithdrawHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // A missing bundle or key falls back to 2, and -1 also maps to 2. For example,
        // newInstance(-1) opens the crypto list, and only 3 selects the fiat list.
        val type = arguments?.getInt("arg", 2) ?: 2
        val actualType = if (type == -1) 2 else type

        // The tag check skips the add when the child already exists, as after a restore, so the
        // container never holds two copies.
        if (actualType == 3 && childFragmentManager.findFragmentByTag("withdraw_fiat") == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.container, fiatFragment, "withdraw_fiat")
                commitAllowingStateLoss()
            }
        } else if (actualType != 3 && childFragmentManager.findFragmentByTag("withdraw") == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.container, cryptoFragment, "withdraw")
                commitAllowingStateLoss()
            }
        }
        updateTabStyles(actualType == 3)
    }

    override fun initEvent() {
        binding.tvCrypto.click {
            updateTabStyles(false)
            childFragmentManager.beginTransaction().apply {
                // The fiat list may not have been added yet, so hiding it depends on the tag
                // lookup.
                if (childFragmentManager.findFragmentByTag("withdraw_fiat") != null) {
                    hide(fiatFragment)
                }
                // The first switch adds the list, and later switches only show it.
                if (childFragmentManager.findFragmentByTag("withdraw") != null) {
                    show(cryptoFragment)
                } else {
                    add(R.id.container, cryptoFragment, "withdraw")
                }
                commitAllowingStateLoss()
            }
        }

        binding.tvFiat.click {
            updateTabStyles(true)
            childFragmentManager.beginTransaction().apply {
                if (childFragmentManager.findFragmentByTag("withdraw") != null) {
                    hide(cryptoFragment)
                }
                if (childFragmentManager.findFragmentByTag("withdraw_fiat") != null) {
                    show(fiatFragment)
                } else {
                    add(R.id.container, fiatFragment, "withdraw_fiat")
                }
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Swaps the selected background and text colours between the two tabs, and the unselected tab
     * gets no background.
     */
    private fun updateTabStyles(isFiatSelected: Boolean) {
        if (isFiatSelected) {
            binding.tvCrypto.background = null
            binding.tvCrypto.setTextColor(requireContext().getColorRes(R.color.text_unselected))
            binding.tvFiat.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_tab_selected)
            binding.tvFiat.setTextColor(requireContext().getColorRes(R.color.text_selected))
        } else {
            binding.tvCrypto.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_tab_selected)
            binding.tvCrypto.setTextColor(requireContext().getColorRes(R.color.text_selected))
            binding.tvFiat.background = null
            binding.tvFiat.setTextColor(requireContext().getColorRes(R.color.text_unselected))
        }
    }
}
