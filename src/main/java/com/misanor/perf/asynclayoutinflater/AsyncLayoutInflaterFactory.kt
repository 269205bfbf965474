/*
 * Supplies the LayoutInflater instances used for background inflation. createLayoutInflater
 * returns the context's inflater or a clone of it. createApplicationLayoutInflater can also
 * install a Factory2 that sends each view creation through an AppCompatViewInflater. That
 * AppCompatViewInflater is built on the first createView call from the theme of the context passed
 * then, and is reused for every later view. Each createView looks up AppCompatViewInflater's
 * eight-argument createView by reflection and invokes it inside a Trace section named after the
 * view tag.
 */
package com.misanor.perf.asynclayoutinflater

import android.annotation.SuppressLint
import android.content.Context
import android.os.Trace
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatViewInflater
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.core.view.LayoutInflaterCompat
import androidx.appcompat.R

internal class AsyncLayoutInflaterFactory {
    /**
     * Null until the first createView; after that it is never replaced, so the theme read on that
     * first call decides the inflater class for this instance's lifetime.
     */
    private var mAppCompatViewInflater: AppCompatViewInflater? = null

    private fun installCompatViewFactory(inflater: LayoutInflater) {
        // LayoutInflater accepts a factory only once and throws if one is already set, so an
        // inflater that already has a factory keeps it and gets no AppCompat handling.
        if (inflater.factory == null) {
            LayoutInflaterCompat.setFactory2(
                inflater,
                object : LayoutInflater.Factory2 {
                    override fun onCreateView(
                        name: String,
                        context: Context,
                        attrs: AttributeSet,
                    ): View? {
                        return createView(
                            null,
                            name,
                            context,
                            attrs,
                        )
                    }

                    override fun onCreateView(
                        parent: View?,
                        name: String,
                        context: Context,
                        attrs: AttributeSet,
                    ): View? {
                        return createView(
                            parent,
                            name,
                            context,
                            attrs,
                        )
                    }
                },
            )
        }
    }

    @SuppressLint("RestrictedApi")
    private fun createView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        if (mAppCompatViewInflater == null) {
            // The theme's viewInflaterClass attribute may name an AppCompatViewInflater subclass;
            // the TypedArray must be recycled once the string is read.
            val a = context.obtainStyledAttributes(R.styleable.AppCompatTheme)
            val viewInflaterClassName: String? = a.getString(R.styleable.AppCompatTheme_viewInflaterClass)
            a.recycle()
            mAppCompatViewInflater =
                if (viewInflaterClassName == null) {
                    // Create the base inflater (no reflection)
                    AppCompatViewInflater()
                } else {
                    // The named class needs an accessible no-argument constructor. A missing
                    // class, a failing constructor or a class that is not an AppCompatViewInflater
                    // all land in the catch and fall back to the base inflater.
                    try {
                        val viewInflaterClass: Class<*> =
                            Class.forName(viewInflaterClassName)
                        viewInflaterClass
                            .getDeclaredConstructor()
                            .newInstance() as AppCompatViewInflater
                    } catch (throwable: Throwable) {
                        LogUtils.log(
                            TAG,
                            "Failed to instantiate custom view inflater " +
                                viewInflaterClassName +
                                ". Falling back to default.",
                        )
                        AppCompatViewInflater()
                    }
                }
        }

        // getDeclaredMethod searches only the class it is called on, so the lookup is made on
        // AppCompatViewInflater itself, which declares this eight-argument createView even when
        // the runtime class is a subclass that does not.
        val method =
            AppCompatViewInflater::class.java.getDeclaredMethod(
                "createView",
                View::class.java,
                String::class.java,
                Context::class.java,
                AttributeSet::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.java,
                Boolean::class.java
            )
        // Turns off Java access checks on this Method object so invoke can reach it whatever its
        // declared visibility.
        method.isAccessible = true
        Trace.beginSection("AppCompatInflater-createView:$name")
        // The three trailing flags passed after the attributes are false, false and true, followed
        // by VectorEnabledTintResources.shouldBeUsed().
        val view = method.invoke(
            mAppCompatViewInflater,
            parent,
            name,
            context,
            attrs,
            false,
            false,
            true,
            VectorEnabledTintResources.shouldBeUsed()
        ) as View?
        Trace.endSection()
        // A null result from a factory makes LayoutInflater create the view through its own
        // default path.
        return view
    }

    fun createLayoutInflater(
        context: Context,
        clone: Boolean,
    ): LayoutInflater {
        var target: LayoutInflater
        try {
            target = LayoutInflater.from(context)
            if (clone) {
                // cloneInContext returns a separate LayoutInflater bound to the same context, so
                // factories set on the clone later do not change the inflater that from(context)
                // returns.
                target = target.cloneInContext(context)
            }
        } catch (error: Exception) {
            // Any exception from from() or the clone is logged, and from(context) is called once
            // more without cloning; if that second call throws, the exception reaches the caller.
            LogUtils.log(TAG, "baseInflater, LayoutInflater.from(context) error:${error.message}")
            target = LayoutInflater.from(context)
        }
        return target
    }

    fun createApplicationLayoutInflater(
        context: Context,
        installAppcompat: Boolean,
    ): LayoutInflater {
        var target: LayoutInflater
        try {
            target = LayoutInflater.from(context)
            if (installAppcompat) {
                installCompatViewFactory(target)
            }
        } catch (error: Exception) {
            LogUtils.log(TAG, "baseInflater, LayoutInflater.from(context) error:${error.message}")
            // Also reached when installCompatViewFactory throws, so the caller still gets an
            // inflater.
            target = LayoutInflater.from(context)
        }
        return target
    }

    companion object {
        const val TAG = "AsyncInflaterFactory"
    }
}
