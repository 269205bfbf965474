/*
 * Collects the personal-details step of a transaction declaration and writes it into the
 * declarationForm held in the activity-scoped TransactionDeclarationViewModel, so other steps
 * sharing that view model see the same form. initView sets up titles and restores saved values,
 * then attaches listeners; typing in the name or ID field re-runs validation, which enables or
 * disables the Next button. Birthdate, country and city are written into the form the moment they
 * are picked, while name, ID and address are copied only when Next is pressed, just before
 * navigating onward. The personal fields are wiped when the fragment is destroyed, except across a
 * configuration change.
 */
package com.cloud.crypto.declaration.view

import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import app.wheelpicker.TimeSelectionListener
import com.cloud.crypto.R
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.databinding.CryptoDeclarationFragmentFillInPersonalInfoBinding
import com.cloud.crypto.declaration.model.data.DeclarationForm
import com.cloud.crypto.declaration.view.dialog.ChooseCityDialogFragment
import com.cloud.crypto.declaration.view.dialog.ChooseCountryDialogFragment
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.widget.datepicker.DatePickerBuilder
import app.navigation3.TextInputUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FillInPersonalInfoFragment : BaseBindingFragment<CryptoDeclarationFragmentFillInPersonalInfoBinding>() {
    /**
     * Scoped to the activity, so the form and the country and city lists outlive this fragment and
     * are shared with the other declaration pages.
     */
    override val viewModel: TransactionDeclarationViewModel by activityViewModels()


    /**
     * Set only through newInstance; while it is null, pressing Next saves the fields but does not
     * navigate.
     */
    private var viewBridge: PageNavigator? = null

    companion object {
        /**
         * Shortest accepted name: one character shows an error, two passes.
         */
        private const val DECLARATION_PERSONAL_NAME_MIN_LENGTH_MATCH = 2
        /**
         * Inclusive ID length range 9..11: lengths 9, 10 and 11 pass, while 8 or 12 show the
         * length error.
         */
        private const val DECLARATION_PERSONAL_ID_MIN_LENGTH_MATCH = 9
        private const val DECLARATION_PERSONAL_ID_MAX_LENGTH_MATCH = 11

        fun newInstance(viewBridge: PageNavigator): FillInPersonalInfoFragment {
            val fragment = FillInPersonalInfoFragment()
            fragment.viewBridge = viewBridge
            return fragment
        }
    }

    /**
     * Fixed pattern used both to store the picked birthdate as text and to parse it back when the
     * picker reopens, so the two must stay in step.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy")

    override fun initEvent() {}

    override fun initView() {
        TrTravelRuleTracker.trackDeclarationQ41PageView(viewModel.state.declarationArgument?.transactionType)
        setupViews()
        setupListeners()
        // The country list is fetched only once per view model; later visits reuse the cached
        // list.
        if (viewModel.state.countries.isEmpty()) {
            viewModel.getCountryList()
        }
    }

    override fun onDestroy() {
        // A rotation or other configuration change keeps what the user entered; a real exit clears
        // the personal fields so a new declaration starts empty.
        if (activity?.isChangingConfigurations != true) {
            clearForm()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        TrTravelRuleTracker.trackDeclarationQ41PageLeave(viewModel.state.declarationArgument?.transactionType)
        // The watchers belong to views that die with the view, so they are removed here and
        // nulled; onDestroy then touches only the view model, not the binding.
        nameWatcher?.let { binding.inputName.removeTextWatcher(it) }
        nameWatcher = null

        idWatcher?.let { binding.inputID.removeTextWatcher(it) }
        idWatcher = null
        super.onDestroyView()
    }

    /**
     * Only the personal* fields are reset; the rest of the form is left as is.
     */
    private fun clearForm() {
        viewModel.state.declarationForm.run {
            personalName = null
            personalBirthdate = null
            personalID = null
            personalAddress = null
            personalCountry = null
            personalCity = null
        }
    }

    private fun setupViews() {
        binding.apply {
            inputName.setHint(String.format(getString(R.string.crypto_declaration_name_min_length), DECLARATION_PERSONAL_NAME_MIN_LENGTH_MATCH))
            // Local extension so that deposit and withdraw flows get different subtitle and field
            // titles; if no declaration argument is present, none of these texts is set.
            fun TransactionDeclarationArgument.set() {
                if (isDeposit) {
                    tvSubtitle.text = getString(R.string.crypto_declaration_deposit_personal_subtitle)
                    inputName.title = getString(R.string.crypto_declaration_deposit_personal_name)
                    inputBirthdate.title = getString(R.string.crypto_declaration_deposit_personal_birthdate)
                    inputID.title = getString(R.string.crypto_declaration_deposit_personal_id)
                    inputAddress.title = getString(R.string.crypto_declaration_deposit_personal_address)
                    inputCountry.title = getString(R.string.crypto_declaration_deposit_personal_country)
                    inputCity.title = getString(R.string.crypto_declaration_deposit_personal_city)
                } else {
                    tvSubtitle.text = getString(R.string.crypto_declaration_withdraw_personal_subtitle)
                    inputName.title = getString(R.string.crypto_declaration_withdraw_personal_name)
                    inputBirthdate.title = getString(R.string.crypto_declaration_withdraw_personal_birthdate)
                    inputID.title = getString(R.string.crypto_declaration_withdraw_personal_id)
                    inputAddress.title = getString(R.string.crypto_declaration_withdraw_personal_address)
                    inputCountry.title = getString(R.string.crypto_declaration_withdraw_personal_country)
                    inputCity.title = getString(R.string.crypto_declaration_withdraw_personal_city)
                }
            }
            viewModel.state.declarationArgument?.set()

            inputBirthdate.showIcon = false
            inputCountry.showIcon = false
            inputCity.showIcon = false
            // The ID field takes letters and digits only, which matches the 9 to 11 character
            // check in isIdValid.
            TextInputUtils.applyAlphanumericKeyListener(inputID.editText)
        }

        fillFormFields()
        // Called once here so the Next button state matches any restored form values before the
        // user types.
        updateNextButtonState()
    }

    private fun fillFormFields() {
        binding.apply {
            val form = viewModel.state.declarationForm

            // These three setText calls are posted, so they run after initView returns, which is
            // after setupListeners has attached the name and ID watchers.
            inputName.post { fillName(this, form) }
            inputID.post { fillId(this, form) }
            inputAddress.post { fillAddress(this, form) }

            // Birthdate is stored already formatted as dd-MM-yyyy text, so it is shown without
            // conversion.
            inputBirthdate.text = form.personalBirthdate ?: ""

            inputCountry.text = form.personalCountry?.nameEn ?: ""

            // Cities carry both English and Turkish names; the current app language picks which is
            // shown, while the country always shows its English name.
            inputCity.text = if (LanguageUtils.curLanguage == Language.ENGLISH) {
                form.personalCity?.nameEn ?: ""
            } else {
                form.personalCity?.nameTr ?: ""
            }
        }
    }

    private fun fillAddress(binding: CryptoDeclarationFragmentFillInPersonalInfoBinding, form: DeclarationForm) {
        binding.apply {
            inputAddress.setText(form.personalAddress ?: "")
        }
    }

    private fun fillName(binding: CryptoDeclarationFragmentFillInPersonalInfoBinding, form: DeclarationForm) {
        binding.apply {
            inputName.setText(form.personalName ?: "")
        }
    }

    private fun fillId(binding: CryptoDeclarationFragmentFillInPersonalInfoBinding, form: DeclarationForm) {
        binding.apply {
            inputID.setText(form.personalID ?: "")
        }
    }

    private var nameWatcher: TextWatcher? = null
    private var idWatcher: TextWatcher? = null
    private fun setupListeners() {
        binding.apply {
            viewModel.state

            nameWatcher = inputName.addTextWatcher {
                updateNextButtonState()
            }

            inputBirthdate.setClick {
                showBirthdatePicker()
            }

            idWatcher = inputID.addTextWatcher {
                updateNextButtonState()
            }

            inputCountry.setClick {
                showCountryDialog()
            }

            inputCity.setClick {
                showCityDialog()
            }

            // Birthdate, country and city were written to the form when picked; the typed fields
            // are saved only here, so text typed without pressing Next does not reach the form.
            btnNext.clickWithTrigger {
                viewModel.state.declarationForm.run {
                    personalName = inputName.getText()
                    personalID = inputID.getText()
                    personalAddress = inputAddress.getText()
                }
                viewBridge?.navigate("declaration_fill_in_description")
            }
        }
    }


    /**
     * An empty ID counts as valid with no error, so the ID is optional; a non-empty ID must have 9
     * to 11 characters, for example 10 passes and 7 shows the error.
     */
    private fun isIdValid(): Boolean {
        return binding.run {
            val idNum = inputID.getText()
            val idCountMatch = idNum.length in DECLARATION_PERSONAL_ID_MIN_LENGTH_MATCH..DECLARATION_PERSONAL_ID_MAX_LENGTH_MATCH

            if (idNum.isEmpty() || idCountMatch) {
                inputID.hideError()
                true
            } else {
                inputID.showError(getString(R.string.crypto_declaration_id_length_error))
                false
            }
        }
    }

    /**
     * An empty name returns false but shows no error, so a blank field blocks Next without showing
     * a warning; a single character returns false and shows the minimum-length message.
     */
    private fun isNameValid(): Boolean {
        return binding.run {
            val name = inputName.getText()

            if (name.isEmpty()) {
                inputName.hideError()
                false
            } else {
                if (name.length >= DECLARATION_PERSONAL_NAME_MIN_LENGTH_MATCH) {
                    inputName.hideError()
                    true
                } else {
                    inputName.showError(String.format(getString(R.string.crypto_declaration_name_min_length), DECLARATION_PERSONAL_NAME_MIN_LENGTH_MATCH))
                    false
                }
            }
        }
    }

    /**
     * Both validators run every time, so their errors refresh even when an earlier check has
     * already failed. Next is active only when the name is valid, a birthdate is chosen and the ID
     * is empty or 9 to 11 long.
     */
    private fun updateNextButtonState() {
        binding.apply {
            val date = inputBirthdate.text.toString()
            val nameValid = isNameValid()
            val idValid = isIdValid()
            btnNext.setInactive(!(nameValid && date.isNotEmpty() && idValid))
        }
    }

    /**
     * Returns today's month and day, 18 years back, as the latest birthdate the picker allows; the
     * time of day stays as it is now.
     */
    private fun getMaxBirthdate(): Calendar {
        val min = Calendar.getInstance()
        min.set(min.get(Calendar.YEAR) - 18, min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH))
        return min
    }

    private fun showCityDialog() {
        //确认上次 dialog 的对象是否还存在
        if (cityDialog == null) {
            // The dialog is built once and reused; each call refreshes its list and current
            // selection through setData before showing it.
            cityDialog = ChooseCityDialogFragment.create { cityData ->
                viewModel.state.declarationForm.personalCity = cityData
                binding.inputCity.text = if (LanguageUtils.curLanguage == Language.ENGLISH) {
                    cityData.nameEn
                } else {
                    cityData.nameTr
                }
            }
        }
        // Passes the cities loaded so far; cities are fetched only after the TUR country is
        // chosen, so the list may still be empty.
        cityDialog?.setData(viewModel.state.cities, viewModel.state.declarationForm.personalCity)
        cityDialog?.showDialog(childFragmentManager, "ChooseCityDialogFragment")
    }

    private var countryDialog: ChooseCountryDialogFragment? = null
    private var cityDialog: ChooseCityDialogFragment? = null

    private fun showCountryDialog() {
        if (countryDialog == null) {
            // Like the city dialog, it is created lazily and kept in a field so later opens reuse
            // the same callback.
            countryDialog = ChooseCountryDialogFragment.create { countryData ->
                val declarationViewModel = viewModel.state
                declarationViewModel.declarationForm.personalCountry = countryData
                binding.inputCountry.text = countryData.nameEn
                // Only country code TUR shows the city field and loads cities on demand; any other
                // country hides it and clears its text and personalCity in the form.
                if (countryData.code == "TUR") {
                    binding.inputCity.visibility = View.VISIBLE
                    if (declarationViewModel.cities.isEmpty()) viewModel.getCityList()
                } else {
                    binding.inputCity.visibility = View.GONE
                    binding.inputCity.text = ""
                    declarationViewModel.declarationForm.personalCity = null
                }
            }
        }
        countryDialog?.setData(viewModel.state.countries, viewModel.state.declarationForm.personalCountry)
        countryDialog?.showDialog(childFragmentManager, "ChooseCountryDialogFragment")
    }

    private fun showBirthdatePicker() {
        val builder = DatePickerBuilder(requireContext())
        builder.isPeriodMode(false)
        builder.isCyclic(false)

        // Only the year is changed, so the lower bound is today's month and day in 1900.
        val min = Calendar.getInstance()
        min.set(Calendar.YEAR, 1900)
        builder.setRange(min, getMaxBirthdate())

        val date = binding.inputBirthdate.text.toString()
        // Reopening starts the picker on the date already chosen; with no date yet, it starts at
        // the 18-year limit.
        if (date.isNotEmpty()) {
            val defDate = date.parseBirthdate()
            val cal = Calendar.getInstance()
            cal.time = defDate
            builder.setDate(cal)
        } else {
            builder.setDate(getMaxBirthdate())
        }

        // Saves the formatted date to both the field and the form, then recomputes the button,
        // because picking a date does not pass through a text watcher.
        builder.setTimeSelectedListener(object : TimeSelectionListener {
            override fun onTimeSelected(date: Date) {
                val birthdate = dateFormat.format(date)
                binding.inputBirthdate.text = birthdate
                viewModel.state.declarationForm.personalBirthdate = birthdate
                updateNextButtonState()
            }
        })

        val picker = builder.build()
        picker.show()
    }

    /**
     * If the stored text does not match dd-MM-yyyy, the error is logged and the current date is
     * returned, so the picker still opens with a default.
     */
    private fun String.parseBirthdate(): Date {
        return try {
            dateFormat.parse(this)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }
}
