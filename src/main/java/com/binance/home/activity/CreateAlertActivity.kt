/*
 * Screen for creating a price alert on one asset pair, filled from route arguments that ARouter
 * injects into the annotated fields. loadData sets up the labels and seeds the price field, either
 * from the passed lastPrice or by asking CreateAlertViewModel to fetch a price that
 * lastPriceLiveData later writes in. updatePriceTipsAndButton is the single check on whether the
 * entered price may be submitted, and it reruns on every edit, every live price change and every
 * change of alert type. Submitting launches a coroutine, and httpStatus then either opens the
 * alert list and closes this screen or shows the error message.
 */
package com.binance.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.utils.PriceFormatter
import com.binance.home.R
import com.binance.home.databinding.ActivityCreateAlertBinding
import com.binance.home.model.AlertListViewModel
import com.binance.home.model.CreateAlertViewModel
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.NumberUtils
import com.alibaba.android.arouter.launcher.ARouter
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import kotlinx.coroutines.launch
import click.onClick
import com.cloud.lib.uikit.ext.onDebouncedClick
import ui.image.ViewModelHolder
import com.velnenor.android.uikit.dialog.ListBottomSheetDialogFragment as OptionDialog
import app.route.RouteNavigator

@Route(path = "/home/alert")
class CreateAlertActivity : BaseAppActivity<ActivityCreateAlertBinding>() {

    /**
     * Index into R.array.alertTypeOptions, also used as the direction switch in
     * updatePriceTipsAndButton: 0 means above the current price, 1 means below, and any other
     * value keeps the button disabled.
     */
    @Autowired(name = "alertType")
    @JvmField
    var alertType: Int = 0

    @Autowired(name = "baseAsset")
    @JvmField
    var baseAsset: String? = null

    @Autowired(name = "quoteAsset")
    @JvmField
    var quoteAsset: String? = null

    @Autowired(name = "lastPrice")
    @JvmField
    var lastPrice: String? = null

    /**
     * Position in R.array.frequencyOptions; only showFrequencyOptions changes it, and here it only
     * drives the tvFrequency label.
     */
    internal var frequencyIndex: Int = 0

    internal val createAlertViewModel: CreateAlertViewModel by ViewModelLazy(
        CreateAlertViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelExtrasProducer(null, this)
    )

    internal val alertListViewModel: AlertListViewModel by ViewModelLazy(
        AlertListViewModel::class,
        ViewModelStoreProducerCopy(this),
        ViewModelFactoryProducerCopy(this),
        ViewModelExtrasProducerCopy(null, this)
    )


    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        super.loadData()
        // Only arguments that are present overwrite the view model's assets; a null keeps whatever
        // value it already holds.
        baseAsset?.let { createAlertViewModel.baseAsset = it }
        quoteAsset?.let { createAlertViewModel.quoteAsset = it }
        getBinding()!!.infoView.bindAssetPair(baseAsset ?: "", quoteAsset ?: "")


        // alertType comes from the caller as an array index, so it has to fall within the
        // alertTypeOptions array.
        getBinding()!!.tvAlertType.text = resources.getStringArray(R.array.alertTypeOptions)[alertType]

        getBinding()!!.tvFrequency.text =
            resources.getStringArray(R.array.frequencyOptions)[frequencyIndex]

        //从行情进入界面，不查询实时价格，默认使用行情进入界面赋值
        if (lastPrice.isNullOrEmpty()) {
            createAlertViewModel.initPrice()
        } else {
            // A lastPrice that is not numeric is formatted as 0.0 instead.
            getBinding()!!.etPrice.setText(PriceFormatter.formatPlain(lastPrice?.toDoubleOrNull() ?: 0.0))
        }

