/*
 * Returns the activity's view model store, looked up on each call, for building view models.
 */
package com.cloud.kyc.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
