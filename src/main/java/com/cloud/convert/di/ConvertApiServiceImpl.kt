/*
 * Implements ConvertNavigator with three jobs: it gets the fragment from ConvertFragmentProvider,
 * passes asset-list lookups to a ConvertRepository, and sends navigation through Router.
 * navigateToConvert picks one of three routes. Each route receives args under the key
 * "key_convert" and runs the optional callback from the router's completion lambda.
 */
package com.cloud.convert.di

import android.content.Context
import com.cloud.convert.api.BaseConvertFragment
import com.cloud.convert.api.model.ConvertArgs
import com.cloud.convert.api.model.response.ConvertFromCoinListResponse
import com.cloud.convert.common.repository.ConvertRepository
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.http.response.ResponseHolder
import app.convert.ConvertNavigator
import convert.crypto.ConvertFragmentProvider

/**
 * 对外暴露数字货币api的实现类
 */
class ConvertApiServiceImpl : ConvertNavigator {

    /**
     * The repository is built on the first call to getConvertFromAssetList, so an instance that
     * only creates fragments or navigates never builds one.
     */
    private val repository by lazy { ConvertRepository() }

    override fun createConvertFragment(): BaseConvertFragment<*> {
        return ConvertFragmentProvider.createCryptoFragment()
    }

    override suspend fun getConvertFromAssetList(
        fromCoin: String?,
        toCoin: String?,
        excludeFiat: Boolean?
    ): ResponseHolder<ConvertFromCoinListResponse> {
        // the repository's first parameter keeps its default value
        return repository.getConvertFromCoinList(
            fromCoin = fromCoin,
            toCoin = toCoin,
            excludeFiat = excludeFiat
        )
    }

    override fun navigateToConvert(
        context: Context?,
        args: ConvertArgs?,
        callback: (() -> Unit)?
    ) {
        // When AppProfile.isTRSite() is true, the route is always /convert/crypto. Otherwise the
        // CONVERT_UI gray result picks /convert/merge when true and /convert/separate when false.
        if (AppProfile.isTRSite()) {
            Router.path("/convert/crypto").withParcelable("key_convert", args)
                .navigation(
                    context,
                ) {
                    // The callback is nullable, so passing null makes completion do nothing.
                    callback?.invoke()
                }
        } else {
            //非TR站点根据灰度状态跳转融合版/分割版
            if (GrayCenter.getGrayResult("CONVERT_UI", true)) {
                // 融合版
                Router.path("/convert/merge")
                    .withParcelable("key_convert", args)
                    .navigation(context) {
                        callback?.invoke()
                    }
            } else {
                // 分割版
                Router.path("/convert/separate")
                    .withParcelable("key_convert", args)
                    .navigation(context) {
                        callback?.invoke()
                    }
            }

        }
    }
}
