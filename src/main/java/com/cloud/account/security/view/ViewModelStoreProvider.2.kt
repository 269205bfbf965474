/*
 * Returns the activity's ViewModelStore when invoked, so the lookup waits until the store is
 * needed.
 */
package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
