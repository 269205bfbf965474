/*
 * Exposes a composite that collects subscriptions to be disposed together.
 */
package com.binance.util.model

import io.reactivex.disposables.CompositeDisposable

interface DisposeManager {
    val disposeManager: CompositeDisposable
}
