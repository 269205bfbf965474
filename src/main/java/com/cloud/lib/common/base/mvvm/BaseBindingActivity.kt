/*
 * Creates the subclass's view binding in onCreate: it reads the binding class from the generic
 * superclass and calls that class's static bind or inflate method, preferring a view already
 * inflated by AsyncLayoutInflaterManager when layoutId is set. The same onCreate registers an SSL
 * error broadcast receiver, and onDestroy unregisters it. Resume and pause timestamps go to
 * pageTrackEvent, which reports under pageName on destroy. initEvent and then initView run once
 * the binding and content view exist.
 */
package com.cloud.lib.common.base.mvvm

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cloud.lib.common.http.SSLErrorHandler
import com.cloud.lib.common.monitor.sensors.event.PageTrackEvent
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB
    open var pageName: String = ""
    val pageTrackEvent = PageTrackEvent()

    /**
     * Lazy, so onCreate and onDestroy register and unregister the same receiver instance.
     */
    private val sslErrorReceiver: BroadcastReceiver by lazy {
        SSLErrorHandler.createSSLErrorReceiver(scope = lifecycleScope, context = this@BaseBindingActivity)
    }

    abstract fun initView()
    abstract fun initEvent()
    open val layoutId: Int
        get() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (pageName.isEmpty()) pageName = javaClass.name

        val type = javaClass.genericSuperclass
        // Only the direct superclass is checked; if it is not parameterized, no content view is
        // set and reading binding throws.
        if (type is ParameterizedType) {
            // For class MainActivity : BaseBindingActivity<ActivityMainBinding>(), this is
            // ActivityMainBinding.
            val dbClass = type.actualTypeArguments[0] as Class<*>
            binding = if (layoutId != -1) {
                val view = AsyncLayoutInflaterManager.getInflatedViewSync(layoutId, this)
                if (view != null) {
                    dbClass.getMethod("bind", View::class.java)
                        .invoke(null, view) as VB
                } else {
                    dbClass.getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, layoutInflater) as VB
                }
            } else {
                dbClass.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as VB
            }
            setContentView(binding.root)
        }

        SSLErrorHandler.registerSSLErrorBroadcast(sslErrorReceiver)

        initEvent()
        initView()
    }

    override fun onDestroy() {
        SSLErrorHandler.unregisterSSLErrorBroadcast(sslErrorReceiver)
        pageTrackEvent.report(pageName)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        pageTrackEvent.pageInVisible(System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        pageTrackEvent.pageVisible(System.currentTimeMillis())
    }
}
