/*
 * Shows a trading pair's price, fiat price and 24h change in an inflated layout. It fills the
 * views either directly from an AlertAssetInfo or by subscribing a view model to a pair. The view
 * is its own ViewModelStoreOwner, so the lazily created SimpleAssetInfoViewModel is kept in the
 * store passed to the constructor. bindAssetPair attaches a forever observer that pushes each
 * update into the views and into currentPrice, and onDetachedFromWindow removes that observer.
 */
package com.binance.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.binance.home.databinding.ViewAssetInfoBinding
import com.binance.home.model.SimpleAssetInfoViewModel
import com.binance.home.repo.entity.AlertAssetInfo
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TradeUtils
import com.app.library.utils.ValueConverter

class AssetInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val ownerViewModelStore: ViewModelStore = ViewModelStore()
) : FrameLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    private lateinit var binding:ViewAssetInfoBinding

    /**
     * Receives the price parsed to a Double on every observed update, so callers can watch the
     * latest value without reading the text views.
     */
    var currentPrice = MutableLiveData<Double>()
    private lateinit var mViewModelStore: ViewModelStore
    /**
     * Resolving through this view keeps the instance in ownerViewModelStore; it is first created
     * in observeAssetInfo.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SimpleAssetInfoViewModel::class.java)
    }

    /**
     * Holds the exact observer instance so it can be removed later; it stays null until
     * bindAssetPair runs.
     */
    private var assetInfoObserver: Observer<AlertAssetInfo>? = null

    init {
        initView(context, attrs)
    }

    /**
     * Returns the store given to the constructor, which by default is a new one for each view.
     */
    override val viewModelStore: ViewModelStore
        get() = ownerViewModelStore

    fun initView(context: Context?, attrs: AttributeSet?) {
         mViewModelStore = ViewModelStore()

        // Passing true for attachToParent makes the inflated hierarchy this FrameLayout's
        // children.
        binding =ViewAssetInfoBinding.inflate(LayoutInflater.from(context),this,true)
    }

    override fun onDetachedFromWindow() {
        mViewModelStore.clear()
        // 移除观察者，防止内存泄漏
        assetInfoObserver?.let {
            viewModel.assetInfoLiveData.removeObserver(it)
        }
        super.onDetachedFromWindow()
    }

    private fun observeAssetInfo() {
        // 持续观察资产信息变化
        assetInfoObserver?.let { viewModel.assetInfoLiveData.removeObserver(it) }
        assetInfoObserver = Observer { assetInfo ->
            currentPrice.value = ValueConverter.getInstance().toDouble(assetInfo.price)
            
            // 更新UI显示
            val showPrice = NumberUtils.formatINT(assetInfo.price, 8, 2)
            binding.tvPrice.text = showPrice
            binding.tvFiatPrice.text = assetInfo.fiatPrice
            TradeUtils.formatChange24h(binding.tvChange, assetInfo.change24h.toString())

        }
        // observeForever is not tied to a lifecycle, so this observer stays active until
        // onDetachedFromWindow removes it; the !! holds because the field was assigned just above.
        viewModel.assetInfoLiveData.observeForever(assetInfoObserver!!)
    }

    /**
     * 绑定币对并订阅资产信息
     */
    @SuppressLint("SetTextI18n")
    fun bindAssetPair(baseAsset: String, quoteAsset: String) {
        binding.tvBase.text = baseAsset
        binding.tvQuote.text = "/$quoteAsset"
        observeAssetInfo()

        // If no owner is found up the view tree, for instance before the view is attached,
        // subscribe is skipped and only the observer registered above is active.
        val lifecycleOwner = findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            viewModel.subscribe(lifecycleOwner, baseAsset, quoteAsset)
        }
    }

    /**
     * 展示币对数据
     */
    fun showAssetInfo(assetInfo: AlertAssetInfo) {
        binding.tvBase.text = assetInfo.baseAsset
        binding.tvQuote.text = "/${assetInfo.quoteAsset}"

        // Uses the same formatting as the observer path, so both routes show the price alike;
        // unlike that path, this one leaves currentPrice unchanged.
        val showPrice = NumberUtils.formatINT(assetInfo.price, 8, 2)

        binding.tvPrice.text = showPrice
        binding.tvFiatPrice.text = assetInfo.fiatPrice
        TradeUtils.formatChange24h(binding.tvChange, assetInfo.change24h.toString())
    }
}
