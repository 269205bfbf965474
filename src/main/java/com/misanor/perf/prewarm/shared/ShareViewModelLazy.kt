/*
 * Gives an Activity or Fragment a lazily resolved ViewModel whose ViewModelStore comes from
 * ShareViewModelOwnerProducer and is keyed by the ViewModel class. As a result, every owner in the
 * process that asks for the same class gets the same instance. The factory and creation extras
 * fall back to the caller's own defaults.
 */
package com.misanor.perf.prewarm.shared

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 为Activity提供共享ViewModel
 * @note 该方法只能针对同一进程内进行ViewModel共享
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.sharedViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Falls back to the receiver's default factory, and the lambda defers reading it until the
    // Lazy is first accessed.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    //确定viewmodel的上下文
    val extrasPromise = extrasProducer ?: {
        defaultViewModelCreationExtras
    }
    // This store lambda runs only on first access, so the owner is recorded and any pending clear
    // is cancelled then, not when the delegate is declared.
    return ViewModelLazy(VM::class, {
        ShareViewModelOwnerProducer.getViewModelStore(this, VM::class.java)
    }, factoryPromise, extrasPromise)
}

/**
 * 为Fragment提供共享ViewModel
 * @note 该方法只能针对同一进程内进行ViewModel共享
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.sharedViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    //确定viewmodel的上下文
    val extrasPromise = extrasProducer ?: {
        defaultViewModelCreationExtras
    }
    return ViewModelLazy(VM::class, {
        // A Fragment attached to an Activity is tracked through that Activity, so its fragments
        // share the Activity's owner entry. A detached Fragment is tracked as itself.
        val viewModelStoreOwner: LifecycleOwner = this.activity ?: this
        ShareViewModelOwnerProducer.getViewModelStore(viewModelStoreOwner, VM::class.java)
    }, factoryPromise, extrasPromise)
}
