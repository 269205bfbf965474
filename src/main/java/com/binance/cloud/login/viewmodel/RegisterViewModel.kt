package com.binance.cloud.login.viewmodel

import com.binance.cloud.login.databinding.ActivityRegisterVBinding
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity

/**
 * The older sign-up page's model (com.binance.cloud.login's RegisterActivity), written from its one caller: the page
 * builds it with its invite link and binding and binds it; nothing else of it is called.
 */
class RegisterViewModel(view: BaseFragmentActivity, val inviteLink: String?, binding: ActivityRegisterVBinding) :
    BaseAppViewModel(view, binding)
