/*
 * Supplies a fixed fragment wherever a function returning the ViewModel owner is expected.
 */
package com.cloud.convert.crypto.view

import androidx.fragment.app.Fragment

/**
 * 视图模型所有者生产者
 * 返回作为ViewModelStoreOwner使用的Fragment
 */
class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
