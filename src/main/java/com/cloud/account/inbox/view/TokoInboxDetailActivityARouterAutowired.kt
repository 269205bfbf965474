package com.cloud.account.inbox.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class `TokoInboxDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val s = target as TokoInboxDetailActivity
        s.message = s.intent.getParcelableExtra<InboxMessageDto>("message")
        s.messageId = s.intent.run {
            getExtras()?.getString("messageId", s.messageId) ?: s.messageId
        }
        s.tid = s.intent.run {
            getExtras()?.getString("tid", s.tid) ?: s.tid
        }
    }
}
