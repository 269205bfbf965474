/*
 * Passes non-null messages, prefixed with the configured tag, to the config's uploadLog hook when
 * one is set.
 */
package com.calvemex.im.core.util

/**
 * 用于将sdk内部数据上传到网络那端
 */
object MellaZoNetLog {

    private val mellaZoConfig by lazy {
        Utils.getMellaZoConfigService().mellaZoConfig
    }

    fun uploadLog(msg: String?) {
        msg?.let {
            mellaZoConfig.uploadLog?.invoke("${mellaZoConfig.tag} $it")
        }
    }
}
