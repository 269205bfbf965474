/*
 * Shows a slide-in panel built from an `RCountryList` passed in the intent. `initData` stores the
 * `countryList`, `checkType` and `code` extras, and `bindViewModels` hands them to the single view
 * model that `createModelGroup` registered. Cancel taps, back presses and `finishWithCountry`
 * never close the screen directly. They all start the exit animation, and its end listener hides
 * the panel and calls `finish`. `finishWithCountry` sets a `RESULT_OK` result with `country` and
 * `countryCode` extras before that animation starts.
 */
package com.binance.login.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import binance.app.constants.data.RCountryList
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityRecountryUtilsBinding
import recountry.ReCountryListUtilsInteractor
import com.binance.login.dialog.ReCountryListUtilsViewModel
import ui.image.ViewModelHolder

@Route(path = "/login/check/country")
class ReCountryUtilsActivity : BaseAppActivity<ActivityRecountryUtilsBinding>() {
    private var exitAnimation: Animation? = null
    private var enterAnimation: Animation? = null
    private var countryList: RCountryList? = null
    private var code: String? = null
    /**
     * Becomes null if the intent has no extras at all, and stays 0 if the extras lack `checkType`.
     */
    private var checkType: Int? = 0

    override fun initData(arguments: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.enterIn)
        exitAnimation = AnimationUtils.loadAnimation(this, R.anim.exitIn)
        val bundle = intent.extras
        checkType = bundle?.getInt("checkType", 0)
        code = bundle?.getString("code")
        // The value is read twice. The cast runs only when the lookup found something, so a
        // missing key leaves `countryList` null.
        if (bundle?.getSerializable("countryList") != null)
            countryList = bundle?.getSerializable("countryList") as RCountryList
    }


    override fun shouldClearBackground(): Boolean {
        return false
    }

    override fun loadData() {
        super.loadData()
        // The screen closes once the exit animation has played
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Hides the panel before `finish` so it does not reappear at its start position
                // once the animation ends.
                getBinding()?.llLists?.visibility = View.GONE
                finish()
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
        getBinding()?.llCancel?.setOnClickListener {
            getBinding()?.llLists?.startAnimation(exitAnimation)
        }
        getBinding()?.vCancel?.setOnClickListener {
            getBinding()?.llLists?.startAnimation(exitAnimation)
        }
        getBinding()?.llLists?.startAnimation(enterAnimation)
    }


    fun isSwipeEnabled(): Boolean {
        return false
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_recountry_utils
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the one holder that `createModelGroup` adds, so the cast matches it.
        getBinding()?.viewModel = viewModels[0] as ReCountryListUtilsViewModel
        // Passes the values stored by `initData`; they are null or 0 if `initData` has not filled
        // them.
        getBinding()?.viewModel?.setData(countryList, checkType, code)

    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // The `!!` throws if the binding does not exist yet when the model group is created.
        val viewModel = ReCountryListUtilsViewModel(this, getBinding()!!)
        val interactor = ReCountryListUtilsInteractor(viewModel)
        viewModels.add(ViewModelHolder(viewModel, interactor))
    }

    override fun createStatusBarView(): View? {
        return null
    }


    override fun onViewReady() {}

    override fun handleMessage2(message: Message) {

    }

    /**
     * The result is set before the animation, so it is already in place when `finish` runs from
     * the listener.
     */
    fun finishWithCountry(data: String, code: String) {
        val intent = Intent()
        intent.putExtra("country", data)
        intent.putExtra("countryCode", code)
        setResult(RESULT_OK, intent)
        getBinding()?.llLists?.startAnimation(exitAnimation)
    }

    /**
     * Does not call `super`, so back only starts the exit animation and the listener finishes
     * later.
     */
    override fun onBackPressed() {
        getBinding()?.llLists?.startAnimation(exitAnimation)
    }

    override fun finish() {
        super.finish()
        // Called after `super.finish()` to replace the default closing transition with these two
        // animations.
        overridePendingTransition(R.anim.enterOut, R.anim.exitOut)
    }


}
