/*
 * Holds the one global NetworkContext, which must be assigned before its first read.
 */
@file:JvmName("NetworkContextKt")

package com.binance.hybrid.videochat.network

 lateinit var networkContext:NetworkContext
