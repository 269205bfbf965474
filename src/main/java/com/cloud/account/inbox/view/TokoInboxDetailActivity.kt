package com.cloud.account.inbox.view

import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountInboxActivityDetailTokoBinding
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

@Route(path = "/account2/inbox/detailToko")
class TokoInboxDetailActivity : BaseMidActivity<AccountInboxActivityDetailTokoBinding>() {

    override val viewModel: InboxMessageViewModel by viewModels()

    @JvmField
    @Autowired(name = "tid")
    var tid: String? = null

    @JvmField
    @Autowired(name = "messageId")
    var messageId: String? = null

    @JvmField
    @Autowired(name = "message")
    var message: InboxMessageDto? = null
    override fun initEvent() {
        viewModel.latestMessage.observe(this) { message ->
            message!!.dispatchMessage()
        }
    }

    override fun initView() {
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.titleBar.setLeftIconClick { finish() }
        message?.dispatchMessage()
        messageId?.let { viewModel.loadMessage(it) }
    }

    private fun InboxMessageDto.dispatchMessage() {
        binding.tvMessageTitle.text = content.title
        binding.tvContent.text = content.content
        binding.tvTime.text = TimeUtils.millisToStr(time, "yyyy-MM-dd HH:mm")
        val activity = content.activity
        if (activity.isNullOrEmpty()) {
            binding.tvViewMore.isVisible = false
        } else {
            binding.tvViewMore.isVisible = true
            binding.tvViewMore.clickWithTrigger {
                SensorsDataAPI.sharedInstance().track("jpush_inbox_click", JSONObject().apply {
                    put("jpush_user_id", UserManager.getInstance().getUser()?.uid ?: "")
                    put("jpush_record_id", tid.orEmpty())
                })
                finish()
                startWebActivity(this@TokoInboxDetailActivity, content.activity.orEmpty(), content.title)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ask listeners to refresh the unread message count
        EventBus.with<Boolean>(
            "event_cloud_message_unread_count_refresh",
            1, BufferOverflow.DROP_OLDEST).post(value = true)
    }
}
