/*
 * Base for typed stores. Subclasses supply an id and get/set, and type resolves T from the
 * subclass's generic superclass for Gson.
 */
package com.data.telbenor.storage

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Suppress("MemberVisibilityCanBePrivate")
abstract class IStore<T> {
    /**
     * 数据的Key,用于获取数据和保存数据
     */
    abstract fun getId(): String

    /**
     * 获取文件内容并转换成指定实例
     */
    abstract fun get(storeId: String): T?

    /**
     * 修改文件内容
     */
    abstract fun set(storeId: String, value: T?)

    private var actualType: Type? = null
    val type: Type
        get() {
            return actualType ?: kotlin.run {
                // Needs a direct superclass with T fixed. For example, class UserStore :
                // FileStore<User>() gives User. A non-parameterized superclass makes this cast
                // throw.
                val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
                actualType = genericSuperclass.actualTypeArguments[0]
                actualType!!
            }
        }
}
