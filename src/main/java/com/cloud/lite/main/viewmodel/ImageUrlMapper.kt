package com.cloud.lite.main.viewmodel

import com.cloud.lite.main.repo.dto.BeanInfoBean

/**
 * Maps the bean list to the image URLs it holds.
 */
object ImageUrlMapper : (List<BeanInfoBean>?) -> List<String> {
    /**
     * Throws on a null list; an empty list gives an empty result, one URL per bean in order.
     */
    override fun invoke(items: List<BeanInfoBean>?): List<String> = items!!.map { it.imageUrl }
}
