/*
 * Names the HTTP status codes the network layer reacts to, plus a few string labels for error
 * cases, so callers compare against named constants instead of raw numbers.
 */
package com.binance.hybrid.videochat.network

object NetConstants {
    const val HTTP_ERROR_CODE_BAD_REQUEST = 400//请求出错，由于语法格式有误，服务器无法理解此请求，不能提供所请求的服务
    const val HTTP_ERROR_CODE_UNAUTHORIZED = 401//未授权，请求要求身份验证
    const val HTTP_ERROR_CODE_FORBIDDEN = 403//禁止访问
    const val HTTP_ERROR_CODE_NOT_FOUND = 404//未找到，服务器找不到请求的网页
    const val HTTP_ERROR_CODE_METHOD_NOT_ALLOWED = 405//方法禁用，禁用请求中指定的方法
    const val HTTP_ERROR_CODE_TOO_MANY_REQUESTS = 429// 限流，请求过多
    const val HTTP_ERROR_CODE_TEAPOT = 418
    const val HTTP_ERROR_CODE_INTERNAL_SERVER_ERROR = 500//服务器内部错误，服务器遇到错误，无法完成请求
    const val HTTP_ERROR_CODE_BAD_GATEWAY = 502//错误网关，服务器作为网关或代理，从上游服务器收到无效响应
    const val HTTP_ERROR_CODE_SERVICE_UNAVAILABLE = 503//服务不可用，服务器目前无法使用
    const val HTTP_ERROR_CODE_GATEWAY_TIMEOUT = 504//网关超时
    /**
     * These are plain text labels: socketTimeoutException and connectException hold strings only
     * and do not refer to the exception classes.
     */
    const val socketTimeoutException = "SocketTimeoutException"
    const val connectException = "connectException"
    const val loginOutMsg = "loginOutMsg"
    const val error = "error"
    const val http401 = "http401"
}
