/*
 * Collects a first name, surname, birthday and, unless the route flag marks a TCKN case, a
 * nationality, then posts them and opens the KYC home screen. initView wires every input so each
 * edit, date pick or country pick re-runs updateSubmitState, which keeps the submit button
 * inactive until all required fields have text. initEvent starts the country request whose result
 * fills countries, and the nationality picker reads that list, so opening it before the request
 * returns shows an empty list. submit builds the request from the fields' current text and from
 * selectedCountry.
 */
package binance.app.kyc.module.activity

import android.text.InputFilter
import android.text.Spanned
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import binance.app.constants.data.RCountry
import binance.app.constants.data.RCountryList
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityNviInfoBinding
import binance.app.kyc.module.dialog.NviCountryListDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.library.utils.DisplayUtils
import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.ToastUtils
import com.cloud.lib.common.widget.BNCDatePickerBuilder
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.debounceClick
import com.cloud.lib.uikit.input.common.EditAction
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener

@Route(path = "/kyc/nviInfo")
class KycNviInfoActivity : BaseMidActivity<ActivityNviInfoBinding>() {

    /**
     * Filled from the intent extra of the same key; when true the nationality group is hidden, not
     * required for submit, and no countryCode is sent.
     */
    @Autowired(name = "key_is_tckn")
    @JvmField
    var isTckn: Boolean = false

    /**
     * Set only by the country dialog's callback; its code becomes countryCode on submit, with an
     * empty string sent when it is null.
     */
    private var selectedCountry: RCountry? = null
    /**
     * Stays null until the country request returns a non-empty list, then holds every returned
     * country except the one coded TUR.
     */
    private var countries: List<RCountry>? = null

    /**
     * English digits whatever the device's locale; the pattern yields values like "1990-05-17",
     * which are sent as the birthday.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Upper-cases typed text using Turkish casing rules.
     */
    class UpperCaseTurkishFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // A null return tells the InputFilter contract to accept the input unchanged.
            if (source == null) return null
            // Turkish casing maps dotted i to İ rather than I, so typing "ali" yields "ALİ" in the
            // field.
            return source.toString().uppercase(Locale.forLanguageTag("tr-TR"))
        }
    }


    override fun initView() {
        binding.apply {
            // The nationality section shows only when the flow is not TCKN.
            groupNational.isVisible = !isTckn

            etName.addTextWatcher {
                updateSubmitState()
            }
            // Assigning the array replaces any filters already on the edit text, so only this
            // upper-casing filter applies.
            etName.editText.filters = arrayOf(UpperCaseTurkishFilter())

            etSurname.addTextWatcher {
                updateSubmitState()
            }
            etSurname.editText.filters = arrayOf(UpperCaseTurkishFilter())

            etBirthday.addSuffixActions(
                EditAction.IconAction(R.drawable.kyc_ic_birthday, R.color.iconTint)
            )
            maskBirthday.setOnClickListener {
                BNCDatePickerBuilder(this@KycNviInfoActivity)
                    .apply {
                        isPeriodMode(false)
                        setTimeSelectedListener(object : OnTimeSelectedListener {
                            override fun onTimeSelected(date: Date?) {
                                // A null date leaves the field as it was, but the submit state is
                                // rechecked either way.
                                date?.let { etBirthday.setText(dateFormat.format(it)) }
                                updateSubmitState()
                            }
                        })
                    }
                    .build().show()
            }

            etNationality.addSuffixActions(
                EditAction.IconAction(R.drawable.kyc_ic_nationality, R.color.iconTint)
            )
            maskNationality.setOnClickListener {
                // A copy of countries is passed, or an empty list while no list has arrived, so
                // the dialog never receives null.
                val list = countries?.toMutableList() ?: mutableListOf()
                val dialog = NviCountryListDialog.newInstance(selectedCountry, RCountryList(list))
                // A null choice clears selectedCountry and the nationality text, which makes the
                // button inactive again when not TCKN.
                dialog.onCountrySelected = {
                    selectedCountry = it
                    etNationality.setText(it?.nameEn)
                    updateSubmitState()
                }
                dialog.showDialog(supportFragmentManager)
            }

            submitButton.debounceClick {
                submit()
            }

            updateSubmitState()
        }
    }

    private fun updateSubmitState() {
        // For example, with isTckn false and an empty nationality the inner condition is false, so
        // setInactive(true) is called even when the other three fields are filled.
        binding.submitButton.setInactive(!(!binding.etBirthday.getText().isNullOrEmpty()
                && !binding.etName.getText().isNullOrEmpty()
                && !binding.etSurname.getText().isNullOrEmpty()
                && (isTckn || !binding.etNationality.getText().isNullOrEmpty())
                ))
    }


    private fun submit() {
        // The loading dialog opened here is hidden in the onCompletion handler below.
        showLoadingDialog(false)
        lifecycleScope.launch {
            val params = mutableMapOf<String, String>(
                "firstName" to binding.etName.getText(),
                "lastName" to binding.etSurname.getText(),
                "birthday" to binding.etBirthday.getText(),
            )
            // TCKN submissions carry only name, surname and birthday.
            if (!isTckn) {
                params["countryCode"] = selectedCountry?.code ?: ""
            }
            CloudHttp.getInstance().postJson<Unit>(
                "v1/user/nvi-resent-info",
                params = params,
                type = SubmitResponseType().type
            )
                .onSuccess {
                    // The screen closes, the KYC home route opens and then the success toast is
                    // shown.
                    finish()
                    Router.path("/kyc/home").navigation(this@KycNviInfoActivity)
                    ToastUtils.showToast(text = getString(R.string.kyc_nvi_submit_success))
                }
                .onFailure { code, msg ->
                    showToast(code, msg ?: "")
                }
                .onCompletion {
                    hideLoadingDialog()
                }
        }
    }

    override fun initEvent() {
        // Countries are requested once, when events are set up.
        loadCountries()
    }

    fun loadCountries() {
        val countryCallback = object : AppGetDataCallback("v1/kyc/country") {
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showRequestError(this@KycNviInfoActivity, errorCode, resStr)
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // A non-list or empty response leaves countries unchanged, so the picker keeps
                // whatever list it had.
                val list = obj as? MutableList<*>
                if (list != null && list.size > 0) {
                    val countries = ArrayList<RCountry>()
                    for (j in list.indices) {
                        val map = list[j] as Map<*, *>
                        // Turkey is excluded from the selectable nationalities
                        if (map["code"].toString() != "TUR") {
                            // Each value goes through toString, so a missing key becomes the text
                            // "null" instead of failing.
                            countries.add(
                                RCountry(
                                    map["mobileCode"].toString(),
                                    map["nameCn"].toString(),
                                    map["nameEn"].toString(),
                                    map["code"].toString(),
                                    map["code2"].toString()
                                )
                            )
                        }
                    }
                    this@KycNviInfoActivity.countries = countries
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showServerError(this@KycNviInfoActivity, errorCode, errorMsg)
            }

        }
        // Results come back through the onRequest, onError and onServerError overrides above.
        HttpClient.getInstance().addGetDataCallback(countryCallback)
    }

    /**
     * Carries the full generic type InfoResponse<Unit> to postJson, which a plain class literal
     * would lose to erasure.
     */
    private class SubmitResponseType :
        TypeToken<InfoResponse<Unit>>()
}
