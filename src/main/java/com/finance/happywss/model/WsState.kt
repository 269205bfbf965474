/*
 * Marks Int fields and parameters that should hold one of the codes below; with source retention
 * it leaves nothing at runtime, and the compiler does not restrict which values are passed.
 */
package com.finance.happywss.model

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class WsState {
    /**
     * Codes 0 to 3 cover fetching the stream address and codes 10 to 12 cover the connection, so
     * the two groups never overlap.
     */
    companion object {
        //空闲状态，未开始请求、未开始连接
        const val IDLE = 0

        //事件流地址获取请求中
        const val REQUESTING = 1

        //事件流地址获取成功，准备连接
        const val REQUEST_SUCCESS = 2

        //事件流地址获取失败
        const val REQUEST_FAILED = 3

        //已连接
        const val CONNECTED = 10

        //连接中
        const val CONNECTING = 11

        //连接关闭
        const val DISCONNECTED = 12
    }
}
