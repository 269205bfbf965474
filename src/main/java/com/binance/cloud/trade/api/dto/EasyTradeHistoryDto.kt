/*
 * Empty class with no fields, so it carries no data.
 */
package com.binance.cloud.trade.api.dto

class EasyTradeHistoryDto
