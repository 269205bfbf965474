/*
 * Switches between two history tabs, crypto and fiat, that share one container and are tracked by
 * the child fragment tags "deposit" and "deposit_fiat". initView adds the tab chosen by the
 * argument unless the child manager already holds it. The tab clicks hide the other tab and then
 * show or add the chosen one, so a list is not recreated when switching back. updateTabStyles
 * mirrors the choice in the tab headers.
 */
package com.cloud.wallet.internal.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletFragmentDepositHistoryBinding

class DepositHistoryFragment : BaseBindingFragment<WalletFragmentDepositHistoryBinding>() {
    /**
     * Looks up the tag first so that a list restored by the child manager is reused rather than a
     * second copy being added; otherwise a new list is made with index 0 for crypto.
     */
    private val cryptoList: HistoryListCommonFragment by lazy {
        childFragmentManager.findFragmentByTag("deposit") as? HistoryListCommonFragment
            ?: HistoryListCommonFragment.newInstance(0)
    }
    /**
     * Same lookup for the fiat list, which is created with index 1.
     */
    private val fiatList: HistoryListCommonFragment by lazy {
        childFragmentManager.findFragmentByTag("deposit_fiat") as? HistoryListCommonFragment
            ?: HistoryListCommonFragment.newInstance(1)
    }

    companion object {
        fun newInstance(type: Int): DepositHistoryFragment {
            val args = Bundle()
            // Read back in initView under the same "arg" key.
            args.putInt("arg", type)
            val fragment = DepositHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initEvent() {
        binding.tvCrypto.click {
            updateTabStyles(false)
            val transaction = childFragmentManager.beginTransaction()
            // Hides the fiat list only if it was added under its tag before.
            if (childFragmentManager.findFragmentByTag("deposit_fiat") != null) {
                transaction.hide(fiatList)
            }
            // The first visit adds the crypto list; later visits just show it again.
            if (childFragmentManager.findFragmentByTag("deposit") != null) {
                transaction.show(cryptoList)
            } else {
                transaction.add(R.id.fragment_container, cryptoList, "deposit")
            }
            transaction.commit()
        }
        binding.tvFiat.click {
            updateTabStyles(true)
            val transaction = childFragmentManager.beginTransaction()
            if (childFragmentManager.findFragmentByTag("deposit") != null) {
                transaction.hide(cryptoList)
            }
            if (childFragmentManager.findFragmentByTag("deposit_fiat") != null) {
                transaction.show(fiatList)
            } else {
                transaction.add(R.id.fragment_container, fiatList, "deposit_fiat")
            }
            transaction.commit()
        }
    }

    override fun initView() {
        val type = arguments?.getInt("arg", 0) ?: 0
        // Only 1 selects fiat; any other value, such as 2 or a missing argument, falls back to
        // crypto.
        val fiat = if (type == 1) 1 else 0
        // Checks only the starting tab's tag, so after recreation the restored fragment is not
        // added a second time.
        val restored = childFragmentManager.findFragmentByTag(if (fiat == 1) "deposit_fiat" else "deposit") != null
        if (restored) {
            // The child manager has already restored the tab fragments under their tags.
        } else if (fiat == 1) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, fiatList, "deposit_fiat")
            transaction.commit()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, cryptoList, "deposit")
            transaction.commit()
        }
        updateTabStyles(fiat == 1)
    }

    /**
     * Gives the chosen tab the selected background and text colour and clears the other; for
     * example, true highlights Fiat.
     */
    private fun updateTabStyles(isFiat: Boolean) {
        binding.apply {
            if (isFiat) {
                tvCrypto.background = null
                tvCrypto.setTextColor(requireContext().getColorRes(R.color.textNormal))

                tvFiat.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_tab_selected)
                tvFiat.setTextColor(requireContext().getColorRes(R.color.textSelected))
            } else {
                tvCrypto.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_tab_selected)
                tvCrypto.setTextColor(requireContext().getColorRes(R.color.textSelected))

                tvFiat.background = null
                tvFiat.setTextColor(requireContext().getColorRes(R.color.textNormal))
            }
        }
    }
}
