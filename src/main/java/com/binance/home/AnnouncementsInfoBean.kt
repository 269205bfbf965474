/*
 * Announcement entry holding a title, a url and a numeric creation time.
 */
package com.binance.home

class AnnouncementsInfoBean(var title: String, var url: String, var createTime: Long)
