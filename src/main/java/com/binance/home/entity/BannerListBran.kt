/*
 * Wraps the list of banner entries so they can be held as one object.
 */
package com.binance.home.entity

class BannerListBran(
    var list:List<BeanInfoBean>
)
