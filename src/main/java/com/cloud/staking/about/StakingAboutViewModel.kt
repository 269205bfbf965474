/*
 * Fetches the tier APY list and the full asset list at the same time and copies each asset's logo
 * URL onto the tier entries whose asset matches its asset code. It then publishes the list and its
 * first entry through the two LiveData fields. Both requests must succeed; if either fails, both
 * fields are set to null.
 */
package com.cloud.staking.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.dto.Asset
import com.cloud.staking.dto.AssetTierApy
import com.cloud.staking.dto.AssetTierApyList
import com.cloud.staking.history.StakingHistoryRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StakingAboutViewModel : BaseViewModel() {
    val tierApyList = MutableLiveData<AssetTierApyList?>()
    val firstTierApy = MutableLiveData<AssetTierApy?>()
    private val assetRepository = StakingHistoryRequest()  // 资产列表请求提供者
    private val tierApyRepository = StakingAboutRequest()
    /**
     * 请求并发查询(同时进行）
     * - 先获取接口数据，再更新 LiveData
     */
    fun getAssetTierApyList() {
        viewModelScope.launch {
            // 使用 async 启动两个并发请求
            val assetTierApyListJob = async {
                tierApyRepository.getAssetTierApyList()
            }
            val assetDetailJob = async {
                assetRepository.getAllAssets()
            }
            // 等待两个请求结果
            val tierApyListResult = assetTierApyListJob.await()
            val assetDetailResult = assetDetailJob.await()

            // 处理请求结果
            val result = if (tierApyListResult.isSuccess && assetDetailResult.isSuccess) {
                val tierApyList = (tierApyListResult as? ResponseHolder.Success<*>)?.data as? AssetTierApyList
                val apyList = tierApyList?.dailyAssetTierApyList ?: emptyList()

                // 遍历 apyList，补充 logo
                val assetList = (assetDetailResult as? ResponseHolder.Success<*>)?.data as? List<Asset> ?: emptyList()
                apyList.forEach { tierApy ->

                    // 根据 tierApy.asset 从 assetList 中找到对应的 Asset 对象
                    val matchingAsset = assetList.find { it.assetCode == tierApy.asset }

                    // 设置 tierApy 的 logoUrl
                    tierApy.logoUrl = matchingAsset?.logoUrl
                }
                // The entries edited above are this same holder's data, so the published list
                // carries the logos.
                tierApyListResult as? ResponseHolder.Success<AssetTierApyList>?
            } else {
                null // 请求失败，返回 null
            }
            tierApyList.value = result?.data
            // Null when the list is empty or either request failed.
            firstTierApy.value = result?.data?.dailyAssetTierApyList?.firstOrNull()


        }
    }
}
