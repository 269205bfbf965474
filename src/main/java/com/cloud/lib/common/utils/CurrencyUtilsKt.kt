/*
 * Shared currency codes and language tags as string constants. CurrencyUtils compares the currency
 * argument against USD to pick its dollar layout.
 */
@file:JvmName("CurrencyUtilsKt")

package com.cloud.lib.common.utils

const val USD = "USD"
const val EUR = "EUR"
const val CAD = "CAD"
const val RUB = "RUB"
const val CNY = "CNY"
const val JPY = "JPY"
const val TWD = "TWD"
const val KRW = "KRW"
const val TRY = "TRY"
const val VND = "VND"
const val PHP = "PHP"
const val GBP = "GBP"

const val tr = "tr"
const val en = "en"
const val zh = "zh-CN"
const val tw = "zh-TW"
const val fr = "fr"
const val ru = "ru"
const val fil = "ph"
const val pt = "pt"
const val vi = "vi"
