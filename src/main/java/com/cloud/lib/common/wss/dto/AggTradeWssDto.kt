package com.cloud.lib.common.wss.dto

/**
 * 接收aggTrade数据
 */
class AggTradeWssDto
