/*
 * Wraps a list of announcement entries in a single list field.
 */
package com.binance.home

class AnnouncementsListBran(var list: List<AnnouncementsInfoBean>)
