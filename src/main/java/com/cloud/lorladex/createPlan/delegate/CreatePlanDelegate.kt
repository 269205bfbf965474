/*
 * Runs the create/edit recurring-plan screen: it builds the week-day and month-day picker data and
 * dialogs, links view callbacks to the view model, and copies the view model's LiveData back into
 * the binding. initialize must run once before anything else, because it fills the lateinit lists
 * and dialogs, then calls bindArgument, which reads them. Picks from the user pass through
 * view-model setters (selectCoin, setDayOfWeek, setDayOfMonth, setHour, setAmount), and observers
 * update labels, hints and errors. In edit mode, the stored GMT day and hour are converted to the
 * device time zone before they are shown.
 */
package com.cloud.lorladex.createPlan.delegate

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.cloud.lorladex.R
import com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog.LorlaDexPickCoinDialog
import com.cloud.lorladex.lorlaDex.fragment.home.recurringCycleDialog.RecurringCyclePickDialog
import com.cloud.lorladex.createPlan.CreatePlanArgument
import com.cloud.lorladex.createPlan.CreatePlanViewModel
import com.cloud.lorladex.createPlan.CreatePlanViewModel.CreatePlanAmountResult
import com.cloud.lorladex.createPlan.wheelDialog.WheelDialog
import com.cloud.lorladex.databinding.LorladexActivityCreatePlanBinding
import com.cloud.lorladex.model.view.DayItem
import com.cloud.lorladex.model.view.MonthDayItem
import com.cloud.lorladex.model.view.RecurringCycleItem
import com.cloud.lib.common.utils.DatePickerUtils
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.widget.BNCDatePickerBuilder
import com.velnenor.android.uikit.datepicker.DatePicker
import app.ui.ext.hide
import app.ui.ext.show
import app.ui.ext.showDialogFragment
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import java.util.Calendar
import java.util.TimeZone

/**
 * Holds the screen binding, a fragment manager for its dialogs, the incoming argument and the view
 * model; the constructor touches no views, all wiring happens in initialize.
 */
