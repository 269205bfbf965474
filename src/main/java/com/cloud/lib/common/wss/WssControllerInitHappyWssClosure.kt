/*
 * Sends the stream parameter through the subscription as its JSON text; the url argument is not
 * used, so every endpoint gets the same send.
 */
package com.cloud.lib.common.wss

import com.finance.happywss.model.WsStreamParam
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.utils.toJson

/**
 * @Description: wss 发送策略
 */
internal object WssControllerInitHappyWssClosure :
    (String, WsStreamParam, ISubscription) -> Unit {
    override fun invoke(
        url: String,
        param: WsStreamParam,
        iSubscription: ISubscription
    ) {
        iSubscription.send(param.toJson())
    }
}
