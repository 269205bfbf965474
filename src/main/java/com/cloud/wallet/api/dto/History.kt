/*
 * Serializable record of one wallet history entry; amounts and fees are strings, and only
 * travelRuleStatus has a default (null).
 */
package com.cloud.wallet.api.dto

import java.io.Serializable

/**
 * All parameters except travelRuleStatus must be passed explicitly.
 */
data class History(var id: Int, var asset: String?, var network: String?, var address: String?, var addressTag: String?, var amount: String?, var fee: String?, var txId: String?, var status: Int?, var createTime: Long?, var addressUrl: String?, var txUrl: String?, var insertTime: Long?, var transferType: Int?, var payStatus: Int?, var refundStatus: Int?, var travelRuleStatus: Int? = null) : Serializable