        // Runs once so the button and tips match the seeded price before the user types anything.
        updatePriceTipsAndButton()
    }

    override fun initEvent() {
        super.initEvent()

        getBinding()!!.titleBar.setLeftClick {
            finish()
        }

        getBinding()!!.rllyAlertType.onClick {
            showAlertTypeOptions()
        }


        getBinding()!!.rllyAlertFrequency.onClick {
            showFrequencyOptions()
        }

        // Watch price changes to show tips & to enable/disable button
        getBinding()!!.etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updatePriceTipsAndButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The info view's live price changes the comparison value in updatePriceTipsAndButton, so
        // the button state is recomputed on each update.
        getBinding()!!.infoView.currentPrice.observe(this, ObserverFunctionAdapter { _: Double? ->
            // live price change may affect the button state
            updatePriceTipsAndButton()
        })

        // The pair holds a success flag first and a message second; the loading indicator closes
        // on either outcome.
        createAlertViewModel.httpStatus.observe(this, ObserverFunctionAdapter { status: Pair<Boolean, String> ->
            dismissLoading()
            if (status.first) {
                // SINGLE_TOP together with CLEAR_TOP brings back an alert list already in the
                // stack and drops the screens above it, and finish() then removes this screen as
                // well.
                RouteNavigator.build("/home/alertlist")
                    .withString("baseAsset", baseAsset)
                    .withString("quoteAsset", quoteAsset)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(this)
                finish()
            } else {
                // A failure with an empty message closes the loading indicator and shows nothing.
                if (status.second.isNotEmpty()) showToast(status.second)
            }
        })

        //获取实时价格
        createAlertViewModel.lastPriceLiveData.observe(this, ObserverFunctionAdapter { price: String? ->
            //当接口返回更新最新价格
            val currentInputPrice = getBinding()!!.etPrice.text.toString()
            // The fetched price replaces only an empty field or a literal "0", so a price the user
            // already typed is kept.
            if (currentInputPrice.isEmpty() || currentInputPrice == "0") {
                getBinding()!!.etPrice.setText(NumberUtils.removeInvalidZero(price!!))
            }
        })

        getBinding()!!.tvCreate.onDebouncedClick {

            // The submit work runs in the activity's lifecycle scope, so it ends if the activity
            // is destroyed.
            lifecycleScope.launch(block = SubmitPriceAlertCoroutine(this@CreateAlertActivity))

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keyboard state captured when attached; the listener compares against it so the spacer
        // changes only when visibility actually flips, not on every layout pass.
        var isShowing = KeyboardHelper.isKeyboardShown(this)
        // Toggle the bottom spacer whenever the keyboard visibility changes
        mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val keyboardShown = KeyboardHelper.isKeyboardShown(this)
            if (isShowing == keyboardShown) {
                return@OnGlobalLayoutListener
            }
            if (KeyboardHelper.isKeyboardShown(this)) {
                getBinding()!!.viewSpace.gone()
            } else {
                getBinding()!!.viewSpace.visible()
            }
            isShowing = keyboardShown
        }
        getBinding()!!.etPrice.viewTreeObserver.addOnGlobalLayoutListener(
            mGlobalLayoutListener
        )
    }

    /**
     * Assigned in onAttachedToWindow and read in onDetachedFromWindow, so detaching before the
     * first attach would find it uninitialized.
     */
    lateinit var mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the same listener instance that was added, so a screen that has left the window
        // stops receiving layout callbacks.
        getBinding()!!.etPrice.viewTreeObserver.removeOnGlobalLayoutListener(
            mGlobalLayoutListener
        )
    }

    /**
     * Unparseable or empty input counts as 0.0. Example: with type 0, a live price of 100 and
     * input 105, 105 > 100 enables the button and hides the tips. Input 95 disables it and shows
     * the "above" tip.
     */
    internal fun updatePriceTipsAndButton() {
        val price = getBinding()!!.etPrice.text.toString().toDoubleOrNull() ?: 0.0

        when (alertType) {
            0 -> {
                // With no live price yet, the comparison base is 0.0, so any positive price
                // enables an above alert.
                val currentPrice = getBinding()!!.infoView.currentPrice.value ?: 0.0
                getBinding()!!.tvCreate.isEnabled = price > currentPrice
                getBinding()!!.tvPriceTips.text = getString(R.string.alert_price_above_tips)
            }
            1 -> {
                // With no live price yet, the base is Double.MAX_VALUE, so any finite input passes
                // the below check.
                val currentPrice = getBinding()!!.infoView.currentPrice.value ?: Double.MAX_VALUE
                getBinding()!!.tvCreate.isEnabled = price < currentPrice
                getBinding()!!.tvPriceTips.text = getString(R.string.alert_price_below_tips)
            }
            else -> {
                getBinding()!!.tvCreate.isEnabled = false
            }
        }
        // The tip appears exactly when the button is disabled.
        getBinding()!!.tvPriceTips.visibility = if (getBinding()!!.tvCreate.isEnabled) View.GONE else View.VISIBLE
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_create_alert
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun getStatusBarColor(): Int = getColorRes(R.color.statusBar)

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {

    }

    internal fun showFrequencyOptions() {
        val options = arrayListOf<OptionDialog.BottomSheetData>()
        val optionsList: Array<String> = resources.getStringArray(R.array.frequencyOptions)
        for (item in optionsList) {
            options.add(OptionDialog.BottomSheetData(item))
        }
        OptionDialog.newInstance(
            OptionDialog.DialogMode.NORMAL,
            getString(R.string.alert_frequency_title),
            getString(R.string.option_dialog_cancel),
            options.toTypedArray(),
            delegate = object : OptionDialog.Delegate {
                override fun onItemClick(optionDialog: OptionDialog, pos: Int, item: String?) {
                    optionDialog.dismiss()
                    // Dismisses first, then stores the picked position and relabels from the same
                    // array the dialog was built from.
                    frequencyIndex = pos
                    getBinding()!!.tvFrequency.text =
                        resources.getStringArray(R.array.frequencyOptions)[frequencyIndex]
                }

                override fun onCancel(optionDialog: OptionDialog) {
                    optionDialog.dismiss()
                }
            }).show(supportFragmentManager, "null")
    }

    internal fun showAlertTypeOptions() {
        val options = arrayListOf<OptionDialog.BottomSheetData>()
        val optionsList: Array<String> = resources.getStringArray(R.array.alertTypeOptions)
        for (item in optionsList) {
            options.add(OptionDialog.BottomSheetData(item))
        }
        OptionDialog.newInstance(
            OptionDialog.DialogMode.NORMAL,
            getString(R.string.alert_type_title),
            getString(R.string.option_dialog_cancel),
            options.toTypedArray(),
            delegate = object : OptionDialog.Delegate {
                override fun onItemClick(optionDialog: OptionDialog, pos: Int, item: String?) {
                    optionDialog.dismiss()
                    // Changing the type flips the direction of the comparison, so the button state
                    // is recomputed straight away.
                    alertType = pos
                    getBinding()!!.tvAlertType.text =
                        resources.getStringArray(R.array.alertTypeOptions)[alertType]
                    updatePriceTipsAndButton()
                }

                override fun onCancel(optionDialog: OptionDialog) {
                    optionDialog.dismiss()
                }
            }).show(supportFragmentManager, "null")
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {

    }

    override fun onViewReady() {}

    companion object
}
