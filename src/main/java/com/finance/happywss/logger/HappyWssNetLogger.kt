/*
 * Forwards each non-null message, prefixed with the configured tag, to the config's upload
 * callback if one is set.
 */
package com.finance.happywss.logger

import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.utils.Utils

object HappyWssNetLogger {
    private val wssConfig: WssConfig by lazy { Utils.wssConfigService.getWssConfig() }
    fun w(msg: String?) {
        msg ?: return
        wssConfig.corePathUpload?.invoke("${wssConfig.tag} $msg")
    }
}
