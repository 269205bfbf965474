/*
 * Mutable record of one prefetch: its source url, cache file path and status code.
 */
package com.binance.hybrid.prefetch

data class PrefetchItemData(var url:String?="",var path:String?=null,var status:Int = -1){

}
