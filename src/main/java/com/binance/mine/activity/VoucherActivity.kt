/*
 * Shows a voucher screen that lists claimable vouchers and lets the user claim one, either by a
 * typed code or from a list row, then swaps the claim panel for a result panel. initialize wires
 * views, listeners and observers before asking the view model for the first list. The view model
 * publishes the list, a claim result and a refresh signal. The activity always toggles llClaim and
 * icResult as a pair, and the back button undoes that swap before it will close the screen.
 */
package com.binance.mine.activity

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.mine.R
import com.binance.mine.adapter.VoucherAdapter
import com.binance.mine.databinding.MineActivityVoucherBinding
import com.binance.mine.viewmodel.VoucherViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.click
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick

/**
 * @description：提货券中心
 */
class VoucherActivity : BaseSimpleActivity<MineActivityVoucherBinding, VoucherViewModel>() {

    /**
     * 适配器
     */
    private val adapter by lazy { VoucherAdapter() }

    override fun getLayout(): Int = R.layout.mine_activity_voucher

    override fun createViewModel(): VoucherViewModel = VoucherViewModel()

    override fun init(bundle: Bundle?) {}

    override fun initialize() {
        initUI()
        addListener()
        addObserver()
        viewModel.getVoucherList()
    }

    private fun initUI() {
        mBinding!!.llClaim.isVisible = true
        mBinding!!.icResult.root.isVisible = false

        mBinding!!.rvList.layoutManager = LinearLayoutManager(this)
        mBinding!!.rvList.adapter = adapter

        mBinding!!.btnClaim.isEnabled = mBinding!!.inputCode.content.isNotBlank()

        mBinding!!.refreshLayout.enableRefresh(true)
        mBinding!!.refreshLayout.enableLoadMore(false)
    }

    private fun addListener() {
        mBinding!!.titlebar.setLeftClick {
            // While the result panel shows, back returns to the claim panel and reloads the list
            // instead of closing. Only from the claim panel does it finish the activity.
            if (mBinding!!.icResult.root.isVisible) {
                mBinding!!.llClaim.isVisible = true
                mBinding!!.icResult.root.isVisible = false
                //刷新
                viewModel.getVoucherList()
            } else {
                finish()
            }
        }
        mBinding!!.titlebar.setRightIconClick {
            if (UserManager.getInstance().isLogin) {
                Router.build("/mine/voucher/history").navigation(this)
            } else {
                startLoginActivity()
            }
        }
        mBinding!!.inputCode.setListener {
            mBinding!!.btnClaim.isEnabled = it.isNotBlank()
        }
        mBinding!!.btnClaim.singleClick {
            val inviteCode = mBinding!!.inputCode.content
            // The click handler checks again. Blank text shows a hint toast and sends no claim.
            if (inviteCode.isBlank()) {
                showToast(R.string.voucher_input_hint)
                return@singleClick
            }
            viewModel.claimVoucher(inviteCode)
        }

        adapter.setClaimClick {
            viewModel.claimVoucher(it.voucherCode)
        }

        mBinding!!.icResult.btnHistory.click {
            if (UserManager.getInstance().isLogin) {
                Router.build("/mine/voucher/history").navigation(this)
            } else {
                startLoginActivity()
            }
        }

        mBinding!!.refreshLayout.setRefreshListener {
            // Pull-to-refresh reloads with the flag set to true, and the isRefreshing observer
            // then ends the spinner.
            viewModel.getVoucherList(true)
        }
    }

    private fun addObserver() {
        //回调
        viewModel.voucherList.observeNonNull(this) {
            adapter.refreshItems(it)
            // The list is made invisible rather than gone, so it keeps its layout space when the
            // list is null or empty.
            mBinding!!.rvList.isInvisible = it.isNullOrEmpty()
        }
        // Any non-null claim result switches panels, and its content is not read here.
        viewModel.voucherResult.observeNonNull(this) {
            mBinding!!.llClaim.isVisible = false
            mBinding!!.icResult.root.isVisible = true
        }
        //刷新回调
        viewModel.isRefreshing.observeNonNull(this) {
            mBinding!!.refreshLayout.finishRefresh()
        }
    }

    override fun onKeyboardHeight(height: Int) {
        // Any positive keyboard height is passed on as 0, so the base class treats the keyboard as
        // closed. Zero or negative heights pass through unchanged.
        super.onKeyboardHeight(if (height > 0) 0 else height)
    }
}
