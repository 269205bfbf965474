package com.cloud.lib.datacenter.stream.dto

/**
 * 接收aggTrade数据 (the payload of a "<symbol>@aggTrade" stream; no caller reads its fields)
 */
class AggTradeStreamDto
