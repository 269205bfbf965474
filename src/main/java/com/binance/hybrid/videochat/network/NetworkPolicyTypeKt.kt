/*
 * Type names that each policy returns from type(), used for lookup by type.
 */
@file:JvmName("NetworkPolicyTypeKt")

package com.binance.hybrid.videochat.network

//网络策略的类型
const val SPT = "SPT"
const val AGS = "AGS"
// 无策略
const val NONE = "NONE"
