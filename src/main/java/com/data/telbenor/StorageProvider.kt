/*
 * Supplies a block's optional store; SimpleDataBlock returns null unless overridden.
 */
package com.data.telbenor

import com.data.telbenor.storage.IStore

interface StorageProvider<T> {

    fun getStore(): IStore<T>?

}
