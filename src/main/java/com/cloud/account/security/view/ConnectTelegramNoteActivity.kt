/*
 * Note screen opened with a tgBotId argument. Its connect button opens the Telegram bind route
 * with the same id and then closes this screen. The title bar's left icon just closes it.
 */
package com.cloud.account.security.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountConnectTelegramActivityBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/account2/telegram/note")
class ConnectTelegramNoteActivity : BaseMidActivity<AccountConnectTelegramActivityBinding>() {

    @Autowired(name = "tgBotId")
    @JvmField
    var telegramBotId: String = ""

    override fun initEvent() {
        binding.btnConnect.clickWithTrigger {
            Router.path("/account2/telegram/bind").withString(
                "tgBotId", telegramBotId
            ).navigation(this@ConnectTelegramNoteActivity)
            // Finishing after navigation keeps this note screen out of the back stack.
            finish()
        }
        binding.titlebar.setLeftIconClick {
            finish()
        }
    }

    override fun initView() {

    }
}
