/*
 * A stateless singleton, so one shared instance can be passed wherever a zero-argument repository
 * factory is expected.
 */
package com.binance.home.ocbs.modle

import com.binance.home.ocbs.OcbsRepository

//OcbsSellViewModel 的 Repository 提供者，每次调用创建一个 OcbsRepository。
internal object OcbsSellViewModelRepositoryClosure2 : () -> OcbsRepository {
    override fun invoke(): OcbsRepository = OcbsRepository()
}
