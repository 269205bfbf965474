/*
 * Shows a country or district picker as an animated list over the caller, reached through the
 * "/kyc/check/country" route. initData reads checkType, code and the optional serialized
 * CountryList and DistrictList from the launching intent. createModelGroup builds the
 * CountryListUtilsViewModel, and bindViewModels attaches it to the binding and passes it those
 * values, so it relies on initData having filled them. Cancel, back and returnSelectedCountry all
 * leave by playing the exit animation, whose end listener hides the list and finishes.
 */
package binance.app.kyc.module.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import binance.app.constants.data.CountryList
import binance.app.constants.data.DistrictList
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityCountryUtilsBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import app.kyc.countries.CountryListUtilsViewModel
import app.kyc.countries.CountryListUtilsViewModelFactory
import ui.image.ViewModelHolder

//国家列表工具
@Route(path = "/kyc/check/country")
class CountryListUtilsActivity : BaseAppActivity<ActivityCountryUtilsBinding>(){

    /**
     * Loaded in initData and read by loadData and every exit path, so they stay null until
     * initData has run.
     */
    var enterAnimation:Animation? = null
    var exitAnimation:Animation? = null
    var countryList: CountryList? = null
    var districtList: DistrictList? = null
    var code: String? = null
    /**
     * Starts at 0, but initData overwrites it and it becomes null when the intent carries no
     * extras, because of the safe call.
     */
    var checkType: Int? = 0

    public override fun getLayoutId(): Int {

        return R.layout.activity_country_utils
    }

    public override fun handleMessage2(msgs: Message?) {

    }

    public override fun shouldClearBackground(): Boolean {
        return false
    }

    public override fun initData(bundle: Bundle?) {
        // Keeps the screen on while the picker is displayed.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.enterAnimation = AnimationUtils.loadAnimation(this, R.anim.list_enter)
        this.exitAnimation = AnimationUtils.loadAnimation(this, R.anim.list_exit)
        var extras: Bundle? = this.getIntent().extras
        // getInt falls back to 0 when the key is missing.
        this.checkType = extras?.getInt("checkType",0)
        this.code = extras?.getString("code")
        // The extra is read twice: first a null check, then a cast, since casting a missing value
        // with as CountryList would throw.
        if (extras?.getSerializable("countryList") != null) this.countryList = extras?.getSerializable(
            "countryList"
        ) as CountryList
        if (extras?.getSerializable("districtList") != null) this.districtList = extras?.getSerializable(
            "districtList"
        ) as DistrictList
    }

    public override fun loadData() {
        super.loadData()
        // The listener must be attached before any exit path starts exitAnimation; otherwise the
        // animation would end without hiding the list or finishing the activity.
        if (exitAnimation != null) exitAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            public override fun onAnimationEnd(animation: Animation) {
                getBinding()?.llLists?.visibility = View.GONE
                // This calls the overridden finish() below, which also applies the finish
                // transition.
                finish()
            }

            public override fun onAnimationRepeat(animation: Animation) {

            }

            public override fun onAnimationStart(animation: Animation) {

            }
        })
        // Cancel does not finish directly; finishing waits for the exit animation's end callback.
        getBinding()?.llCancel?.setOnClickListener(View.OnClickListener{
            getBinding()?.llLists?.startAnimation(this.exitAnimation)
        })
        getBinding()?.llLists?.startAnimation(this.enterAnimation)
    }

    override fun createStatusBarView(): View? {
        return null
    }

    public override fun getContentLayout(): Boolean {
        return false
    }

    public override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the single holder that createModelGroup adds.
        getBinding()?.viewModel = viewModels.get(0) as CountryListUtilsViewModel
        getBinding()?.viewModel?.setupList(
            this.countryList,
            this.districtList,
            this.checkType,
            this.code
        )
    }

    public override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Needs the binding to exist already, because the !! throws when getBinding() returns
        // null.
        var viewModel: CountryListUtilsViewModel? = CountryListUtilsViewModel(this, this.getBinding()!!)
        var presenter: CountryListUtilsViewModelFactory? = CountryListUtilsViewModelFactory(viewModel!!)
        viewModels.add(ViewModelHolder(viewModel, presenter!!))
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish(), so finish_enter and finish_exit replace the default
        // closing transition.
        overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit)
    }

    fun returnSelectedCountry(country: String?, countryCode: String?) {
        val intent: Intent = Intent()
        intent.putExtra("country", country)
        intent.putExtra("countryCode", countryCode)
        // The result is set before the animation starts, so it is already in place when the end
        // listener calls finish().
        setResult(Activity.RESULT_OK, intent)
        getBinding()?.llLists?.startAnimation(exitAnimation)
    }

    /**
     * Does not call super, so back never closes the screen at once; it plays the exit animation
     * and lets its listener finish.
     */
    public override fun onBackPressed() {
        getBinding()?.llLists?.startAnimation(exitAnimation)
    }

    override fun onViewReady() {}
}
