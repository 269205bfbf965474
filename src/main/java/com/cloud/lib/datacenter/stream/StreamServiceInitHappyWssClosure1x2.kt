/*
 * Subscription hook that serializes the stream parameter to JSON and sends it on the given
 * subscription, and the URL argument is ignored.
 */
package com.cloud.lib.datacenter.stream

import com.finance.happywss.model.WsStreamParam
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.utils.toJson

internal object StreamServiceInitHappyWssClosure1x2 : (String, WsStreamParam, ISubscription) -> Unit {
    override fun invoke(url: String, param: WsStreamParam, iSubscription: ISubscription) {
        val toJson = param.toJson()
        iSubscription.send(toJson)
    }
}
