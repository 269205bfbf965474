/*
 * Screen where a user claims a voucher, either by typing a code or by tapping one in the list of
 * unclaimed vouchers. A successful claim swaps the claim panel for a result panel. The activity
 * pushes actions into VoucherViewModel and reacts to its vouchers, claimResult and isRefreshing
 * LiveData. The claim panel llClaim and the lazily inflated result view are shown one at a time.
 * The title bar's back action reads that state to decide between leaving the screen and returning
 * to the claim panel.
 */
package com.cloud.account.tr.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.tr.R
import com.cloud.account.tr.adapter.VoucherAdapter
import com.cloud.account.tr.databinding.AccountTrActivityVoucherBinding
import com.cloud.account.tr.databinding.AccountTrLayoutVoucherResultBinding
import com.cloud.account.tr.viewmodel.VoucherViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/account_other/voucher")
class VoucherActivity : BaseMidActivity<AccountTrActivityVoucherBinding>() {
    /**
     * Null until the first successful claim inflates the result stub; after that the same binding
     * is reused.
     */
    private var resultBinding: AccountTrLayoutVoucherResultBinding? = null
    private val voucherAdapter = VoucherAdapter()
    override val viewModel: VoucherViewModel by viewModels()


    private fun bindListeners() {
        this.binding.titlebar.setLeftClick {
            // Back closes the screen only from the claim panel. From the result panel it restores
            // the claim panel, hides the result and reloads the list.
            if (binding.llClaim.isVisible) finish()
            else {
                binding.llClaim.visibility = View.VISIBLE
                resultBinding?.root?.visibility = View.GONE
                viewModel.getVoucherList()
            }
        }
        this.binding.titlebar.setRightIconClick {
            Router.path("/mine/voucher/history").navigation(this)
        }
        this.binding.inputCode.setListener {
            // Keeps the claim button enabled only while the entered code has non-whitespace
            // content.
            this.binding.btnClaim.isEnabled = it.isNotBlank()
        }
        this.binding.btnClaim.clickWithTrigger {
            val content = binding.inputCode.getContent()
            if (content.isBlank()) {
                showToast(R.string.b)
            } else {
                viewModel.claimVoucher(content)
            }
        }
        this.binding.refreshLayout.setRefreshListener {
            viewModel.getVoucherList(false)
        }
        // Claiming from a list row sends that voucher's own code, the same path as a typed code.
        this.voucherAdapter.onClaimClick = {
            viewModel.claimVoucher(it.voucherCode)
        }
    }

    /**
     * The claim response is not read; any emission of claimResult switches to the result panel.
     */
    private fun onClaimSuccess(bean: Any?) {
        binding.llClaim.visibility = View.GONE
        showResultView()
    }

    override fun initEvent() {
        viewModel.vouchers.observe(this) {
            voucherAdapter.setList(it)
        }

        viewModel.run {
            claimResult.observe(this@VoucherActivity, ::onClaimSuccess)
            // finishRefresh runs on every emission, whatever value it carries, so the refresh
            // indicator stops after each load.
            isRefreshing.observe(this@VoucherActivity) { binding.refreshLayout.finishRefresh() }
        }
    }

    override fun initView() {
        binding.llClaim.visibility = View.VISIBLE
        // Button state is seeded from whatever the input already holds before any listener is
        // attached.
        binding.btnClaim.isEnabled = binding.inputCode.getContent().isNotBlank()

        binding.refreshLayout.enableRefresh(true)
        // Load-more is off because the list call takes no paging parameters and returns everything
        // at once.
        binding.refreshLayout.enableLoadMore(false)

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = voucherAdapter

        bindListeners()
        viewModel.getVoucherList()
    }

    private fun showResultView() {
        // A ViewStub can inflate only once. The first call inflates and binds it, which also shows
        // it; later calls only make the existing root visible again after back has hidden it.
        if (resultBinding == null) {
            resultBinding = AccountTrLayoutVoucherResultBinding.bind(binding.vsResult.inflate())
            resultBinding!!.btnHistory.clickWithTrigger {
                Router.path("/mine/voucher/history").navigation(this@VoucherActivity)
            }
        } else {
            resultBinding?.root?.visibility = View.VISIBLE
        }
    }

}
