/*
 * Suspend block run against the view model that fetches announcements from HomeRepo and always
 * posts a list to announcementsLiveData2, even an empty one.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.AnnouncementsInfoBean
import com.binance.home.entity.AnnouncementsListBran
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class HomeViewModelV2InitHomeAnnouncementReqClosure1x1(private val viewModel: HomeViewModelV2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val result = HomeRepo.getAnnouncements()

        // On failure an empty list is still posted, so observers get an update instead of keeping
        // whatever value they had.
        if (result.isSuccess) {
            // A result that is not a ResponseHolder.Success, or one with null data, gives null
            // here and falls back to an empty list below.
            val announcementsBran = (result as? ResponseHolder.Success)?.data as AnnouncementsListBran?
            val listAll = announcementsBran?.list ?: ArrayList<AnnouncementsInfoBean>()
            viewModel.announcementsLiveData2.postValue(listAll)
        } else {
            //error
            viewModel.announcementsLiveData2.postValue(ArrayList())
        }
    }
}
