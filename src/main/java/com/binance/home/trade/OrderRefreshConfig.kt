/*
 * Process-wide mutable timing settings, read and changed through this one shared object.
 */
package com.binance.home.trade

object OrderRefreshConfig{
    var initialPeriod: Int = 10//获取多久时间内的盘面更新数据
    var initialInterval: Int = 1 //获取盘面更新数据的间隔
    var longTermInterval: Int = 3 //获取盘面长期更新数据的间隔

}
