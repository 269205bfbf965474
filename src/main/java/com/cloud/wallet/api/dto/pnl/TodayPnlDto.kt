/*
 * Daily spot PnL entry; defaults give a zero date and empty strings.
 */
package com.cloud.wallet.api.dto.pnl

data class TodayPnlDto (
    var pnlDate:Long=0,
    var spotDailyPnl:String="",
    var dailyPnlRate:String=""
        )
