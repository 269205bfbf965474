/*
 * Wraps a list of banner entries in a single list field.
 */
package com.binance.home

class BannerListBran(var list: List<BeanInfoBean>)
