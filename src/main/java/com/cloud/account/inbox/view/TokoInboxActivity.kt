/*
 * Shows a paged inbox message list with pull-to-refresh, load-more, an edit mode with mark-read
 * and delete buttons, and navigation to a message detail screen. initView sets up the list, title
 * bar and listeners, then requests the first page from InboxListViewModel. initEvent observes the
 * view model's LiveData to fill or extend the list, open a selected message, leave edit mode after
 * a delete and stop the refresh indicators on errors. The view model's pageIndex decides whether a
 * list emission replaces the adapter contents or is appended to them. When the screen is
 * destroyed, true is posted on an EventBus channel for refreshing the unread count.
 */
package com.cloud.account.inbox.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountInboxActivityMainTokoBinding
import com.cloud.account.databinding.AccountInboxListItemMessageTokoBinding
import com.cloud.account.inbox.adapter.InboxMessageTokoAdapter
import com.cloud.account.inbox.viewmodel.InboxListViewModel
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import kotlinx.coroutines.channels.BufferOverflow

@Route(path = "/account2/inboxToko")
class TokoInboxActivity : BaseMidActivity<AccountInboxActivityMainTokoBinding>() {
    override val viewModel: InboxListViewModel by viewModels()
    /**
     * A single adapter instance serves both the observers and the item click handler, so click
     * positions always index the adapter's current data.
     */
    private val adapter = InboxMessageTokoAdapter()

    override fun initView() {
        setStatusBarColorWithPageBg()
        // Start outside edit mode: the right icon is shown, the right text is hidden and the
        // bottom action bar is hidden.
        updateEditState(false)
        binding.rvList.run {
            adapter = this@TokoInboxActivity.adapter
            layoutManager = LinearLayoutManager(this@TokoInboxActivity)
        }
        binding.refreshLayout.run {
            enableRefresh(true)
            enableLoadMore(true)
        }
        bindListeners()

        // 列表
        viewModel.fetchMessages(true, false)
    }

    override fun initEvent() {
        // A pageIndex of 1 means this emission is a first page, so it replaces the list; any other
        // page is appended. An empty first page shows the empty view and also hides the edit bar,
        // since there is nothing to act on.
        viewModel.messageList.observe(this) { list ->
            if (viewModel.pageIndex == 1) {
                if (list.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                    if (binding.llEditBottom.visibility == View.VISIBLE) {
                        binding.llEditBottom.visibility = View.GONE
                    }
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                    adapter.setList(list)
                }
            } else {
                adapter.addList(list)
            }
            // Called after every emission, including appended pages and empty results.
            lcpEnd()
        }
        // A null value marks every loaded item with status 2 and redraws the whole list. A
        // non-null message is updated in place only if the adapter still holds it, and it is
        // opened in either case.
        viewModel.selectedMessage.observe(this) { msg ->
            if (msg == null) {
                adapter.dataList.forEach { it.status = 2 }
                adapter.notifyDataSetChanged()
            } else {
                val position = adapter.getItemPosition(msg)
                if (position != -1) {
                    msg.status = 2
                    adapter.setItem(position, msg)
                }
                Router.path("/account2/inbox/detailToko")
                    .withParcelable("message", msg)
                    .navigation(this)
            }
        }
        viewModel.deleteResult.observe(this) { success ->
            if (success) {
                showToast(R.string.account_inbox_delete_success)
                updateEditState(false)
            }
        }
        // Only both indicators are stopped; the list keeps its current contents.
        viewModel.loadMoreError.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun bindListeners() {
        binding.titleBar.run {
            setLeftIconClick {
                finish()
            }
            setRightIconClick {
                updateEditState(true)
            }
            setRightTextClick {
                updateEditState(false)
            }
        }
        binding.refreshLayout.run {
            // The flags differ by caller: the initial load passes (true, false), pull-to-refresh
            // passes (false, true) and load-more passes (false, false).
            setRefreshListener {
                viewModel.fetchMessages(false, true)
            }
            setLoadMoreListener {
                viewModel.fetchMessages(false, false)
            }
        }
        binding.btnRead.clickWithTrigger {
            // Takes no item, unlike the per-item markRead call in the click handler below.
            viewModel.markRead()
        }
        binding.btnDelete.clickWithTrigger {
            showDeleteConfirm()
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<AccountInboxListItemMessageTokoBinding>{
            override fun onItemClick(binding: AccountInboxListItemMessageTokoBinding, position: Int) {
                // Items with status 1 are only passed to markRead here. This handler opens the
                // detail screen only for items with any other status.
                val item = adapter.getItem(position)
                // 判断item.status ，如果为未读则调用markRead ，已读则跳转详情
                if (item.status == 1) {
                    viewModel.markRead(item)
                }else{
                    Router.path("/account2/inbox/detailToko")
                        .withParcelable("message", item)
                        .navigation(this@TokoInboxActivity)
                }
            }
        })
    }

    private fun updateEditState(isEdit: Boolean) {
        if (isEdit) {
            binding.titleBar.run {
                rightIconView.visibility = View.GONE
                rightTextView.visibility = View.VISIBLE
            }
            // Even in edit mode, the bottom bar stays hidden while the empty view is showing.
            binding.llEditBottom.visibility =
                if (binding.emptyView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        } else {
            binding.titleBar.run {
                rightIconView.visibility = View.VISIBLE
                rightTextView.visibility = View.GONE
            }
            binding.llEditBottom.visibility = View.GONE
        }
    }

    private fun showDeleteConfirm() {
        val dialog = TipDialog(
            this,
            getString(R.string.account_inbox_delete_confirm_tips),
            R.drawable.account_ic_delete_tip
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
        dialog.setBtnTexts(getString(R.string.account_inbox_dialog_left_btn), getString(R.string.account_inbox_dialog_right_btn))
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(v: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(v: View) {
                dialog.dismiss()
                // Takes no argument. The result arrives through deleteResult, and only a
                // successful result shows a toast and leaves edit mode.
                viewModel.deleteMessage()
            }

        })
        dialog.show()
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun lcpEnd() {
        super.lcpEnd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // DROP_OLDEST means that when the buffer is full, posting discards the oldest pending
        // value instead of suspending or failing.
        EventBus.with<Boolean>(
            "event_cloud_message_unread_count_refresh",
            1,
            BufferOverflow.DROP_OLDEST
        ).post(value = true)
    }
}
