/*
 * Shows the details of one inbox message, opened through a route that can supply the message
 * object, its id, or both. Both sources end in bindMessage: an injected message is drawn at once,
 * and each message that latestMessage later emits is drawn over it. The view-more button appears
 * only when the message names an activity. Tapping it logs a tracking event, closes this screen
 * and opens that page.
 */
package com.cloud.account.inbox.view

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountInboxActivityDetailTrBinding
import com.cloud.account.inbox.viewmodel.InboxMessageViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import com.cloud.lib.middleware.base.BaseMidActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.channels.BufferOverflow
import org.json.JSONObject

@Route(path = "/account2/inbox/detailTR")
class TRInboxDetailActivity : BaseMidActivity<AccountInboxActivityDetailTrBinding>() {

    override val viewModel: InboxMessageViewModel by viewModels()

    @JvmField
    @Autowired(name = "message")
    var message: InboxMessageDto? = null

    @JvmField
    @Autowired(name = "messageId")
    var messageId: String? = null

    /**
     * 统计推送处理使用
     */
    @JvmField
    @Autowired(name = "tid")
    var recordId: String? = null

    override fun initEvent() {
        // Observed with the activity's lifecycle, so each emission redraws the title, text, time
        // and button from the newer message.
        viewModel.latestMessage.observe(this) { messageDto ->
            bindMessage(messageDto)
        }
    }

    override fun initView() {
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        binding.titlebar.setLeftIconClick { finish() }

        // When both extras are set, the injected message shows first, and a message that
        // latestMessage emits later replaces it.
        message?.let { bindMessage(it) }
        messageId?.let { viewModel.loadMessage(it) }
    }

    private fun bindMessage(messageDto: InboxMessageDto) {
        val messageDtoContent = messageDto.content
        binding.tvMessageTitle.text = messageDtoContent.title
        binding.tvContent.text = messageDtoContent.content
        binding.tvTime.text = TimeUtils.millisToStr(messageDto.time, "yyyy-MM-dd HH:mm:ss")
        // Both a null and an empty activity hide the button.
        if (!messageDtoContent.activity.isNullOrEmpty()) {
            binding.tvViewMore.visibility = View.VISIBLE
            // The listener is replaced on each bind, so a click uses the message bound last.
            binding.tvViewMore.clickWithTrigger {
                SensorsDataAPI.sharedInstance().track("jpush_inbox_click", JSONObject().apply {
                    // Missing ids become empty strings, so the event always carries both keys.
                    put("jpush_user_id", UserManager.getInstance().getUser()?.uid ?: "")
                    put("jpush_record_id", recordId ?: "")
                })
                this@TRInboxDetailActivity.finish()
                startWebActivity(this@TRInboxDetailActivity, messageDto.content.activity ?: "", messageDto.content.title)
            }
        } else {
            binding.tvViewMore.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, configuration changes included, whether or not a message was
        // shown.
        EventBus.with<Boolean>("event_cloud_message_unread_count_refresh", 1, BufferOverflow.DROP_OLDEST)
            .post(value = true)
    }

}
