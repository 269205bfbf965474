/*
 * Function object taking a parameter map; its empty body leaves parameters unchanged.
 */
package com.cloud.lib.common.wss

/**
 * 参数处理，不修改参数
 */
internal object WssControllerInitHappyWssClosure2 : (Map<String, String>) -> Unit {
    override fun invoke(params: Map<String, String>) {
    }
}
