/*
 * Loads home-screen banners and announcements from HomeRepo in coroutines and publishes each
 * result through its own LiveData. Either fetch can be called alone, and a failure publishes an
 * empty list rather than leaving the old value.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.binance.home.entity.AnnouncementsInfoBean
import com.binance.home.entity.BeanInfoBean
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class HomeBannerViewModel : BaseViewModel() {
    val banners = MutableLiveData<List<BeanInfoBean>>()
    val announcements = MutableLiveData<List<AnnouncementsInfoBean>>()

    fun fetchAnnouncement() {
        viewModelScope.launch {
            val result = HomeRepo.getAnnouncements()
            result.onSuccess {
                val list = it?.list
                // Setting value directly works because viewModelScope runs on the main thread; a
                // null payload or list becomes an empty list.
                announcements.value = list ?: ArrayList<AnnouncementsInfoBean>()
            }.onFailure { _, _ ->
                announcements.value = ArrayList<AnnouncementsInfoBean>()
            }
        }
    }

    fun fetchBanners() {
        viewModelScope.launch {
            val result = HomeRepo.getBanners()
            result.onSuccess {
                val list = it?.list
                // Banners use the same null-to-empty fallback as announcements.
                banners.value = list ?: ArrayList<BeanInfoBean>()
            }.onFailure { _, _ ->
                banners.value = ArrayList<BeanInfoBean>()
            }
        }
    }
}
