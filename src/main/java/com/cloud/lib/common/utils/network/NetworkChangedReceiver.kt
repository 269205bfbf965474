/*
 * Keeps one shared broadcast receiver and a set of listeners, and listens for connectivity
 * broadcasts on the application context only while at least one listener is registered. Adding the
 * first listener records the current type from NetworkUtils.getNetworkType as a baseline and
 * registers the receiver. Removing the last listener unregisters it. onReceive recomputes the type
 * on each broadcast and notifies only when it differs from the last one seen, so the baseline and
 * the listener set are shared by registration and delivery.
 */
package com.cloud.lib.common.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.cloud.lib.common.utils.AppUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NetworkChangedReceiver private constructor() : BroadcastReceiver() {

    companion object {
        val instance: NetworkChangedReceiver = SingletonHolder.holder
    }

    /**
     * Null until the first registration seeds it, so a broadcast reporting the type already known
     * produces no callback.
     */
    private var lastNetworkType: NetworkType? = null
    /**
     * A set, so registering the same listener twice still gives one callback per change, and one
     * unregister removes it.
     */
    private val listeners: MutableSet<OnNetworkChangedListener> = HashSet<OnNetworkChangedListener>()

    object SingletonHolder {
        val holder = NetworkChangedReceiver()
    }


    fun isRegistered(listener: OnNetworkChangedListener?): Boolean {
        return listener != null && listeners.contains(listener)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent == null || ConnectivityManager.CONNECTIVITY_ACTION != intent.action || context == null) return
        val netWorkType = NetworkUtils.getNetworkType(context)

        if (netWorkType == lastNetworkType) return
        lastNetworkType = netWorkType
        //如果没接口，说明断开了接口
        if (netWorkType === NetworkType.TYPE_NONE) {
            // Iterates over a copy so a listener may register or unregister inside its callback
            // without changing the set being looped over.
            for (onNetworkChangedListener in listeners.toList()) {
                onNetworkChangedListener.onDisconnected()
            }
        } else {
            for (onNetworkChangedListener in listeners.toList()) {
                onNetworkChangedListener.onConnected(netWorkType)
            }
        }
    }



    fun registerListener(listener: OnNetworkChangedListener?) {

        if (listener == null) return
        val preSize = listeners.size
        listeners.add(listener)
        // Only a real 0→1 transition registers the receiver; re-adding a listener already present
        // leaves preSize at 1, so the receiver is never registered twice.
        if (preSize == 0 && listeners.size == 1) { // 由0到1，注册广播接收者
            val context = AppUtils.getContext()
            lastNetworkType = NetworkUtils.getNetworkType(context)
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(instance, filter)
        }
    }

    fun unregisterListener(listener: OnNetworkChangedListener?) {

        if (listener == null) return
        val preSize = listeners.size
        listeners.remove(listener)
        // Removing a listener that is not in the set leaves the size unchanged, so the receiver
        // stays registered.
        if (preSize == 1 && listeners.size == 0) { // 由1到0，注销广播接收者
            AppUtils.getContext().unregisterReceiver(instance)
        }
    }



}
