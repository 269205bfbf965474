/*
 * Holds the replaceable domain delegate, which starts as DefaultDomainDelegate.
 */
@file:JvmName("DefaultDomainDelegateKt")

package com.binance.hybrid.videochat.network

var domainDelegate: IDomainDelegate = DefaultDomainDelegate()
