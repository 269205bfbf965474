/*
 * Holds a channel weakly via attachTo; delegate returns it or null, so subclass calls silently do
 * nothing when none is attached.
 */
package com.finance.skylinef.plugin.plugins

import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference

abstract class BasePlugin {
    private var weakDelegate: WeakReference<MethodChannel>? = null;

    fun attachTo(methodChannel: MethodChannel) {
        weakDelegate = WeakReference(methodChannel);
    }

    protected val delegate: MethodChannel?
        get() = weakDelegate?.get();
}
