/*
 * Drives the staking product list. Each fetch picks its paging from how it was triggered, then
 * loads products in parallel with the asset list (the asset list only while no asset info is
 * cached), and posts the results to productListState. Cached assets supply each product's icon by
 * matching asset codes. productListRequest keeps filter, earn type, asset keyword and page across
 * calls, so filter, tab and search changes return it to the first page before fetching. Fetches
 * not from the refresh layout are wrapped in ShowLoading and HideLoading events; refresh-layout
 * ones end with a stop status.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.staking.main.model.request.ProductListRequest
import com.cloud.staking.main.model.response.Product
import com.cloud.staking.main.model.response.SimpleAssetResponse
import com.cloud.staking.main.repository.StakingRepository
import com.cloud.staking.prewarm.StakingHomePreWarmTask
import kotlinx.coroutines.async
import java.util.concurrent.CopyOnWriteArrayList

class StakingHomeViewModel : BaseViewModel() {

    private val repository: StakingRepository by lazy {
        StakingRepository()
    }

    val productListRequest: ProductListRequest by lazy {
        ProductListRequest()
    }

    val productListState by lazy { StakingListState() }

    init {
        // Seeds the list state at construction with the repository's filter list, read through the
        // stakingFilterList getter.
        productListState.replaceRanges(stakingFilterList)
    }

    /**
     * 缓存的币种信息，用于填充项目图标
     */
    private val assetResponses = CopyOnWriteArrayList<SimpleAssetResponse>()

    /**
     * 请求前的页码，失败或无数据时用于回滚
     */
    private var pageIndex: String = "1"

    /**
     * 填充项目图标
     */
    @Synchronized
    fun fillAssetIcons(productList: List<Product>): List<Product> {
        // Mutates the given products in place and returns the same list; products whose asset has
        // no cached entry keep their current icon.
        if (assetResponses.isNotEmpty() && productList.isNotEmpty()) {
            productList.forEach { product ->
                val asset = assetResponses.find { it.assetCode == product.asset }
                if (asset != null) product.assetIcon = asset.logoUrl
            }
        }
        return productList
    }

    /**
     * 获取筛选器列表
     */
    val stakingFilterList: List<Array<Int>>
        get() = repository.generateStakingFilterList()

    /**
     * 获取项目列表
     */
    fun fetchProductList(
        isFromRefreshLayout: Boolean = false, // 是否来自滑动刷新布局的刷新或者加载更多
        isRefresh: Boolean = false, // 滑动刷新布局的刷新
        isInit: Boolean = false // 运营页面切换
    ) {
        launchOnIO {

            // The snapshot is taken before any paging change below, so a rollback restores the
            // page that was current when this fetch began.
            pageIndex = productListRequest.pageIndex

            when {
                // The branches are exclusive: a call not from the refresh layout never moves the
                // page, so callers such as updateFilters reset it themselves.
                isFromRefreshLayout.not() -> {
                    emitEvent(ShowLoading())
                }
                isRefresh -> {
                    productListRequest.backToFirstPage()
                }
                else -> {
                    val stakingProductItems = productListState.products.value

                    // 上拉加载更多
                    if (stakingProductItems != null && stakingProductItems.isNotEmpty()) {
                        productListRequest.nextPage()
                    }
                }
            }

            val asset = if (assetResponses.isEmpty()) {
                // Skipped once assets are cached, so later fetches reuse the earlier list.
                async { StakingHomePreWarmTask.useAllAssetInfo(repository) }
            } else {
                null
            }

            val productList = async {
                // When isInit is set, the product list comes from the prewarm task instead of a
                // request built from productListRequest.
                if (isInit) StakingHomePreWarmTask.useProductList(repository)
                else repository.getProductList(productListRequest)
            }

            // Awaited before the products so that icons filled below use the freshly cached asset
            // list.
            asset?.await()
                ?.onSuccess { assetList ->
                    assetList?.let {
                        assetResponses.clear()
                        assetResponses.addAll(it)
                    }
                }
                ?.processError()

            productList.await()
                .onSuccess { productRsp ->
                    productRsp?.let {

                        productListState.pageSize = it.stakingEndDateOffset

                        val productItems = fillAssetIcons(it.list)

                        when {
                            isFromRefreshLayout.not() -> {
                                productListState.postProducts(productItems)
                            }
                            isRefresh -> {
                                productListState.postProducts(productItems)
                            }
                            // Load-more appends the new items to a copy of the current list; for
                            // example, 20 shown plus 20 returned posts 40.
                            productItems.isNotEmpty() -> {
                                val products = productListState.products.value?.toMutableList() ?: mutableListOf()
                                products.addAll(productItems)
                                productListState.postProducts(products)
                            }
                            else -> {
                                // 上拉加载更多 && 无数据情况 回滚页码
                                productListRequest.pageIndex = pageIndex
                            }
                        }
                    }
                }
                .processError {
                    // Restores the snapshot, so a failed load-more started on page "2" leaves the
                    // request on "2"; other calls keep whatever page they set.
                    if (isFromRefreshLayout) productListRequest.pageIndex = pageIndex
                }

            // Ends the matching ShowLoading, or tells the refresh layout to stop even after an
            // error or an empty page.
            if (!isFromRefreshLayout)
                emitEvent(HideLoading)
            else
                productListState.postStopStatus(true)
        }
    }

    /**
     * Filter更新回调
     */
    fun updateFilters(list: List<Array<Int>>) {
        repository.handleStakingFilterChanged(productListRequest, list)
        // 重置为第一页
        productListRequest.backToFirstPage()
        // 刷新列表
        fetchProductList()
    }

    /**
     * 加载更多
     */
    fun refreshProducts() = fetchProductList(isFromRefreshLayout = true)

    /**
     * 替换并刷新列表
     */
    fun reloadProducts() =
        fetchProductList(isFromRefreshLayout = true, isRefresh = true)

    /**
     * 切换运营页面Tab
     */
    fun changeEarnType(type: String, isInit: Boolean) {
        productListRequest.simpleEarnType = type
        productListRequest.backToFirstPage()
        fetchProductList(isInit = isInit)
    }

    /**
     * 是否是定期界面
     */
    fun isLockedType() = productListRequest.isLockedType()

    /**
     * 根据币种筛选
     */
    fun searchByAsset(keywords: String) {
        if (keywords.isNotEmpty()) {
            productListRequest.asset = keywords
        } else {
            productListRequest.asset = ""
        }
        productListRequest.backToFirstPage()
        // Passes false for isFromRefreshLayout, so the loading indicator is shown during the
        // search.
        fetchProductList(false)
    }
}
