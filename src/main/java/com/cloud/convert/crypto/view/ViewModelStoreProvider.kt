/*
 * Turns an owner-producing function into a ViewModelStore supplier for view model creation.
 */
package com.cloud.convert.crypto.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 用于提供ViewModelStore
 * 这个类的实例被用来获取与特定ownerProducer关联的ViewModelStore
 *
 * @param ownerProducer 一个用于生成ViewModelStoreOwner的函数
 */
class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    /**
     * The cast runs on each call, and an owner that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke(): ViewModelStore {
        // 通过函数调用获取ownerProducer，然后将其转换为ViewModelStoreOwner
        val owner = ownerProducer() as ViewModelStoreOwner
        // 获取关联的ViewModelStore
        return owner.viewModelStore
    }
}
