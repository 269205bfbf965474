package com.binance.crashhunter.hunter

/**
 * 捕获的异常
 *
 * @property exceptionClassName 异常类名
 * @property message 异常信息
 * @property className 异常所在类
 * @property methodName 异常所在方法
 */
data class CatchException(val exceptionClassName: String? = null,
                               val message: String? = null,
                               val className: String? = null,
                               val methodName: String? = null)
