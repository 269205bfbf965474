/*
 * Shows a paged list of inbox messages with pull-to-refresh, load-more, and an edit mode for bulk
 * mark-read and delete. initView wires the adapter and listeners and requests the first page, and
 * initEvent observes the view model's LiveData. messageList replaces or appends rows depending on
 * pageIndex, selectedMessage marks a row read and opens the detail screen, and deleteResult leaves
 * edit mode. When the screen is destroyed, it posts an event so the unread count can be refreshed
 * elsewhere.
 */
package com.cloud.account.inbox.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountInboxActivityMainTrBinding
import com.cloud.account.databinding.AccountInboxListItemMessageTrBinding
import com.cloud.account.inbox.adapter.InboxMessageTrAdapter
import com.cloud.account.inbox.viewmodel.InboxListViewModel
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import kotlinx.coroutines.channels.BufferOverflow

@Route(path = "/account2/inboxTR")//消息中心
class TRInboxActivity : BaseMidActivity<AccountInboxActivityMainTrBinding>() {

    private val adapter = InboxMessageTrAdapter()

    override val viewModel: InboxListViewModel by viewModels()

    override fun initView() {
        // Starts outside edit mode, so the title bar shows the icon and the bottom action bar is
        // hidden.
        setEditMode(false)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.apply {
            enableRefresh(true)
            enableLoadMore(true)
        }
        setupListeners()
        // The first load passes (true, false), while pull-to-refresh passes (false, true) and
        // load-more passes (false, false).
        viewModel.fetchMessages(true, false)
        binding.titlebar.rightTextView.setTextColor(getColor(R.color.accent))
    }

    override fun initEvent() {
        viewModel.messageList.observe(this) { list ->
            if (viewModel.pageIndex == 1) {
                // An empty first page swaps the list for the empty view.
                if (list.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                    // Hiding the bottom bar here keeps bulk actions unavailable when there is
                    // nothing to act on.
                    if (binding.llEditBottom.visibility == View.VISIBLE) {
                        binding.llEditBottom.visibility = View.GONE
                    }
                } else {
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    adapter.setList(list)
                }
            } else {
                adapter.addList(list)
            }
        }

        viewModel.selectedMessage.observe(this) { message ->
            if (message == null) {
                // 全部已读
                adapter.dataList.forEach { it.status = 2 }
                adapter.notifyDataSetChanged()
            } else {
                // Returns -1 when the message is not among the adapter's rows; the row update is
                // then skipped, but navigation still happens.
                val position = adapter.getItemPosition(message)
                if (position != -1) {
                    message.status = 2
                    adapter.setItem(position, message)
                }

                Router.path("/account2/inbox/detailTR")
                    .withParcelable("message", message)
                    .navigation(this)
            }
        }

        viewModel.deleteResult.observe(this) { success ->
            if (success!!) {
                setEditMode(false)
            }
        }

        // Both indicators are stopped because either a refresh or a load-more may be in progress.
        viewModel.loadMoreError.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun setupListeners() {
        binding.titlebar.setLeftIconClick { finish() }
        binding.titlebar.setRightIconClick {
            setEditMode(true)
        }
        binding.titlebar.setRightTextClick {
            setEditMode(false)
        }
        binding.refreshLayout.setRefreshListener {
            viewModel.fetchMessages(false, true)
        }
        binding.refreshLayout.setLoadMoreListener {
            viewModel.fetchMessages(false, false)
        }
        binding.tvRead.clickWithTrigger {
            viewModel.markRead()
        }
        binding.tvDelete.clickWithTrigger {
            showDeleteDialog()
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<AccountInboxListItemMessageTrBinding> {
            override fun onItemClick(binding: AccountInboxListItemMessageTrBinding, position: Int) {
                val item = adapter.getItem(position)
                // An unread row (status 1) goes through markRead, and the detail screen opens from
                // the selectedMessage observer. Rows with any other status open the detail screen
                // directly.
                if (item.status == 1) {
                    viewModel.markRead(item)
                } else {
                    Router.path("/account2/inbox/detailTR")
                        .withParcelable("message", item)
                        .navigation(this@TRInboxActivity)
                }
            }
        })
    }

    /**
     * The title bar toggles between the edit icon and the text that exits edit mode, and the
     * bottom bar follows that state.
     */
    fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            binding.titlebar.apply {
                rightIconView.visibility = View.GONE
                rightTextView.visibility = View.VISIBLE
            }
            // Reads the empty view's current visibility, so the bottom bar stays hidden when the
            // list is empty.
            binding.llEditBottom.visibility =
                if (binding.emptyView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        } else {
            binding.titlebar.apply {
                rightIconView.visibility = View.VISIBLE
                rightTextView.visibility = View.GONE
            }
            binding.llEditBottom.visibility = View.GONE
        }
    }

    /**
     * Confirming closes the dialog and calls deleteMessage. The outcome arrives through
     * deleteResult, which ends edit mode on success.
     */
    fun showDeleteDialog() {
        val dialog = TipDialog(
            this,
            getString(R.string.account_inbox_delete_tip)
        )
        dialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setButtonOrientation(ButtonOrientation.HORIZONTAL) //设置按钮摆放方式
            setBtnTexts(getString(com.cloud.lib.common.R.string.common_confirm), getString(com.cloud.lib.common.R.string.common_cancel))
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                    dismiss()
                }

                override fun onConfirmClick(view: View) {
                    dismiss()
                    viewModel.deleteMessage()
                }

            })
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts true with DROP_OLDEST, so when the buffer is full the older value is discarded
        // instead of waiting for space.
        EventBus.with<Boolean>(
            "event_cloud_message_unread_count_refresh",
            1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).post(value = true)
    }
}
