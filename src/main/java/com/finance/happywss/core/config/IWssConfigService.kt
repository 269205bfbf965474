/*
 * Declares reading a WssConfig and replacing it through one setter.
 */
package com.finance.happywss.core.config

/**
 *Description: 描述：读取与设置WssConfig
 */




interface IWssConfigService {
    fun getWssConfig():WssConfig

    fun setWssConfig(config: WssConfig)
}