class CreatePlanDelegate(
    val binding: LorladexActivityCreatePlanBinding,
    val fragmentManager: FragmentManager,
    private val createPlanArgument: CreatePlanArgument,
    createPlanViewModel: CreatePlanViewModel,
) {
    /**
     * Public so AmountTextWatcher, which is handed this delegate, can reach the view model.
     */
    val viewModel = createPlanViewModel
    private lateinit var coinPickDialog: LorlaDexPickCoinDialog
    private lateinit var recurringCyclePickDialog: RecurringCyclePickDialog
    /**
     * Guards initialize so a second call returns at once instead of building dialogs and listeners
     * again.
     */
    private var initialized = false
    /**
     * Filled in initialize; reading it or monthDayData earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weekDayData: List<DayItem>
    private lateinit var monthDayData: List<MonthDayItem>
    /**
     * Patterns handed to TimeUtils.millisToStr for the local-time field and the cycle summary.
     */
    private val timeFormat = "HH:mm"
    private val dateFormat = "yyyy-MM-dd"

    private lateinit var datePicker: DatePicker
    private lateinit var monthDayPicker: WheelDialog<MonthDayItem>
    private lateinit var weekDayPicker: WheelDialog<DayItem>
    /**
     * Null until the first coin is observed; kept so the watcher for the previous coin can be
     * removed before a new one is attached.
     */
    private var amountTextWatcher: AmountTextWatcher? = null


    /**
     * Initialize Create Plan Activity
     */
    fun initialize() {
        if (initialized) return
        initialized = true

        //每月日期(1-28)
        val monthDays = mutableListOf<MonthDayItem>()
        (1..28).forEach { i ->
            monthDays.add(MonthDayItem("${i}th", "$i"))
        }
        // Entry i sits at index i - 1, so index 0 holds value "1" and the last entry holds "28";
        // bindArgument relies on this to turn a day of month into an index, and there is no entry
        // for days 29 to 31.
        monthDayData = monthDays
        monthDayPicker = WheelDialog<MonthDayItem>()
        monthDayPicker.items = monthDayData

        //每周的星期
        weekDayData =
            binding.root.context.let {
                // Ordered from code "2" to "7" and then "1"; bindArgument compares these codes
                // with java.util.Calendar DAY_OF_WEEK values, where 1 is Sunday and 2 is Monday,
                // and maps each code back to its index in this list.
                listOf(
                    DayItem(it.getString(R.string.X), WEEKDAY_CODE_2),
                    DayItem(it.getString(R.string.u0), WEEKDAY_CODE_3),
                    DayItem(it.getString(R.string.w0), WEEKDAY_CODE_4),
                    DayItem(it.getString(R.string.t0), WEEKDAY_CODE_5),
                    DayItem(it.getString(R.string.P), WEEKDAY_CODE_6),
                    DayItem(it.getString(R.string.q0), WEEKDAY_CODE_7),
                    DayItem(it.getString(R.string.s0), WEEKDAY_CODE_1))
            }

        //定期投資週期
        recurringCyclePickDialog = binding.root.context.let {
            RecurringCyclePickDialog(it)
        }

        //填入從上個頁面傳進來的參數
        bindArgument()

        //每周星期對應設定
        weekDayPicker = WheelDialog<DayItem>()
        weekDayPicker.items = weekDayData

        // The dialog highlights its selection and gets a localized title; its coin list arrives
        // later through the coinList observer.
        coinPickDialog = LorlaDexPickCoinDialog().apply {
            setMode(LorlaDexPickCoinDialog.HighlightMode.HIGH_LIGHT)
            setTitle(this@CreatePlanDelegate.binding.root.context.getString(R.string.k))
        }

        //投資金額輸入
        binding.aiiInvestmentAmount.delegate.setOnTextChanged {
            // Empty or non-numeric text is ignored, so the view model keeps its previous amount
            // and the error state stays as it was.
            if (it?.toString()?.toDoubleOrNull() != null) {
                onAmountInput(it.toString())
            }
        }

        //投資金額幣別選擇
        binding.aiiInvestmentAmount.delegate.setOnClick {
            coinPickDialog.show(fragmentManager, "LorlaDexPickCoinDialog")
        }

        // Only updates the view model; the selectedCoin observer then refreshes the code, icon,
        // hint and text watcher.
        coinPickDialog.setOnCoinSelected {
            viewModel.selectCoin(it)
        }

        //定期投資週期
        binding.aiiCycleInput.delegate.setOnClick {
            recurringCyclePickDialog.showDialog(
                fragmentManager,
                "RecurringCyclePickDialog"
            )
        }

        //週定期星期選擇
        weekDayPicker.itemSelectedListener = {
            it?.let {
                // A null pick is ignored; otherwise the label is shown and the pick's day code is
                // stored.
                binding.aiiRepeatEveryInput.delegate.setText(it.pickerViewText)
                viewModel.setDayOfWeek(it.day)
            }
        }

        //每月定期日期選擇
        monthDayPicker.itemSelectedListener = {
            it?.let {
                binding.aiiRepeatEveryInput.delegate.setText(it.pickerViewText)
                viewModel.setDayOfMonth(it.day)
            }
        }

        //定期投資頻率
        recurringCyclePickDialog.onCycleSelected = {
            binding.aiiCycleInput.delegate.editText.setText(it.strRes)
            applyRecurringCycle(it)
        }

        //定期投資時間 (local time)
        val date = binding.root.context.let {
            BNCDatePickerBuilder(it).apply {
                // Only the fourth of the six flags is enabled; the listener below also zeroes the
                // minute, so any pick is reduced to a whole hour.
                setType(booleanArrayOf(false, false, false, true, false, false))
                setTimeSelectedListener(object : OnTimeSelectedListener {
                    override fun onTimeSelected(date: java.util.Date?) {
                        val cal = Calendar.getInstance()
                        // A null date returns early and leaves both the field and the view model
                        // unchanged.
                        cal.time = date ?: return
                        // For example a pick of 14:37 is shown as "14:00", and setHour gets "14";
                        // this path passes the local hour as is.
                        cal.set(Calendar.MINUTE, 0)
                        val time = TimeUtils.millisToStr(cal.timeInMillis, timeFormat)
                        viewModel.setHour(cal.get(Calendar.HOUR_OF_DAY).toString())
                        binding.aiiLocalTimeInput.delegate.setText(time)
                    }
                })
                setTitleText("")
            }.build()
        }
        datePicker = date
        // The picker is built once here and reused on every click.
        binding.aiiLocalTimeInput.delegate.setOnClick {
            datePicker.show()
        }

        //填入幣別圖案 、名稱
        bindCoinInfo()

        //observe view model
        observeViewModel()
    }

    /**
     * Shows the plan's target coin from the argument, apart from the investment coin chosen in the
     * amount field.
     */
    fun bindCoinInfo() {
        binding.tvCoinName.text = createPlanArgument.targetCoin.code
        GlideUtils.loadImage(binding.root.context, binding.ivCoinIcon, createPlanArgument.targetCoin.logoUrl)
    }

    /**
     * Bind argument passed from the previous page. In edit-plan use case, the repeat day and local time are restored as well.
     */
    private fun bindArgument() {
        // A numeric amount is reformatted from its Double form, e.g. "100" becomes 100.0 and then
        // NumberUtils.removeInvalidZero("100.0"); it is not validated here because the text-change
        // listener isn't attached yet, but the selectedCoin observer later re-reads this text and
        // validates it.
        createPlanArgument.investAmount?.let { amount ->
            amount.toDoubleOrNull()?.let {
                binding.aiiInvestmentAmount.delegate.setText(NumberUtils.removeInvalidZero(it.toString()))
            }
        }

        // The argument's cycle wins; otherwise the dialog's current selection is applied, and if
        // both are null no cycle is applied.
        createPlanArgument.recurringCycle?.let {
            binding.aiiCycleInput.delegate.editText.setText(it.strRes)
            applyRecurringCycle(it)
        } ?: recurringCyclePickDialog.getSelectedItem()?.let {
            binding.aiiCycleInput.delegate.editText.setText(it.strRes)
            applyRecurringCycle(it)
        }

        // Runs after applyRecurringCycle has set default repeat days, so it overwrites those
        // defaults with the saved day and time.
        if(createPlanArgument.isEditPlan) {
            createPlanArgument.recurringCycle?.let {
                when (it.value) {
                    RecurringCyclePickDialog.CYCLE_VALUE_7, RecurringCyclePickDialog.CYCLE_VALUE_6 -> {
                        //convert to local time zone
                        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                        // Builds an instant from the stored GMT day and hour; for example
                        // dayOfWeek "2" with timeOfDay "23" on a GMT+8 device becomes local code
                        // "3", index 1.
                        cal.set(Calendar.MINUTE, 0)
                        cal.set(Calendar.SECOND, 0)
                        cal.set(Calendar.MILLISECOND, 0)
                        // dayOfWeek is parsed with toInt, so a non-numeric value throws
                        // NumberFormatException; a null value falls back to 1.
                        cal.set(Calendar.DAY_OF_WEEK, createPlanArgument.recurringCycle?.dayOfWeek?.toInt() ?: 1)
                        cal.set(Calendar.HOUR_OF_DAY, createPlanArgument.recurringCycle?.timeOfDay?.toIntOrNull() ?: 0)
                        // Reading timeInMillis makes the Calendar compute the instant from the GMT
                        // fields before the zone changes; without it the fields set above would be
                        // read in the new zone.
                        cal.timeInMillis
                        cal.timeZone = TimeZone.getDefault()
                        val localWeekDay : String = cal.get(Calendar.DAY_OF_WEEK).toString() 
                        // Turns a Calendar day code into its position in weekDayData; an
                        // unexpected code falls back to index 0.
                        val index =
                        when(localWeekDay) {
                            WEEKDAY_CODE_2 -> 0
                            WEEKDAY_CODE_3 -> 1
                            WEEKDAY_CODE_4 -> 2
                            WEEKDAY_CODE_5 -> 3
                            WEEKDAY_CODE_6 -> 4
                            WEEKDAY_CODE_7 -> 5
                            WEEKDAY_CODE_1 -> 6
                            else -> 0
                        }
                        val day = weekDayData[index]
                        viewModel.setDayOfWeek(day.day)
                        binding.aiiRepeatEveryInput.delegate.setText(day.pickerViewText)
                        binding.tvRepeatEvery.setText(R.string.q)
                        showRepeatEvery()
                    }
                    RecurringCyclePickDialog.CYCLE_VALUE_8 -> {
                        // Same conversion by day of month; for example day "1" at hour "20" on a
                        // GMT+8 device becomes local day 2, index 1.
                        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                        cal.set(Calendar.MINUTE, 0)
                        cal.set(Calendar.SECOND, 0)
                        cal.set(Calendar.MILLISECOND, 0)
                        cal.set(Calendar.DAY_OF_MONTH, createPlanArgument.recurringCycle?.dayOfMonth?.toIntOrNull() ?: 1)
                        cal.set(Calendar.HOUR_OF_DAY, createPlanArgument.recurringCycle?.timeOfDay?.toIntOrNull() ?: 0)
                        cal.timeInMillis
                        cal.timeZone = TimeZone.getDefault()
                        // On a device west of GMT, day 1 at hour 0 moves to the last day of the
                        // previous month, e.g. 31, whose index 30 is past the list, so the last
                        // entry "28" is used.
                        val dayIndex = cal.get(Calendar.DAY_OF_MONTH) - 1
                        val day = if (dayIndex < monthDayData.size) {
                            monthDayData[dayIndex]
                        } else monthDayData.lastOrNull()
                        day?.also {
                            viewModel.setDayOfMonth(it.day)
                            binding.aiiRepeatEveryInput.delegate.setText(it.pickerViewText)
                        }
                        binding.tvRepeatEvery.setText(R.string.p)
                        showRepeatEvery()

                    } else -> hideRepeatEvery()
                }
                // Converts the stored GMT hour on a fixed date to local time with TimeUtils,
                // parses it back, and keeps only the local hour.
                val timeOfDay = TimeUtils.convertGmtToLocalTZ("2000-01-01 ${createPlanArgument.recurringCycle?.timeOfDay?.toIntOrNull() ?: 0}:00:00")
                val cal = Calendar.getInstance()
                cal.time = DatePickerUtils.stringToDate("yyyy-MM-dd HH:mm:ss", timeOfDay)
                val localTime = cal.get(Calendar.HOUR_OF_DAY).toString()
                // The view model gets the stored timeOfDay unchanged, while the field shows the
                // local hour without a leading zero, e.g. "7:00".
                viewModel.setHour(createPlanArgument.recurringCycle?.timeOfDay ?: "0")
                binding.aiiLocalTimeInput.delegate.setText("$localTime:00")
            }
        }
    }

    /**
     * 月定期設定
     */
    private fun setupMonthDayRepeat() {
        // Defaults to the last entry, day "28", until the user picks another.
        val defaultDay = monthDayData.lastOrNull()
        defaultDay?.also {
            viewModel.setDayOfMonth(it.day)
            binding.aiiRepeatEveryInput.delegate.setText(
                it.pickerViewText
            )
        }
        // Replaces whatever click handler the field had, so switching from a weekly to a monthly
        // cycle swaps the picker it opens.
        binding.aiiRepeatEveryInput.delegate.setOnClick {
            monthDayPicker.show(fragmentManager, "MonthDayWheelDialog")
        }
    }

    /**
     * 週定期設定
     */
    private fun setupWeekDayRepeat() {
        // Defaults to the last entry, whose code is "1".
        val defaultDay = weekDayData.lastOrNull()
        defaultDay?.also {
            viewModel.setDayOfWeek(it.day)
            binding.aiiRepeatEveryInput.delegate.setText(
                it.pickerViewText
            )
        }
        binding.aiiRepeatEveryInput.delegate.setOnClick {
            weekDayPicker.showDialogFragment(fragmentManager, "WeekDayWheelDialog")
        }
    }

    /**
     * Shows the repeat label and input together; hideRepeatEvery below hides both.
     */
    fun showRepeatEvery() {
        binding.tvRepeatEvery.isVisible = true
        binding.aiiRepeatEveryInput.isVisible = true
    }

    fun hideRepeatEvery() {
        binding.tvRepeatEvery.isVisible = false
        binding.aiiRepeatEveryInput.isVisible = false
    }

    private fun observeViewModel() {
        // If the root view has no lifecycle owner yet, no observer is registered and the screen
        // never gets view-model updates.
        binding.root.findViewTreeLifecycleOwner()?.also { lifecycleOwner ->
            //所選幣別變化
            viewModel.selectedCoin().observe(lifecycleOwner, DelegateLiveDataObserver { coin ->
                binding.aiiInvestmentAmount.delegate.codeView.text = coin.code

                // Removes the old watcher before adding one for the new coin, so only one
                // AmountTextWatcher is attached at any time.
                val edt = binding.aiiInvestmentAmount.delegate.editText
                amountTextWatcher?.let { edt.removeTextChangedListener(it) }
                amountTextWatcher = AmountTextWatcher(this, coin).also { edt.addTextChangedListener(it) }

                GlideUtils.loadImage(binding.root.context, binding.aiiInvestmentAmount.delegate.iconView, coin.logoUrl)

                //輸入框顯示suggest value
                val assetLimit = viewModel.getAssetLimit(coin)
                // The hint changes only when the coin has a limit; otherwise the previous hint
                // stays.
                assetLimit?.let {
                    binding.aiiInvestmentAmount.delegate.editText.hint =
                        binding.root.context.getString(
                            R.string.S,
                            NumberUtils.removeInvalidZero(it.limitMinInvestAmount.toString()),
                            it.investAsset
                        )
                }

                // Checks the amount already typed against the new coin's limits; non-numeric text
                // just clears the error.
                binding.aiiInvestmentAmount.delegate.editText.text.toString().let { amount ->
                    if (amount.toDoubleOrNull() != null) {
                        onAmountInput(amount)
                    } else {
                        binding.aiiInvestmentAmount.delegate.setErrorVisible(false)
                    }
                }
            }
            )

            //幣別列表
            viewModel.coinList().observe(lifecycleOwner, DelegateLiveDataObserver {
                    // Each new list replaces the coins offered by the pick dialog.
                    coinPickDialog.setCoins(it)
                }
            )

            //剩餘可用金額變化
            viewModel.availableAmount().observe(lifecycleOwner, DelegateLiveDataObserver {
                // The amount is shown with the code of the coin selected when the update arrives.
                binding.tvAvailableAmount.text = "$it ${viewModel.selectedCoin().value?.code}"
            }
            )

            //定期投資週期變化
            viewModel.cycleSummary().observe(lifecycleOwner, DelegateLiveDataObserver {
                // The same instant is formatted twice, once as a yyyy-MM-dd date and once as an
                // HH:mm time.
                binding.tvCycleSummary.text = binding.root.context.getString(
                    R.string.o,
                    TimeUtils.millisToStr(it.timeInMillis, dateFormat),
                    TimeUtils.millisToStr(it.timeInMillis, timeFormat)
                )
            }
            )
        }
    }

    /**
     * Cycle values 7 and 6 use the weekly day picker, 8 the monthly one, and any other value hides
     * the repeat row and the reminder; in every case the local-time field is then reset from
     * viewModel.formatTime.
     */
    private fun applyRecurringCycle(cycleItem: RecurringCycleItem) {
        when (cycleItem.value) {
            RecurringCyclePickDialog.CYCLE_VALUE_7, RecurringCyclePickDialog.CYCLE_VALUE_6 -> {
                setupWeekDayRepeat()
                binding.tvRepeatEvery.setText(R.string.q)
                showRepeatEvery()
                binding.lnlyRemind.show()
            }

            RecurringCyclePickDialog.CYCLE_VALUE_8 -> {
                setupMonthDayRepeat()
                binding.tvRepeatEvery.setText(R.string.p)
                showRepeatEvery()
                binding.lnlyRemind.show()
            }

            else -> {
                hideRepeatEvery()
                binding.lnlyRemind.hide()
            }
        }
        val planTime = viewModel.formatTime(cycleItem.value)
        // Appends ":00" to the view model's formatted hour, so a result of "9" shows as "9:00".
        binding.aiiLocalTimeInput.delegate.setText("$planTime:00")
    }

    /**
     * Asks the view model to check the amount; an amount out of range clears the stored amount to
     * "" and shows the limit with its asset, while a valid one hides the error and is stored.
     */
    private fun onAmountInput(amount: String) {
        binding.root.context.let { ctx ->
            when (val result = viewModel.validateAmount(amount)) {
                is CreatePlanAmountResult.MinAmountResult -> {
                    viewModel.setAmount("")
                    ctx.getString(
                        R.string.j,
                        NumberUtils.removeInvalidZero(result.amount),
                        result.asset
                    ).let {
                        showAmountError(it)
                    }
                }

                is CreatePlanAmountResult.MaxAmountResult -> {
                    viewModel.setAmount("")
                    ctx.getString(
                        R.string.i,
                        NumberUtils.removeInvalidZero(result.amount),
                        result.asset
                    ).let {
                        showAmountError(it)
                    }
                }

                is CreatePlanAmountResult.ValidAmountResult -> {
                    binding.aiiInvestmentAmount.delegate.setErrorVisible(false)
                    viewModel.setAmount(amount)
                }
            }
        }
    }

    /**
     * Sets the error text before showing it, so the field never shows an older message.
     */
    private fun showAmountError(error: String) {
        binding.aiiInvestmentAmount.delegate.setErrorText(error)
        binding.aiiInvestmentAmount.delegate.setErrorVisible(true)
    }

    /**
     * Codes are strings because bindArgument compares them with Calendar.DAY_OF_WEEK converted by
     * toString.
     */
    companion object {
        const val WEEKDAY_CODE_1 = "1"
        const val WEEKDAY_CODE_2 = "2"
        const val WEEKDAY_CODE_3 = "3"
        const val WEEKDAY_CODE_4 = "4"
        const val WEEKDAY_CODE_5 = "5"
        const val WEEKDAY_CODE_6 = "6"
        const val WEEKDAY_CODE_7 = "7"
    }
}
