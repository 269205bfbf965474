/*
 * One banner entry: its name, image link, and a redirect type and address.
 */
package com.binance.home.entity

class BeanInfoBean(
    var name :String,
    var imageUrl:String,
    var redirectType:Int,
    var redirectAddress:String
)
