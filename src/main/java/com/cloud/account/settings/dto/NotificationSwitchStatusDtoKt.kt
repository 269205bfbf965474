/*
 * Switch type codes matching NotificationSwitch.abbr; JvmName fixes the Java facade class name.
 */
@file:JvmName("NotificationSwitchStatusDtoKt")

package com.cloud.account.settings.dto

const val SWITCH_TYPE_ALL = "ALL"// 总开关
const val SWITCH_TYPE_ORDER_FULFILLMENT = "SOTN"// 订单完结通知开关
const val SWITCH_TYPE_PRICE_CHANGE = "APA"// 价格变动提醒
