/*
 * Holds the list of banner entries returned by the banners request.
 */
package com.cloud.lite.main.repo.dto

class BannerListBran(
    var list: List<BeanInfoBean>
)
