/*
 * Stateless singleton supplier that returns the WssConfig from Utils.wssConfigService on every
 * invoke, with no caching of its own.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.utils.Utils

/**
 * WSSConfig 获取器 - 从 WSSConfigService 获取配置
 */
internal object SubscriptionImplWssConfigClosure2 : () -> WssConfig {
    override fun invoke(): WssConfig {
        return Utils.wssConfigService.getWssConfig()
    }
}
