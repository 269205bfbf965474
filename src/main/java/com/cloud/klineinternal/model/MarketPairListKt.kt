/*
 * Sets the starting capacity of 1024 shared by MarketPairList's list and map.
 */
@file:JvmName("MarketPairListKt")

package com.cloud.klineinternal.model

const val INITIAL_PAIR_CAPACITY = 1024
