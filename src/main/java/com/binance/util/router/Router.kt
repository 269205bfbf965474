/*
 * Wraps ARouter navigation in a fluent Builder. One of path, uri or url creates the Postcard, the
 * withX calls copy extras and options onto it, and a navigation overload hands it to ARouter with
 * a callback. init must run first: it initializes ARouter and fills the shared degradeService that
 * builders notify when a route cannot be built or is lost. Build failures leave the postcard as it
 * was, and navigation failures are logged and swallowed rather than thrown.
 */
package com.binance.util.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.util.log.BLog

import java.io.Serializable

object Router {

    /**
     * Route path under which a DegradeService must be registered for init to pick it up.
     */
    const val DEGRADE_SERVICE_PATH = "/route/RouterDegradeService"

    /**
     * Set by init and read by every Builder; it stays null before init or when nothing usable is
     * registered, and then lost routes reach only the caller's callback.
     */
    private var degradeService: DegradeService? = null


    class Builder {
        /**
         * Null until path, uri or url builds successfully; each later call to one of them replaces
         * it, and every withX call is skipped while it is null.
         */
        private var postcard: Postcard? = null
        /**
         * Listener that defaultCallBack forwards events to; it is read when events fire, so it may
         * be set at any point before navigating.
         */
        private var callback: SimpleRouteCallback? = null

        constructor() {
            postcard = null
        }

        fun path(path: String?): Builder {
            // If build throws, the catch returns before the assignment, so postcard keeps its
            // prior value (null on a new builder), and that value goes to the degrade service with
            // a null context.
            postcard = try {
                ARouter.getInstance().build(path)
            } catch (e: Exception) {
                degradeService?.onLost(null, postcard)
                return this
            }
            return this
        }

        fun uri(uri: Uri?): Builder {
            postcard = try {
                ARouter.getInstance().build(uri)
            } catch (e: Exception) {
                degradeService?.onLost(null, postcard)
                return this
            }
            return this
        }

        /**
         * Asks ARouter to skip its interceptors for this postcard; without a built postcard this
         * does nothing.
         */
        fun greenChannel(): Builder {
            postcard?.greenChannel()

            return this
        }

        /**
         * Parsing happens inside the try, so a string that fails to parse is handled the same way
         * as a failed build.
         */
        fun url(url: String?): Builder {
            postcard = try {
                ARouter.getInstance().build(Uri.parse(url))
            } catch (e: Exception) {
                degradeService?.onLost(null, postcard)
                return this
            }
            return this
        }

        /**
         * This and the withX methods below forward to the postcard and return the same builder;
         * when no postcard exists the values are dropped silently.
         */
        fun with(bundle: Bundle?): Builder {
            postcard?.with(bundle)

            return this
        }

        /**
         * withFlags sets the intent flags outright, while addFlags below ORs more flags into them,
         * so calling withFlags after addFlags discards the earlier flags.
         */
        fun withFlags(flag: Int): Builder {
            postcard?.withFlags(flag)

            return this
        }

        fun addFlags(flags: Int): Builder {
            postcard?.addFlags(flags)

            return this
        }

        fun withObject(key: String?, value: Any?): Builder {
            postcard?.withObject(key, value)

            return this
        }

        fun withString(key: String?, value: String?): Builder {
            postcard?.withString(key, value)

            return this
        }

        fun withBoolean(key: String?, value: Boolean): Builder {
            postcard?.withBoolean(key, value)

            return this
        }

        fun withShort(key: String?, value: Short): Builder {
            postcard?.withShort(key, value)

            return this
        }

        fun withInt(key: String?, value: Int): Builder {
            postcard?.withInt(key, value)

            return this
        }

        fun withLong(key: String?, value: Long): Builder {
            postcard?.withLong(key, value)

            return this
        }

        fun withDouble(key: String?, value: Double): Builder {
            postcard?.withDouble(key, value)

            return this
        }

        fun withByte(key: String?, value: Byte): Builder {
            postcard?.withByte(key, value)

            return this
        }

        fun withChar(key: String?, value: Char): Builder {
            postcard?.withChar(key, value)

            return this
        }

        fun withFloat(key: String?, value: Float): Builder {
            postcard?.withFloat(key, value)

            return this
        }

        fun withCharSequence(key: String?, value: CharSequence?): Builder {
            postcard?.withCharSequence(key, value)

            return this
        }

        fun withParcelable(key: String?, value: Parcelable?): Builder {
            postcard?.withParcelable(key, value)

            return this
        }

        fun withParcelableArray(key: String?, value: Array<Parcelable>?): Builder {
            postcard?.withParcelableArray(key, value)

            return this
        }

        fun withParcelableArrayList(
            key: String?,
            value: ArrayList<out Parcelable>?
        ): Builder {
            postcard?.withParcelableArrayList(key, value)

            return this
        }

        fun withSparseParcelableArray(
            key: String?,
            value: SparseArray<out Parcelable>?
        ): Builder {
            postcard?.withSparseParcelableArray(key, value)

            return this
        }

        fun withIntegerArrayList(
            key: String?,
            value: ArrayList<Int>?
        ): Builder {
            postcard?.withIntegerArrayList(key, value)

            return this
        }

        fun withStringArrayList(key: String?, value: ArrayList<String>?): Builder {
            postcard?.withStringArrayList(key, value)

            return this
        }

        fun withCharSequenceArrayList(
            key: String?,
            value: ArrayList<CharSequence>?
        ): Builder {
            postcard?.withCharSequenceArrayList(key, value)

            return this
        }

