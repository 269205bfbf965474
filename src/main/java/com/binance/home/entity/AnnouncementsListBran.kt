/*
 * Wraps a list of announcements so they can be held as one object.
 */
package com.binance.home.entity

class AnnouncementsListBran(var list:List<AnnouncementsInfoBean>)
