package com.finance.happywss.core.interfaces

/**
 * describe: 断开回调
 */
interface ICloseListener<T> {

    /**
     * onSuccess
     *
     * @param data
     */
    fun onSuccess(data: T)

    /**
     * onFailure
     *
     * @param msg
     */
    fun onFailure(msg: String)

    /**
     * onError
     *
     * @param t
     */
    fun onError(t: Throwable)
}
