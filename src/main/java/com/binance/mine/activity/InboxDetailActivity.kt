/*
 * Displays one inbox message: its title, body, formatted time and an optional link to a web page.
 * The message arrives in one of two ways. It may come directly as a sticky InboxMessageDto event,
 * or as a sticky id event that makes viewModel.getDetail load it. That result arrives through the
 * message LiveData, and both routes render through handleMessage.
 */
package com.binance.mine.activity

import android.os.Bundle
import androidx.core.view.isVisible
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.mine.R
import com.binance.mine.databinding.MineActivityInboxDetailBinding
import com.binance.mine.viewmodel.InboxDetailViewModel
import com.cloud.lib.common.eventbus.observeStickyEvent
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import com.x.library.web.WebActivity

class InboxDetailActivity : BaseSimpleActivity<MineActivityInboxDetailBinding, InboxDetailViewModel>() {
    override fun getLayoutId(): Int = R.layout.mine_activity_inbox_detail

    override fun createViewModel(): InboxDetailViewModel = InboxDetailViewModel()

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onViewReady() {}

    override fun initContent() {
        addListener()
        addObserver()
    }

    private fun addListener() {

        binding!!.titlebar.setLeftClick {
            finish()
        }

    }

    private fun addObserver() {

        // A null event value is ignored, so the screen keeps whatever it already shows.
        this.observeStickyEvent<InboxMessageDto?>("event_inbox_message") {
            if (it != null) {
                handleMessage(it)
            }
        }

        this.observeStickyEvent<String?>("event_inbox_message_id") {
            if (it != null) {
                viewModel.getDetail(it)
            }
        }

        viewModel.message.observe(this) { message ->
            handleMessage(message)
        }

    }

    private fun handleMessage(message: InboxMessageDto) {
        val content = message.content
        binding!!.tvMessageTitle.text = content.title
        binding!!.tvContent.text = content.content
        // The timestamp is formatted as year-month-day, hours:minutes.
        binding!!.tvTime.text = TimeUtils.format(message.time, "yyyy-MM-dd HH:mm")
        // The check-more link is shown only when content.activity is non-empty. Clicking it closes
        // this screen and opens WebActivity with that value and the message title.
        if (content.activity.isNullOrEmpty()) {
            binding!!.tvCheckMore.isVisible = false
        } else {
            binding!!.tvCheckMore.isVisible = true
            binding!!.tvCheckMore.clickWithTrigger {
                finish()
                WebActivity.startWebActivity(this@InboxDetailActivity, message.content.activity, message.content.title)
            }
        }
    }

}
