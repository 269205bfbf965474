package com.cloud.crypto.v2.view.component

import com.cloud.wallet.api.dto.CapitalNetwork

/**
 * 充值监听器
 */
interface DepositListener {

    /**
     * 切换网络
     */
    fun onNetworkSelected(network: CapitalNetwork)

    /**
     * 地址变化
     */
    fun onAddressChanged(address: String)

    /**
     * Memo变化
     */
    fun onMemoChanged(memo: String)

    /**
     * 是否暂停充值
     */
    fun onSuspendedChanged(isShow: Boolean, network: CapitalNetwork)
}
