/*
 * Banner entry with a name, image url, redirect type and redirect address.
 */
package com.binance.home

class BeanInfoBean(var name: String, var imageUrl: String, var redirectType: String, var redirectAddress: String)
