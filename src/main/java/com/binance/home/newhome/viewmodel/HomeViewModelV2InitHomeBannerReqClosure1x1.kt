/*
 * Suspend block that loads home banners from HomeRepo and publishes them to bannerOriginLivedata;
 * each run posts one value, success or not.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.BannerListBran
import com.binance.home.entity.BeanInfoBean
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class HomeViewModelV2InitHomeBannerReqClosure1x1(private val viewModel: HomeViewModelV2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val result = HomeRepo.getBanners()

        // A failed request posts an empty list rather than nothing, so banner observers always
        // receive a value.
        if (result.isSuccess) {
            // Null data, or a non-Success holder, becomes an empty banner list on the next line.
            val bannerBran = (result as? ResponseHolder.Success)?.data as BannerListBran?
            val listAll = bannerBran?.list ?: ArrayList<BeanInfoBean>()
            viewModel.bannerOriginLivedata.postValue(listAll)
        } else {
            //error
            viewModel.bannerOriginLivedata.postValue(ArrayList())
        }

    }
}
