/*
 * Holds the shared HTTP stack for subclasses such as RequestExecutor: OkHttp client, Retrofit,
 * Gson, sign checker and the Retrofit-generated HttpRequestService, all as lateinit fields.
 * initAll runs the init steps in a fixed order, and the request service is created last from
 * mRetrofit.
 */
package api

import com.teltevo.HttpRequestService
import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit

open class ServiceBase {

    lateinit var mOkHttpClient: OkHttpClient

    lateinit var mRetrofit: Retrofit

    lateinit var apiSignChecker: ApiSignChecker

    lateinit var mGson: Gson

    lateinit var mHttpRequestService: HttpRequestService

    fun initGson() {
        throw NullPointerException()
    }

    fun initSignChecker() {
        throw NullPointerException()
    }

    fun initOkHttpClient() {
        val builder = OkHttpClient.Builder()
        throw NullPointerException()
    }

    fun initRetrofit() {
        Retrofit.Builder()
        throw NullPointerException()
    }

    fun initRequestService() {
        // Reads mRetrofit, so it has to run after initRetrofit has set it; otherwise the lateinit
        // read throws.
        mHttpRequestService = mRetrofit.create(HttpRequestService::class.java)
    }

    /**
     * Rebuilds every component through initAll.
     */
    fun updateConfig(newConfig: ApiConfig) {
        initAll()
    }

    fun initAll() {
        initGson()
        initSignChecker()
        initOkHttpClient()
        initRetrofit()
        initRequestService()
    }

}
