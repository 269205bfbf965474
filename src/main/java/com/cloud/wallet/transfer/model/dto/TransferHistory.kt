/*
 * One transfer record: the amount is kept as a string, and both times are Long values.
 */
package com.cloud.wallet.transfer.model.dto

class TransferHistory(
    val id: Int,
    val uid: Int,
    val asset: String,
    val status: Int,//0 处理中 1 成功 2 失败
    val tranType: Int,
    val amount: String,
    val completeTime: Long,
    val createTime: Long,
    val orderId: String,
    val errorMsg: String,
)
