/*
 * Shows the inbox message list with pull-to-refresh, load-more, and an edit mode for marking
 * everything read or deleting everything. initContent builds the views, attaches the listeners and
 * registers the LiveData observers before it asks InboxViewModel for the first page. Clicks and
 * dialog buttons call the view model. Its results come back through the observers in addObserver,
 * which update the adapter and the visible views. Opening a message posts it as a sticky event on
 * "event_inbox_message" and then routes to the detail page, which reads that event.
 */
package com.binance.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.mine.R
import com.binance.mine.adapter.InboxAdapter
import com.binance.mine.databinding.MineActivityInboxBinding
import com.binance.mine.databinding.MineListItemInboxBinding
import com.binance.mine.viewmodel.InboxViewModel
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize

class InboxActivity : BaseSimpleActivity<MineActivityInboxBinding, InboxViewModel>() {

    /**
     * Holds the rows on screen, and the click listener and the read-result observer also use it to
     * look up items and their positions.
     */
    private val adapter = InboxAdapter()
    override fun getLayoutId(): Int = R.layout.mine_activity_inbox

    override fun createViewModel(): InboxViewModel = InboxViewModel()

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onViewReady() {}

    override fun initContent() {

        initUI()
        addListener()
        addObserver()

        // The initial load passes true, true. Pull-to-refresh passes false, true and load-more
        // passes false, false, so the second flag separates a reload from appending more rows.
        viewModel.getMessageList(true, true)

    }

    private fun initUI() {
        // Starts outside edit mode: the right icon is shown, the right text is hidden and the
        // bottom read/delete bar is hidden.
        goToEditPage(false)

        binding!!.rvList.adapter = adapter
        binding!!.rvList.layoutManager = LinearLayoutManager(this)

        binding!!.refreshLayout.apply {
            enableRefresh(true)
            enableLoadMore(true)
        }

        addListener()
    }

    private fun addListener() {

        binding!!.titlebar.apply {
            setLeftClick {
                finish()
            }
            // The right icon enters edit mode and the right text leaves it, so only one of the two
            // is visible at a time.
            setRightIconClick {
                goToEditPage(true)
            }
            setRightClick {
                goToEditPage(false)
            }
        }

        binding!!.refreshLayout.apply {
            setRefreshListener { viewModel.getMessageList(false, true) }
            setLoadMoreListener { viewModel.getMessageList(false, false) }
        }

        // Calls setHasRead with no item. The hasReadResult observer treats a null message as all
        // messages.
        binding!!.tvRead.clickWithTrigger { viewModel.setHasRead() }
        binding!!.tvDelete.clickWithTrigger { showDeleteDialog() }

        adapter.setOnItemClickListener(object : OnItemClickListener<MineListItemInboxBinding> {
            override fun onItemClick(binding: MineListItemInboxBinding, position: Int) {
                val item = adapter.getItem(position)
                // An item with status 1 is first passed to setHasRead. The hasReadResult observer
                // then marks it and opens the detail page. Any other status opens the detail page
                // at once.
                if (item.status == 1) {
                    viewModel.setHasRead(item)
                } else {
                    // The event is sticky, so the detail activity still receives the item even
                    // though it starts after the post.
                    val bus =
                        EventBus.withSticky<InboxMessageDto?>("event_inbox_message")
                    bus.postInLifecycle(owner = this@InboxActivity, value = item)

                    Router.build("/mine/inbox/detail").navigation(this@InboxActivity)
                }
            }
        })

    }

    private fun addObserver() {

        viewModel.messageList.observe(this) {
            adapter.setList(it)
            // An empty list hides the refresh layout and the edit bar and shows the no-data view
            // instead.
            if (it.isEmpty()) {
                showNoData(true)
            } else {
                showNoData(false)
            }
        }

        viewModel.hasReadResult.observe(this) { message ->
            if (message == null) {
                for (data in adapter.dataList) {
                    data.status = 2
                }
                adapter.notifyDataSetChanged()
            } else {
                // A position of -1 means the message is not in the adapter's list. The row update
                // is skipped, but the event post and the navigation still happen.
                val position = adapter.getItemPosition(message)
                if (position != -1) {
                    message.status = 2
                    adapter.setItem(position, message)
                }
                val bus =
                    EventBus.withSticky<InboxMessageDto?>("event_inbox_message")
                bus.postInLifecycle(owner = this, value = message)

                Router.build("/mine/inbox/detail").navigation(this)
            }
        }

        // Only a true result leaves edit mode. A false result keeps the bottom bar open.
        viewModel.deleteResult.observe(this) {
            if (it) {
                goToEditPage(false)
            }
        }

        // Each emission ends both the refresh and the load-more animations, whichever one was
        // running.
        viewModel.stopRefreshing.observe(this) {
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
        }

    }

    /**
     * Edit mode swaps the title bar's right icon for its right text and shows the bottom bar that
     * holds the read and delete buttons.
     */
    private fun goToEditPage(isEdit: Boolean) {
        if (isEdit) {
            binding!!.titlebar.showRightIcon(false)
            binding!!.titlebar.showRightText(true)
            binding!!.llEditBottom.isVisible = true
        } else {
            binding!!.titlebar.showRightIcon(true)
            binding!!.titlebar.showRightText(false)
            binding!!.llEditBottom.isVisible = false
        }
    }

    /**
     * Confirm dismisses the dialog and then calls deleteAll. Cancel, a back press or a touch
     * outside only closes it.
     */
    private fun showDeleteDialog() {
        val dialog = KitOkDialog(
            this,
            getString(R.string.notifications_dialog_tip),
            R.drawable.common_ic_warning2,
            TIPSize.MEDIUM
        ).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setButtonOrientation(BtnOrientation.HORIZONTAL)
            setBtnTexts(getString(R.string.common_confirm), getString(R.string.common_cancel))
            setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                /**
                 * 取消点击
                 * @param view
                 */
                override fun onCancelClick(view: View) {
                    dismiss()
                }

                /**
                 * 确定点击
                 * @param view
                 */
                override fun onOkClick(view: View) {
                    dismiss()
                    viewModel.deleteAll()
                }
            })
        }
        dialog.show()
    }

    /**
     * The no-data state also hides the edit bar, so the read and delete buttons disappear together
     * with the list.
     */
    private fun showNoData(isNoData: Boolean) {
        if (!isNoData) {
            binding!!.refreshLayout.isVisible = true
            binding!!.llNoData.isVisible = false
        } else {
            binding!!.refreshLayout.isVisible = false
            binding!!.llEditBottom.isVisible = false
            binding!!.llNoData.isVisible = true
        }
    }
}
