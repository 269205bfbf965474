/*
 * A single announcement with its title, link and creation time.
 */
package com.binance.home.entity

class AnnouncementsInfoBean(
    var title: String, var url: String,
    var createTime:Long
)
