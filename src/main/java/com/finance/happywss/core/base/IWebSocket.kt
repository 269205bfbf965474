/*
 * Declares the socket contract in one interface. Several connect variants each take an OkHttp
 * WebSocketListener and return an RxJava Observable of strings. The other members send text or
 * binary frames, close one address, all connections or with custom close data, and subscribe with
 * a WssDataRequest.
 */
package com.finance.happywss.core.base

import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.model.WebSocketCloseData
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.WebSocketListener
import okio.ByteString

/**
 *Description: 描述:定义Socket相关能力接口
 */
interface IWebSocket {

    //连接地址
    var url: String

    /**
     * The fullest connect variant takes an address, a listener, a timeout in seconds and a
     * TimeUnit named for the reconnect interval.
     */
    fun connect(url: String,
                websocketListener: WebSocketListener,
                timeoutOfSecond: Long,
                reconnectIntervalTimeUnit: TimeUnit): Observable<String>

    fun connect(websocketListener: WebSocketListener): Observable<String>

    /**
     * Takes a stream address with the listener but no timeout values.
     */
    fun connect(streamUrl: String,
                websocketListener: WebSocketListener): Observable<String>

    //发送字符串
    fun send(msg: String)

    //发送二进制数据
    fun send(byteString: ByteString)

    //关自定义状态码
    fun closeCustom(data: WebSocketCloseData)

    //关闭连接
    fun closeNow(url: String)

    //关闭所有连接
    fun closeAllNow()

    /**
     * A property that shares its name with the connect methods but takes no arguments.
     */
    val connect: Observable<String>

    fun subscribe(request: WssDataRequest)

}
