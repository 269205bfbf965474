/*
 * Returns the activity's ViewModelStore on each call, letting the store be handed around as a
 * plain function.
 */
package com.cloud.staking.main.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 ViewModelStore
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
