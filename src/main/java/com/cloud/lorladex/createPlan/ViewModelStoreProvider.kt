/*
 * Function object that returns the activity's ViewModelStore each time it is invoked.
 */
package com.cloud.lorladex.createPlan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity : ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
