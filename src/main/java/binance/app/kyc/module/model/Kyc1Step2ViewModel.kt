/*
 * Drives a KYC form screen that loads a city-and-district tree from the server, lets the user pick
 * a city, a district and a birthday, and posts these with identity fields to the server.
 * Construction registers a local broadcast receiver, wires the click listeners and starts the city
 * request under a loading dialog; onDestroy unregisters the receiver. initData must supply the
 * KycInfo before checkNext runs, because its name and ID fields go into the request. If it arrives
 * before the city response, the saved city and district are also shown. checkCityResult and
 * checkDistrictResult take a chosen name and pcode and keep cityPcode, districtPcode, checkCountry
 * and districtList in step.
 */
package binance.app.kyc.module.model

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.calendar.CalendarDialog
import app.calendar.DateUtils
import app.route.RouteNavigator
import binance.app.constants.data.Country
import binance.app.constants.data.CountryList
import binance.app.constants.data.District
import binance.app.constants.data.DistrictList
import binance.app.constants.data.KycInfo
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKyc1Step2Binding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.x.library.base.AppRuntime
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import java.text.SimpleDateFormat
import ui.LoadingDialog

class Kyc1Step2ViewModel(view: BaseFragmentActivity, val mBinding: ActivityKyc1Step2Binding) :
    BaseAppViewModel() {
    /**
     * Stays null until the cities response yields at least one usable city, and the city field
     * does nothing while it is null.
     */
    private var countryList: CountryList?=null
    /**
     * Districts of the current city; replaced when a city is prefilled or chosen through
     * checkCityResult.
     */
    private var districtList: DistrictList?=null
    private var countryNameList: ArrayList<String> = arrayListOf()
    private var countryCode: String = "TUR"
    private var idType: Int? = 1
    /**
     * Shown around both network calls and dismissed in every callback of each.
     */
    var dialog: LoadingDialog
    private var kycInfo: KycInfo? = null
    private var birthday: String? = null
    /**
     * The server pcode of the chosen city; it must be non-empty for checkNext to submit.
     */
    private var cityPcode: String? = null
    /**
     * The server pcode of the chosen district; it is cleared whenever a new city is chosen.
     */
    private var districtPcode: String? = null
    /**
     * The Country whose districts are offered; the district picker refuses to open while it is
     * null.
     */
    private var checkCountry: Country? = null
    private var isLogin:Boolean? = false
    internal val view: BaseFragmentActivity

    /**
     * Closes the screen when a local broadcast with this action arrives.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if ("constants.action.kyc.successfully" == intent?.action) {
                this@Kyc1Step2ViewModel.view.finish()
            }
        }
    }

    init {
        // The field is assigned before registration and initEvet, because both read it.
        this.view = view
        dialog = LoadingDialog(view)
        val filter = IntentFilter("constants.action.kyc.successfully")
        // Registered through LocalBroadcastManager on the application context, so only in-process
        // broadcasts arrive; onDestroy removes it.
        LocalBroadcastManager.getInstance(this.view.applicationContext).registerReceiver(receiver, filter)
        initEvet()
    }

    // 请求地区列表的请求
    private fun getCountryTelList() {
        HttpClient.getInstance().addGetDataCallback(
            object : AppGetDataCallback("v1/kyc1/cities") {
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    // The response is read as a list of city maps, each with id, nameEn, nameTr,
                    // pcode and a children list of district maps using the same keys.
                    val mapList = obj as MutableList<Map<String, Any>>

                    if (mapList != null && mapList.isNotEmpty()) {
                        // Because of the filter below, every Country in the result has at least
                        // one District. For example, three cities where one has an empty children
                        // list yield two entries.
                        val result = mapList.mapNotNull { map ->
                            val districtList = ValueConverter.getInstance().toList(map["children"])

                            val districtListResult = districtList?.mapNotNull { districtMap ->
                                District(
                                    ValueConverter.getInstance().toInt(districtMap["id"]),
                                    ValueConverter.getInstance().toString(districtMap["nameEn"]),
                                    ValueConverter.getInstance().toString(districtMap["nameTr"]),
                                    ValueConverter.getInstance().toString(districtMap["pcode"])
                                )
                            }
                            // cities without districts are skipped
                            districtListResult?.takeIf { it.isNotEmpty() }?.let {
                                val districts = DistrictList(it)
                                Country(
                                    ValueConverter.getInstance().toInt(map["id"]),
                                    ValueConverter.getInstance().toString(map["nameEn"]),
                                    ValueConverter.getInstance().toString(map["nameTr"]),
                                    ValueConverter.getInstance().toString(map["pcode"]),
                                    districts
                                )
                            }
                        }
                        // An empty result leaves countryList null, so the city picker never opens.
                        if (result.isNotEmpty()) {
                            countryList =
                                CountryList(result)
                            // Prefill from the saved KycInfo. The saved pcodes are stored before
                            // matching, so they are kept even when no city or district matches and
                            // nothing is displayed.
                            if (!kycInfo?.city.isNullOrEmpty() && countryList!=null) {
                                cityPcode = kycInfo?.city
                                districtPcode = kycInfo?.district
                                countryList!!.list.forEach { country ->
                                    if (!country.nameEn.isNullOrEmpty() && country.pcode == cityPcode) {
                                        mBinding.tvCountry.text = country.nameEn
                                        this@Kyc1Step2ViewModel.checkCountry = country
                                        // This sets the field, not the local of the same name
                                        // inside the mapping above, so the district picker opens
                                        // with this city's districts.
                                        districtList = this@Kyc1Step2ViewModel.checkCountry!!.children
                                        if (districtList != null && districtList!!.list.size > 0) {
                                            districtList!!.list.forEach { district ->
                                                if (district.pcode == districtPcode) {
                                                    mBinding.tvDistrict.text = district.nameEn
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // Dismissed on every success path, including a null or empty list.
                    dialog.dismiss()
                }

                override fun onServerError(errorCode: Int, errorMsg: String) {
                    DisplayUtils.getInstance().showServerError(view, errorCode, errorMsg)
                    dialog.dismiss()
                }

                override fun onError(errorCode: Int, resStr: Int) {
                    DisplayUtils.getInstance().showError(view, errorCode, resStr)
                    dialog.dismiss()
                }
            })
    }

    /**
     * Takes the picked city's display name and pcode, and expects countryList to be loaded. It
     * clears the district because districts belong to one city. If no city has that pcode,
     * checkCountry and districtList keep their previous values.
     */
    fun checkCityResult(country: String, countryCode: String) {
        cityPcode = countryCode
        mBinding.tvCountry.text = country
        mBinding.tvDistrict.text = ""
        districtPcode = null
        for (list in countryList!!.list) {
            if (list.pcode == cityPcode) {
                this@Kyc1Step2ViewModel.districtList = list.children
                checkCountry = list
                break
            }
        }
    }

    /**
     * Stores the picked district's pcode and shows its name, without looking it up in
     * districtList.
     */
    fun checkDistrictResult(country: String, countryCode: String) {
        districtPcode = countryCode
        mBinding.tvDistrict.text = country
    }

    fun checkNext() {
        val phoneTxt = ValueConverter.getInstance().toTextNoSpaces(mBinding.etPhoneNumber.text)
        // Fields are checked in the order phone, birthday, city, district. Only the first missing
        // one is reported, and nothing is sent.
        if (phoneTxt.isNullOrEmpty()) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.i0))
            return
        }
        // birthday is set only when a calendar pick is accepted, or from the text already shown
        // when the dialog opens.
        if (birthday.isNullOrEmpty()) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.i))
            return
        }
        if (cityPcode.isNullOrEmpty()) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.h))
            return
        }
        if (districtPcode.isNullOrEmpty()) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.o))
            return
        }
        // kycInfo must have been set through initData, since the names, country code and ID number
        // come from it. idType is always sent as 1, whatever the idType field holds.
        val params = mapOf(
            "firstName" to kycInfo!!.firstName,
            "middleName" to kycInfo!!.middleName,
            "lastName" to kycInfo!!.lastName,
            "birthday" to birthday!!,
            "city" to cityPcode!!,
            "district" to districtPcode!!,
            "countryCode" to kycInfo!!.countryCode,
            "idType" to 1,
            "idNo" to kycInfo!!.idNo,
            "telephone" to phoneTxt
        )
        // Every callback below dismisses this dialog.
        dialog.show()

        HttpClient.getInstance()
            .addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/kyc1/base", params) {
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    // On success, opens the submit-status route with status 0, then returns
                    // RESULT_OK to the caller and closes this screen.
                    RouteNavigator.build("/kyc/user/submit").withInt("status", 0)
                        .navigation(view)

                    val intent = Intent()
                    view.setResult(Activity.RESULT_OK, intent)
                    view.finish()
                    dialog.dismiss()
                }

                override fun onServerError(errorCode: Int, errorMsg: String) {
                    // Server error code 10102 takes the same path as success: the same navigation,
                    // result and finish.
                    if (errorCode == 10102) {
                        RouteNavigator.build("/kyc/user/submit").withInt("status", 0)
                            .navigation(view)
                        val intent = Intent()
                        view.setResult(Activity.RESULT_OK, intent)
                        view.finish()
                    } else {
                        // Other server errors are shown with the application context rather than
                        // the activity.
                        DisplayUtils.getInstance().showServerError(AppRuntime.getContext(), errorCode, errorMsg)
                    }

                    dialog.dismiss()
                }

                override fun onError(errorCode: Int, resStr: Int) {
                    DisplayUtils.getInstance().showError(AppRuntime.getContext(), errorCode, resStr)
                    dialog.dismiss()
                }
            })
    }

    /**
     * Must run before checkNext. Running it before the cities response arrives also lets the saved
     * city and district be prefilled.
     */
    fun initData(kycInfo: KycInfo) {
        this.kycInfo = kycInfo
    }


    /**
     * Wires the title-bar back button, the date field and the two pickers, then starts the cities
     * request; it is called once from init.
     */
    fun initEvet() {
        mBinding.titleBar.setLeftOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Leaves the screen only when checkClick() returns true.
                if (checkClick()){
                    view.finish()
                }
            }
        })

        mBinding.tvCheckDate.setOnClickListener {
            showDateDialog()
        }
        mBinding.tvCountry.setOnClickListener {
            // Ignored until the cities response has produced a list.
            if (countryList == null) return@setOnClickListener
            if (countryList!!.list.size > 0) {
                // checkType 0 with request code 1 marks a city pick, and the current cityPcode is
                // passed as code.
                RouteNavigator.buildForResult("/kyc/check/country")
                    .withSerializable("countryList", countryList)
                    .withString("code", cityPcode).withInt("checkType", 0)
                    .navigation(view, 1)
            }
        }

        mBinding.tvDistrict.setOnClickListener {
            // A city must be chosen first; otherwise the same missing-city toast as in checkNext
            // is shown.
            if (checkCountry == null || districtList == null) {
                DisplayUtils.getInstance().showToast(view, view.getString(R.string.h))
                return@setOnClickListener
            }

            if (districtList != null && districtList!!.list.size > 0) {
                // checkType 1 with request code 2 marks a district pick.
                RouteNavigator.buildForResult("/kyc/check/country")
                    .withSerializable("districtList", districtList)
                    .withString("code", districtPcode)
                    .withInt("checkType", 1).navigation(view, 2)
            }

        }

        dialog.show()
        getCountryTelList()
    }

    /**
     * Pairs with the registration in init, so the broadcast can no longer finish a destroyed
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(view.applicationContext).unregisterReceiver(receiver)
    }

    fun showDateDialog() {
        DisplayUtils.getInstance().hideKeyboard(view)
        // Seeds the dialog from the date already shown, which is in yyyy-MM-dd form.
        birthday = ValueConverter.getInstance().toString(mBinding.tvCheckDate.text)
        if (birthday.isNullOrEmpty()) {
            // With no date yet, the dialog starts at the value from timeInMillsTrasToDate(2) minus
            // 18, followed by the values for arguments 3 and 0. toInt drops leading zeros, so "07"
            // becomes 7.
            birthday = ((Integer.parseInt(DateUtils.timeInMillsTrasToDate(2)) - 18).toString() + "-" +
                    DateUtils.timeInMillsTrasToDate(3).toInt() + "-" +
                    DateUtils.timeInMillsTrasToDate(0).toInt())
        }
        // The three dash-separated parts of birthday are passed to setup in order.
        val calendar: CalendarDialog = CalendarDialog().setup(
            view,
            birthday!!.split(
                "-"
            )[0].toInt(),
            birthday!!.split("-")[1].toInt(),
            birthday!!.split("-")[2].toInt()
        )
        // birthday is reset to the shown text, so the default above only positions the dialog.
        // Closing without a pick leaves birthday empty, and checkNext still asks for it.
        birthday = ValueConverter.getInstance().toString(mBinding.tvCheckDate.text)
        calendar.setOnDateSelectListener(object : CalendarDialog.OnDateSelectListener {
            override fun date(selectDate: String?) {
                // The selection is parsed as yyyy-MM-dd and refused with a toast when isValidDate
                // is false.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val startTime = sdf.parse(selectDate)
                if (!DisplayUtils.getInstance().isValidDate(
                        startTime
                    )
                ) {
                    DisplayUtils.getInstance().showToastRes(view.baseContext, R.string.g0)
                    return
                }

                // A year later than timeInMillsTrasToDate(2) is refused with a toast. Otherwise
                // the date is shown and stored as birthday.
                var year = selectDate!!.split("-")[0].toInt()
                val lastYear = DateUtils.timeInMillsTrasToDate(2).toInt()
                if (year > lastYear) {
                    DisplayUtils.getInstance().showToast(view, view.getString(R.string.h0))
                } else {
                    mBinding.tvCheckDate.text = selectDate
                    birthday = selectDate
                }
            }
        })
        calendar.show()
    }
}
