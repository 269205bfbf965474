/*
 * Describes one banner: its name, image URL, redirect type and redirect address.
 */
package com.cloud.lite.main.repo.dto

class BeanInfoBean(
    var name: String,
    var imageUrl: String,
    var redirectType: Int,
    var redirectAddress: String
)
