package com.calvemex.im.core

/**
 * Produces a new MellaZoCore on each invoke, so any caching of the instance has to happen in
 * whoever calls it.
 */
internal object MellaZoCoreCompanionInstanceClosure2 : () -> MellaZoCore {
    override fun invoke(): MellaZoCore {
        return MellaZoCore()
    }
}
