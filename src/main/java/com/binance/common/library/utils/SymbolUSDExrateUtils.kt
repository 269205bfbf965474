/*
 * Keeps a shared map from asset name to its USD rate, fetched from the
 * "v1/market/quote-asset-prices" endpoint, and passes it to listeners through a single instance.
 * Adding a listener answers it at once from the map if the last response came within TIME
 * milliseconds; otherwise the listener is queued and a request starts, with isGet making later
 * adds join the request already running. On success MyAppGetDataCallback fills the map on an io
 * thread, then on the main thread notifies every queued listener and empties the queue. Each
 * failure path clears isGet, forwards the failure to the queued listeners and empties the queue.
 */
package com.binance.common.library.utils

import com.binance.common.library.R
import com.binance.common.library.http_callback.AppGetDataCallback
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

class SymbolUSDExrateUtils
private constructor() {
    // True while a request is running; set in getSymbolExrate and cleared by every callback
    // outcome.
    private var isGet: Boolean = false
    // Listeners waiting for the next response; the queue is emptied after each outcome, so a
    // listener hears one result per registration.
    private val list = ArrayList<OnSymbolExrateListener>()
    // Entries are overwritten per asset and never removed, so an asset left out of a newer
    // response keeps its older value.
    private val symbolUSDExrateMap = HashMap<String, SymbolExrateModel>()

    //记录上次请求的时间，TIME 毫秒内使用上次请求的数据
    private var time: Long = 0
    private val callback = MyAppGetDataCallback()

    // Cache window in milliseconds, measured from time.
    private val TIME = 5000

    inner class MyAppGetDataCallback : AppGetDataCallback(null, object : TypeToken<Model>() {}.type) {

        init {
            url = "v1/market/quote-asset-prices"
        }

        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            // Time is stamped before the body is checked, so the freshness test also requires a
            // non-empty map.
            time = System.currentTimeMillis()
            isGet = false
            val model = obj as Model
            val mList = model.list
            // A body without a list is reported to listeners as an error with code 200.
            if (mList == null) {
                onError(200, R.string.data_error)
                return
            }
            // The map is written on an io thread under the instance lock, the same lock
            // handlerOnSymbolExrateListener holds, so a listener add never reads a half-updated
            // map.
            Observable.create<Any> { emitter ->
                synchronized(this@SymbolUSDExrateUtils) {
                    val size = mList.size
                    for (i in 0 until size) {
                        val value = mList[i]
                        symbolUSDExrateMap[value.asset] = value
                    }
                }
                emitter.onNext(list)
                emitter.onComplete()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(o: Any) {

                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() = synchronized(this@SymbolUSDExrateUtils) {
                    try {
                        // Iterating a copy lets a listener add or remove itself inside its
                        // callback without breaking the loop; listeners still receive the live map
                        // itself.
                        val listeners = ArrayList(list)
                        for (value in listeners) {
                            try {
                                value.onSymbolExrate(symbolUSDExrateMap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        list.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }


            })
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            isGet = false
            val size = list.size
            for (i in 0 until size) {
                val value = list[i]
                value.onServerError(errorCode, errorMsg)
            }
            list.clear()
        }

        override fun onError(errorCode: Int, resStr: Int) {
            isGet = false
            val size = list.size
            for (i in 0 until size) {
                val value = list[i]
                value.onError(errorCode, resStr)
            }
            list.clear()
        }

        override fun onCancelled() {
            isGet = false
            super.onCancelled()
            val size = list.size
            for (i in 0 until size) {
                val value = list[i]
                value.onCancelled()
            }
            list.clear()
        }


        override fun onUnauthorized() {
            isGet = false
            super.onUnauthorized()
            val size = list.size
            for (i in 0 until size) {
                val value = list[i]
                value.onUnauthorized()
            }
            list.clear()
        }
    }


    private fun getSymbolExrate() {

        if (isGet) {
            return
        }
        isGet = true
        // Removing before adding keeps the callback registered with HttpClient only once.
        HttpClient.getInstance().removeCallback(callback)
        HttpClient.getInstance().addGetDataCallback(callback)
    }

    fun addOnSymbolExrateListener(l: OnSymbolExrateListener) {
        handlerOnSymbolExrateListener(l, true)
    }

    fun removeOnSymbolExrateListener(l: OnSymbolExrateListener) {
        handlerOnSymbolExrateListener(l, false)
    }

    @Synchronized
    private fun handlerOnSymbolExrateListener(l: OnSymbolExrateListener?, isAdd: Boolean) {
        if (l == null) {
            return
        }
        val index = list.indexOf(l)
        if (isAdd) {
            // Example: the map was filled at 1000 ms; an add at 4000 ms (3000 ≤ 5000) is answered
            // at once and dropped from the queue, while an add at 7000 ms (6000 > 5000) is queued
            // and triggers a new fetch.
            if ((System.currentTimeMillis() - time <= TIME) && symbolUSDExrateMap.isNotEmpty()) {
                //距上次请求未超过 TIME 毫秒，直接返回之前的结果
                if (index > -1) {
                    list.removeAt(index)
                }
                l.onSymbolExrate(symbolUSDExrateMap)
            } else {
                if (index < 0) {
                    list.add(l)
                }
                getSymbolExrate()
            }
        } else if (index > -1) {
            list.removeAt(index)
        }

    }

    companion object {
        private var instance: SymbolUSDExrateUtils? = null


        @JvmStatic
        @Synchronized
        fun getInstance(): SymbolUSDExrateUtils {
            // The @Synchronized accessor makes concurrent first calls share one lazily created
            // instance.
            if (instance == null) {
                instance = SymbolUSDExrateUtils()
            }
            return instance!!
        }
    }
}
