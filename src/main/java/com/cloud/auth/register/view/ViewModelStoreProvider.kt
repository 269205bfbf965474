/*
 * Returns the activity's view-model store each time it is invoked, so view models obtained through
 * it live in the activity's store.
 */
package com.cloud.auth.register.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
