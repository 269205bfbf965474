/*
 * Keeps a list of up to eight trading pairs for a floating overlay service, and lets the user add
 * the pair passed in, reorder or remove entries, switch the overlay on or off and pick its alpha.
 * Each list change goes to the adapter, is written to a file through FileTaskManager, and ends in
 * handlerFloating. handlerFloating either starts FloatingManagerService (or sends a running one
 * the list by local broadcast) or stops it and collapses the settings panel. The switch state and
 * alpha are kept in the MarketMonitoring SharedPreferences. init wires the listeners, fills the
 * views from those preferences, then loads the saved list.
 */
package com.binance.home.model

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.activity.MarketMonitoringActivity
import com.binance.home.adapter.MarketMonitoringAdapter
import com.binance.home.databinding.ActivityMarketMonitoringBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.service.FloatingManagerService
import com.binance.home.utils.SupportTradingUtils
import com.app.library.utils.DisplayUtils
import com.app.library.utils.FileTaskManager
import com.x.library.widget.XSwitchView
import com.binance.common.library.widget.dragsortlistview.DragSortListView
import java.io.Serializable

class MarketMonitoringViewModel(
    val view: MarketMonitoringActivity,
    val mBinding: ActivityMarketMonitoringBinding,
    private var tradPairInfo: TradPairInfo?
) : BaseAppViewModel(view, mBinding) {
    /**
     * Upper bound on monitored pairs; both checkHasObject and onAddClick compare the adapter count
     * against it.
     */
    private val MAX_COUNT = 8
    internal val mAdapter = MarketMonitoringAdapter(view)
    /**
     * File holding the saved list; it is read once in getData and rewritten after each add,
     * drag-drop, remove and successful filterTrading result.
     */
    val file =
        DisplayUtils.getInstance().getFile(view, "USER/user/.private", "MarketMonitoring", true)
    private val sp = view.getSharedPreferences("MarketMonitoring", Context.MODE_PRIVATE)
    private val edit = sp.edit()
    /**
     * Expanded height in pixels of layoutSettings; handlerFloating animates toward it when the
     * overlay is active and toward 0 otherwise.
     */
    private val SETTINGS_HEIGHT = view.resources.getDimensionPixelSize(R.dimen.settings_height)
    /**
     * One animator is reused for every expand and collapse; handlerFloating cancels it before
     * giving it new values, and the listener set in initEvent copies each value into the layout
     * height.
     */
    private val settingsAnim = ValueAnimator()

    init {
        settingsAnim.duration = 200
        initEvent()
        setViewData()
        getData()
    }


    /**
     * Enables the add button only when a pair was passed in, the list holds fewer than MAX_COUNT
     * items and no item has the same symbol. For example, with 3 items and none matching the
     * button is enabled; with 8 items it is disabled without scanning.
     */
    internal fun checkHasObject() {
        if (tradPairInfo != null && mAdapter.getCount() < MAX_COUNT) {
            var hasObject = false
            for (i in 0 until mAdapter.getCount()) {
                if (mAdapter.getItem(i).symbol == tradPairInfo!!.symbol) {
                    hasObject = true
                }
            }
            mBinding.textView.isEnabled = !hasObject
        } else {
            mBinding.textView.isEnabled = false
        }
    }

    /**
     * Hands the list to SupportTradingUtils; on success the result replaces the adapter data, is
     * saved and the overlay is refreshed. On either kind of error a dialog offers to close the
     * activity or to retry with the same input list.
     */
    internal fun filterTrading(list: MutableList<TradPairInfo>) {
        SupportTradingUtils.getInstance()
            .addCallback(object : SupportTradingUtils.OnSupportTradingCallback(list) {
                override fun onError(errorCode: Int, resStr: Int) {
                    showErrorDialog(
                        view,
                        errorCode,
                        view.getString(resStr),
                        DialogInterface.OnClickListener { _, _ ->
                            view.finish()
                        },
                        DialogInterface.OnClickListener { _, _ ->
                            filterTrading(list)
                        }
                    )
                }

                override fun onServerError(errorCode: Int, errorMsg: String?) {
                    showErrorDialog(
                        view,
                        errorCode,
                        errorMsg ?: "",
                        DialogInterface.OnClickListener { _, _ ->
                            view.finish()
                        },
                        DialogInterface.OnClickListener { _, _ ->
                            filterTrading(list)
                        })
                }

                // This parameter shadows the outer list, so the adapter receives the callback's
                // result rather than the input.
                override fun onSupportTradingCallback(list: MutableList<TradPairInfo>) {
                    mBinding.switchView.isEnabled = true
                    mAdapter.setDataList(list)
                    checkHasObject()
                    FileTaskManager.getInstance().writeObject(file, list)
                    handlerFloating()
                }

            })
    }

    private fun getData() {
        // Show the pairs saved earlier, if the file holds a list
        val data = FileTaskManager.getInstance().readObject(file)
        if (data != null && data is MutableList<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = data as MutableList<TradPairInfo>
            mBinding.switchView.isEnabled = true
            mAdapter.setDataList(list)
            checkHasObject()
            handlerFloating()
        } else {
            mBinding.switchView.isEnabled = true
            checkHasObject()
            handlerFloating()
        }
    }

    /**
     * Enables all five alpha buttons, then disables the one matching the value so it reads as
     * selected; a value other than 0, 25, 50, 75 or 100 leaves all five enabled. The value is then
     * broadcast locally so a running overlay can apply it.
     */
    private fun handlerAlpha(alpha: Int) {
        mBinding.tv0.isEnabled = true
        mBinding.tv25.isEnabled = true
        mBinding.tv50.isEnabled = true
        mBinding.tv75.isEnabled = true
        mBinding.tv100.isEnabled = true

        when (alpha) {
            0 -> {
                mBinding.tv0.isEnabled = false
            }
            25 -> {
                mBinding.tv25.isEnabled = false
            }
            50 -> {
                mBinding.tv50.isEnabled = false
            }
            75 -> {
                mBinding.tv75.isEnabled = false
            }
            100 -> {
                mBinding.tv100.isEnabled = false
            }
        }
        val intent = Intent("notifyBackgroundAlpha")
        intent.putExtra("floatingAlpha", alpha)
        LocalBroadcastManager.getInstance(view).sendBroadcast(intent)
    }

    /**
     * With at least one item and the switch on, the overlay permission is required: without it the
     * system settings screen is opened; with it the panel expands and the service is started or
     * updated. With no items or the switch off, the panel collapses and a running service is
     * stopped.
     */
    internal fun handlerFloating() {
        val sdk = Build.VERSION.SDK_INT
        if (mAdapter.getCount() > 0 && mBinding.switchView.isChecked()) {
            if (!Settings.canDrawOverlays(view)) {
                // Request code 1 is handled in onActivityResult
                try {
                    view.startActivityForResult(
                        Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + view.packageName)
                        ), 1
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                // Starting from the current height means a collapse interrupted midway expands
                // from where it stopped.
                settingsAnim.cancel()
                settingsAnim.setIntValues(mBinding.layoutSettings.layoutParams.height, SETTINGS_HEIGHT)
                settingsAnim.start()
                // A new service gets the list in its start intent; a running one receives it
                // through the notifyList broadcast instead.
                if (!DisplayUtils.getInstance().isServiceRunning(view, FloatingManagerService::class.java.name)) {
                    val intent = Intent(view, FloatingManagerService::class.java)
                    val tradPairInfos = mAdapter.getDataList()
                    intent.putExtra("data", tradPairInfos as Serializable)
                    if (sdk > Build.VERSION_CODES.O) {
                        view.startForegroundService(intent)
                    } else {
                        view.startService(intent)
                    }

                } else {
                    val intent = Intent("notifyList")
                    val list = mAdapter.getDataList()
                    intent.putExtra("data", list as Serializable)
                    LocalBroadcastManager.getInstance(view).sendBroadcast(intent)
                }
            }
        } else {
            settingsAnim.cancel()
            settingsAnim.setIntValues(mBinding.layoutSettings.layoutParams.height, 0)
            settingsAnim.start()
            if (DisplayUtils.getInstance().isServiceRunning(view, FloatingManagerService::class.java.name)) {
                view.stopService(Intent(view, FloatingManagerService::class.java))
            }
        }
    }


    private fun initEvent() {
        mBinding.titleBar.setLeftIconClick { view.finish() }

        settingsAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val layoutParams = mBinding.layoutSettings.layoutParams
                // The animator is only ever given int values, so this cast holds.
                layoutParams.height = valueAnimator.animatedValue as Int
                mBinding.layoutSettings.layoutParams = layoutParams
            }
        })

        mBinding.lvContent.setDragSortListener(object : DragSortListView.DragSortListener {
            override fun drag(from: Int, to: Int) {
            }

            // Removes the item at from, then inserts it at to, so to is used as an index into the
            // shortened list; the new order is saved and pushed to the overlay.
            override fun drop(from: Int, to: Int) {
                val item = mAdapter.getItem(from)
                mAdapter.removeItem(from)
                mAdapter.insertItem(item, to)
                FileTaskManager.getInstance().writeObject(file, mAdapter.getDataList())
                handlerFloating()
            }

            // Removing may free a slot or take out the passed pair, so the add button is rechecked
            // before saving.
            override fun remove(which: Int) {
                mAdapter.removeItem(which)
                checkHasObject()
                FileTaskManager.getInstance().writeObject(file, mAdapter.getDataList())
                handlerFloating()
            }
        })

        mBinding.switchView.setOnCheckListener(object : XSwitchView.OnCheckListener {
            // The overlay is updated before isOpen is stored; commit writes synchronously.
            override fun onCheck(isOpen: Boolean) {
                handlerFloating()
                edit.putBoolean("isOpen", isOpen)
                edit.commit()
            }
        })
    }

    private fun setViewData() {
        mBinding.lvContent.setAdapter(mAdapter)
        mBinding.textView.isEnabled = false
        if (tradPairInfo != null) {
            mBinding.textView.text =
                view.getString(R.string.add_pair) + " " + tradPairInfo!!.baseAsset + "/" + tradPairInfo!!.quoteAsset
        } else {
            mBinding.textView.text = view.getString(R.string.no_pair)
        }
        // The saved isOpen is restored only while overlay permission is granted, so the switch
        // shows off once the permission is gone.
        if (Settings.canDrawOverlays(view)) {
            mBinding.switchView.setCheck(sp.getBoolean("isOpen", false))
        } else {
            mBinding.switchView.setCheck(false)
        }
        // Alpha defaults to 75 when none was saved.
        handlerAlpha(sp.getInt("floatingAlpha", 75))
    }

    /**
     * Handles the return from the permission screen opened with request code 1: if granted the
     * overlay is applied; otherwise the switch is turned off and isOpen is saved as false.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (Settings.canDrawOverlays(view)) {
                handlerFloating()
            } else {
                mBinding.switchView.setCheckIfChanged(false, false)
                edit.putBoolean("isOpen", false)
                edit.commit()
            }
        }
    }

    /**
     * Adds the passed pair while under MAX_COUNT and disables the button so the same pair is not
     * added twice, then saves and refreshes the overlay; at the limit a toast is shown instead.
     */
    fun onAddClick() {
        if (checkClick()) {
            if (mAdapter.getCount() < MAX_COUNT) {
                mAdapter.addItem(tradPairInfo)
                mBinding.textView.isEnabled = false
                FileTaskManager.getInstance().writeObject(file, mAdapter.getDataList())
                handlerFloating()
            } else {
                DisplayUtils.getInstance()
                    .showToast(view, R.string.max_count_tip)
            }
        }
    }

    /**
     * The alpha is applied and broadcast, then saved so setViewData restores it the next time the
     * screen opens.
     */
    fun onAlphaClick(alpha: Int) {
        if (checkClick()) {
            handlerAlpha(alpha)
            edit.putInt("floatingAlpha", alpha)
            edit.commit()
        }
    }

    /**
     * Stops the animator and drops its listener; the adapter data is cleared only when the overlay
     * service is not running.
     */
    override fun onDestroy() {
        super.onDestroy()
        settingsAnim.cancel()
        settingsAnim.removeAllUpdateListeners()
        if (!DisplayUtils.getInstance().isServiceRunning(view, FloatingManagerService::class.java.name)) {
            mAdapter.clear()
        }
        mAdapter.onDataChanged()
    }
}
