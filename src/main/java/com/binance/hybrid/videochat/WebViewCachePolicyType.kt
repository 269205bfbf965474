/*
 * Type names for cache policies, as compared by findWebViewCachePolicyByType.
 */
package com.binance.hybrid.videochat

const val INSANE = "INSANE"    //打满策略

const val DEFAULT = "DEFAULT"  //导航缓存策略