        fun withSerializable(key: String?, value: Serializable?): Builder {
            postcard?.withSerializable(key, value)

            return this
        }

        fun withByteArray(key: String?, value: ByteArray?): Builder {
            postcard?.withByteArray(key, value)

            return this
        }

        fun withShortArray(key: String?, value: ShortArray?): Builder {
            postcard?.withShortArray(key, value)

            return this
        }

        fun withCharArray(key: String?, value: CharArray?): Builder {
            postcard?.withCharArray(key, value)

            return this
        }

        fun withFloatArray(key: String?, value: FloatArray?): Builder {
            postcard?.withFloatArray(key, value)

            return this
        }

        fun withCharSequenceArray(key: String?, value: Array<CharSequence>?): Builder {
            postcard?.withCharSequenceArray(key, value)

            return this
        }

        fun withBundle(key: String?, value: Bundle?): Builder {
            postcard?.withBundle(key, value)

            return this
        }

        fun withTransition(enterAnim: Int, exitAnim: Int): Builder {
            postcard?.withTransition(enterAnim, exitAnim)

            return this
        }

        fun withOptionsCompat(compat: ActivityOptionsCompat?): Builder {
            postcard?.withOptionsCompat(compat)

            return this
        }


        //Call Back
        fun callback(callback: SimpleRouteCallback): Builder {
            this.callback = callback

            return this
        }

        /**
         * Uses the full overload with no context, request code -1 and container 0; a null result
         * becomes Unit so callers always get a non-null value.
         */
        fun navigation(): Any = navigation(null, -1, 0, defaultCallBack) ?: Unit

        /**
         * A one-argument call resolves here rather than to the overloads with defaults, so the
         * result is discarded and any Fragment is not attached.
         */
        fun navigation(context: Context?) {
            navigation(context, -1, 0, defaultCallBack)
        }


        /**
         * Only this overload attaches Fragments: a Fragment result gets the postcard's extras as
         * arguments and, when the context is an AppCompatActivity, is added under containerId with
         * its simple class name as tag. With containerId 0 it is added without a view container,
         * and commitAllowingStateLoss lets the commit run even after state was saved. Any
         * exception is printed, logged through BLog and turned into null.
         */
        fun navigation(
            context: Context? = null,
            requestCode: Int = -1,
            @IdRes containerId: Int = 0,
            callback: NavigationCallback? = defaultCallBack
        ): Any? {
            return try {
                val any = ARouter.getInstance().navigation(context, postcard, requestCode, callback)
                if (any is Fragment) {
                    any.arguments = postcard?.extras
                    if (context is AppCompatActivity) {
                        context.supportFragmentManager.beginTransaction()
                            .add(containerId, any, any.javaClass.simpleName)
                            .commitAllowingStateLoss()
                    }
                }
                any
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.e("${e.message}")
                null
            }
        }

        /**
         * Called by navigationWith; returns ARouter's result as is, so a Fragment comes back
         * without arguments and without a transaction.
         */
        fun navigation(context: Context?, requestCode: Int = -1): Any? {
            return try {
                ARouter.getInstance().navigation(context, postcard, requestCode, defaultCallBack)
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.e("${e.message}")
                null
            }
        }

        /**
         * Passes the caller's callback straight to ARouter in place of defaultCallBack, so the
         * degrade service and the Builder's callback are not notified.
         */
        fun navigation(mContext: Activity, callback: NavigationCallback?) {
            try {
                ARouter.getInstance().navigation(mContext, postcard, -1, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.e("${e.message}")
            }
        }

        /**
         * Resolves to the private overload below because defaultCallBack is a non-null
         * NavigationCallback, which no other three-argument overload accepts.
         */
        fun navigation(mContext: Activity, requestCode: Int) {
            try {
                navigation(mContext, requestCode, defaultCallBack)
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.e("${e.message}")
            }
        }

        private fun navigation(mContext: Activity, requestCode: Int, callback: NavigationCallback) {
            try {
                ARouter.getInstance().navigation(mContext, postcard, requestCode, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.e("${e.message}")
            }
        }

        /**
         * Created with the builder, before any navigation call; onLost first notifies the shared
         * degrade service with a null context, then the caller's callback, while the other events
         * go only to the callback.
         */
        private val defaultCallBack = object : NavigationCallback {
            override fun onInterrupt(postcard: Postcard?) {
                callback?.onInterrupt(postcard)
            }

            override fun onArrival(postcard: Postcard?) {
                callback?.onArrival(postcard)
            }

            override fun onFound(postcard: Postcard?) {
                callback?.onFound(postcard)
            }

            override fun onLost(postcard: Postcard?) {
                degradeService?.onLost(null, postcard)
                callback?.onLost(postcard)
            }
        }
    }

    fun inject(what: Any) {
        ARouter.getInstance().inject(what)
    }

    fun init(context: Application, debug: Boolean) {
        if (debug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // On failure the SP_AROUTER_CACHE preferences are cleared and init is retried once; if
        // that retry throws, the exception propagates out of init.
        try {
            ARouter.init(context)
        } catch (e: Exception) {
            val sp = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE)
            sp.edit().clear().apply()
            ARouter.init(context)
        }
        // Runs only after ARouter is initialized; as? leaves degradeService null when the path
        // yields nothing or an object of another type.
        degradeService =
            ARouter.getInstance().build(DEGRADE_SERVICE_PATH).navigation() as? DegradeService

    }
}
