/*
 * Shows the user's withdraw addresses in a list with a whitelist switch and a batch edit mode for
 * selecting, deleting, and adding or removing addresses from the whitelist. initView resets the
 * screen to normal mode and asks the view model to load data, and initEvent wires the clicks and
 * observes the view model's auxiliaryService LiveData. Results come back through those observers,
 * which update the items in place and call setBatchMode(false) to clear the selection. The items
 * in adapter.dataList are shared mutable state: their checkStatus and whiteStatus fields drive the
 * batch buttons and the dialogs. Two-factor dialogs are kept in verifyDialog until a result
 * arrives or the activity is destroyed.
 */
package com.cloud.account.security.view

import app.account.adapter.WithdrawAddressAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import callback.VerifyCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.cloud.account.databinding.AccountSecurityActivityWithdrawAddressBinding
import com.cloud.account.databinding.AccountSecurityLayoutEditAddressBinding
import com.cloud.account.security.viewmodel.WithdrawAddressOption
import com.cloud.account.security.viewmodel.WithdrawAddressViewModel
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDrawableRes
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.ext.binding
import com.cloud.lib.uikit.ext.setTintColor
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.data.SingleVerificationParams
import app.navigation2.NavigatorLocator
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import auth.twofa.TwoFaNavigatorLocator
import app.ui.ext.hide
import app.ui.ext.show

/**
 * Registered with ARouter under this path, so other modules open it by route string rather than by
 * class reference.
 */
@Route(path = "/account2/withdraw/address")
class WithdrawAddressActivity : BaseMidActivity<AccountSecurityActivityWithdrawAddressBinding>() {

    /**
     * Activity-scoped view model; its auxiliaryService LiveData fields are the only channel
     * through which request results reach this screen.
     */
    override val viewModel: WithdrawAddressViewModel by viewModels()

    /**
     * Created on first use; its dataList items are edited in place throughout this class, so each
     * edit is followed by a notify call or a setList call.
     */
    private val adapter by lazy { WithdrawAddressAdapter() }

    /**
     * Holds the most recent two-factor page dialog passed to onVerified, so it stays open while
     * the request runs. Result observers and onDestroy close it. It stays null until the first
     * verification succeeds.
     */
    private var verifyDialog: BaseDialogFragment<*>? = null

    /**
     * Runs setBatchMode(false) before any data arrives, so the normal title bar is set up and,
     * with the list still empty, the empty-state view is shown.
     */
    override fun initView() {

        setBatchMode(false)

        // The loaded list arrives through the withdrawAddresses observer registered in initEvent,
        // not as a return value.
        viewModel.initData()
    }

    /**
     * Wires every click and observer. The adapter is attached to the RecyclerView before the
     * observers are registered, so the first list update has a view to render into.
     */
    override fun initEvent() {
        // While in batch mode, back leaves batch mode instead of closing the screen.
        binding.titleBar.setLeftIconClick {
            if (adapter.isBatchMode()) {
                setBatchMode(false)
            } else {
                finish()
            }
        }
        // The right icon enters batch mode. The right text, which only setBatchMode(true) fills
        // in, leaves it.
        binding.titleBar.setRightIconClick {
            setBatchMode(true)
        }
        binding.titleBar.setRightTextClick {
            setBatchMode(false)
        }
        // Both callbacks pass an adapter position that is used directly with adapter.getItem.
        adapter.setListener(object : WithdrawAddressAdapter.OnAddressActionListener {
            override fun onItemSelect(position: Int) {
                toggleItemChecked(position)
            }

            override fun onItemEdit(position: Int) {
                showEditAddressDialog(position)
            }
        })
        binding.addressContentView.layoutManager = LinearLayoutManager(this)
        val divider =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The custom divider drawable replaces the default only when the resource resolves.
        getDrawableRes(R.drawable.d)?.let {
            divider.setDrawable(it)
        }

        binding.addressContentView.addItemDecoration(divider)
        binding.addressContentView.adapter = adapter

        // Pull-to-refresh only. The spinner is finished in onAddressesLoaded once a list arrives.
        binding.addressRefreshView.enableRefresh(true)
        binding.addressRefreshView.enableLoadMore(false)
        binding.addressRefreshView.setRefreshListener {
            viewModel.setLoading(false)
        }
        // A switch change does not call the view model directly. It opens a confirmation dialog,
        // and the request is sent only after confirmation and verification.
        binding.addressWhiteListSwitch.setOnCheckListener { isChecked ->
            onWhiteListSwitchChanged(isChecked)
        }
        // The checkbox and its label run the same toggle.
        binding.addressSelectAll.clickWithTrigger {
            toggleSelectAll()
        }
        binding.addressSelectAllText.clickWithTrigger {
            toggleSelectAll()
        }
        binding.addAddressButton.clickWithTrigger {
            openAddAddressPage()
        }
        binding.addressAddWhiteList.clickWithTrigger {
            onAddWhiteListClick()
        }
        binding.addressRemoveWhiteList.clickWithTrigger {
            removeFromWhiteList()
        }
        binding.addressDelete.clickWithTrigger {
            onDeleteClick()
        }

        // A null or empty list is handled in onAddressesLoaded, which also finishes the refresh.
        viewModel.auxiliaryService.withdrawAddresses
            .observe(this) { items -> onAddressesLoaded(items) }
        // Sets the whitelist switch state from this LiveData.
        viewModel.auxiliaryService.loading
            .observe(this) { isEnable -> binding.addressWhiteListSwitch.setCheck(isEnable) }
        // Closes the two-factor dialog, then marks these ids as whitelisted. A null emission only
        // closes the dialog.
        viewModel.auxiliaryService.selectedIds.observe(this) { ids ->
            verifyDialog?.dismissAllowingStateLoss()
            ids?.let(::applyWhiteStatusAdded)
        }
        // Ids emitted here have their whitelist flag cleared. Null is ignored.
        viewModel.auxiliaryService.pendingIds.observe(this) { ids ->
            ids?.let(::clearWhiteStatus)
        }
        // A true result closes the verify dialog. The switch is set to the emitted value in either
        // case.
        viewModel.auxiliaryService.deleteResult.observe(this) { isEnable ->
            if (isEnable) {
                verifyDialog?.dismissAllowingStateLoss()
            }
            updateSwitch(isEnable)
        }
        // A true result closes the verify dialog. The switch is set to the opposite of the emitted
        // value.
        viewModel.auxiliaryService.saveResult.observe(this) { isEnable ->
            if (isEnable) {
                verifyDialog?.dismissAllowingStateLoss()
            }
            updateSwitchReversed(isEnable)
        }
        // Ids emitted here are dropped from the list.
        viewModel.auxiliaryService.removedIds.observe(this) { ids ->
            ids?.let(::removeAddresses)
        }
        // Posted when an address is added on another page. It is tied to this lifecycle, so it
        // stops delivering after the activity is destroyed.
        EventBus.with<String>("account_key_success_from_add_withdraw_address")
            .observeInLifecycle(this) {
                viewModel.setLoading(true)
            }
    }

    /**
     * isEnable is the switch's new state. Turning it on asks to open the whitelist, and turning it
     * off asks to close it.
     */
    private fun onWhiteListSwitchChanged(isEnable: Boolean) {
        if (isEnable) {
            showOpenWhiteListDialog()
        } else {
            showCloseWhiteListDialog()
        }
    }

    /**
     * With every item checked, this clears all of them; otherwise it checks all of them. For
     * example, with 2 of 3 checked, all 3 become checked. An empty list does nothing.
     */
    private fun toggleSelectAll() {
        if (adapter.dataList.isEmpty()) {
            return
        }
        if (adapter.isAllChecked()) {
            for (item in adapter.dataList) {
                item.checkStatus = 0
            }
            binding.addressSelectAll.isSelected = false
        } else {
            for (item in adapter.dataList) {
                item.checkStatus = 1
            }
            binding.addressSelectAll.isSelected = true
        }
        // Every row changed, so the whole range is refreshed, then the batch buttons are
        // recomputed from the new checks.
        adapter.notifyItemRangeChanged(0, adapter.dataList.size)
        updateBatchButtons(true)
    }

    /**
     * Adding to the whitelist goes through two-factor verification, with the checked ids captured
     * at click time.
     */
    private fun onAddWhiteListClick() {
        if (!ensureItemsChecked()) {
            return
        }
        verifyToAddToWhiteList(adapter.getCheckedIds())
    }

    private fun onDeleteClick() {
        if (!ensureItemsChecked()) {
            return
        }
        showDeleteConfirmDialog()
    }

    /**
     * Guard shared by the three batch actions: it shows a toast and returns false when nothing is
     * checked.
     */
    private fun ensureItemsChecked(): Boolean {
        if (!adapter.hasCheckedItems()) {
            showToast(getString(R.string.p0))
            return false
        }
        return true
    }

    private fun openAddAddressPage() {
        // If no navigator is found, nothing happens. A later success is reported through the event
        // bus observer in initEvent.
        NavigatorLocator.findNavigator(this)?.navigateToAddWithdrawAddress(this)
    }

    /**
     * Marks the matching items as whitelisted locally rather than reloading. setBatchMode(false)
     * then leaves batch mode and clears the checks.
     */
    private fun applyWhiteStatusAdded(addressIds: List<Int>) {
        for (item in adapter.dataList) {
            if (addressIds.contains(item.id)) {
                item.whiteStatus = 1
            }
        }
        setBatchMode(false)
    }

    /**
     * Flips one item's checkStatus: 0 becomes 1, and any other value becomes 0. The empty check
     * returns before getItem is called.
     */
    private fun toggleItemChecked(position: Int) {
        if (adapter.dataList.isEmpty()) {
            return
        }
        val item = adapter.getItem(position)
        if (item.checkStatus == 0) {
            item.checkStatus = 1
        } else {
            item.checkStatus = 0
        }
        adapter.notifyItemChanged(position)
        updateBatchButtons(true)
    }

    /**
     * Opens a per-item dialog showing the coin, network, address and label, with a whitelist
     * action and a delete action.
     */
    private fun showEditAddressDialog(position: Int) {
        val dialog = TipDialog(
            context = this,
            tipIconResId = R.drawable.x,
            customLayoutResId = R.layout.Y
        )
        dialog.setCancelable(false)
        dialog.setHeader(getString(R.string.V))
        dialog.setCloseClickListener { }
        val item = adapter.getItem(position)
        // If the dialog has no custom view, only the header and buttons are filled in.
        dialog.getCustomView()?.let { custom ->
            val binding: AccountSecurityLayoutEditAddressBinding =
                custom.binding(AccountSecurityLayoutEditAddressBinding::bind)
            item.logoUrl?.let { binding.addressCoin.loadUrlWithCircle(it) }
            binding.addressAsset.text = item.asset
            binding.addressNetwork.text = item.network
            binding.address.text = item.address
            // The label row is made visible only for a non-empty label; otherwise it keeps the
            // layout's own visibility.
            if (item.label.isNotEmpty()) {
                binding.addressLabel.show()
                binding.addressLabel.text = item.label
            }
        }

        // Any nonzero whiteStatus counts as whitelisted. That choice sets the first button's text
        // and tells the listener whether to remove or add.
        val isFromWhiteList: Boolean = item.whiteStatus != 0
        val text: String
        if (isFromWhiteList) {
            text = getString(R.string.U)
        } else {
            text = getString(R.string.S)
        }
        dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        val confirmText = getString(R.string.T)
        dialog.setBtnTexts(text, confirmText)
        dialog.setDialogBtnClickListener(RemoveConfirmListener(dialog, isFromWhiteList, item))
        dialog.show()
    }

    /**
     * Confirms deleting one address. It is reached from the edit dialog's cancel button.
     */
    private fun showDeleteAddressDialog(address: WithdrawAddressDetailItem) {
        val dialog =
            TipDialog(this, getString(R.string.s0), R.drawable.x)
        dialog.setCancelable(false)
        dialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
        dialog.setBtnTexts(getString(R.string.Q0), getString(R.string.L0))
        dialog.setDialogBtnClickListener(DeleteAddressListener(dialog, address))
        dialog.show()
    }

    /**
     * Confirms deleting every checked item. The ids are read when confirm is pressed, not when the
     * dialog opens.
     */
    private fun showDeleteConfirmDialog() {
        val dialog = TipDialog(
            this,
            getString(R.string.r0),
            R.drawable.x
        )
        dialog.setCancelable(false)
        dialog.hideTipIcon(false)
        dialog.hideCancelBtn(false)
        dialog.setHeader(getString(R.string.t0))
        dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        dialog.setBtnTexts(getString(R.string.Q0), getString(R.string.L0))
        dialog.setDialogBtnClickListener(DeleteCurrentListener(dialog))
        dialog.show()
    }

    /**
     * Unlike adding, removal from the whitelist sends the checked ids straight to runOption with
     * no two-factor step.
     */
    private fun removeFromWhiteList() {
        if (!ensureItemsChecked()) {
            return
        }
        viewModel.runOption(
            this,
            WithdrawAddressOption.REMOVE_WITHDRAW_WHITELIST,
            adapter.getCheckedIds()
        )
    }

    /**
     * Confirm leads to two-factor verification for closing the whitelist.
     */
    private fun showCloseWhiteListDialog() {
        val dialog = TipDialog(
            this,
            getString(R.string.x0),
            R.drawable.x
        )
        dialog.setCancelable(false)
        dialog.hideTipIcon(false)
        dialog.hideCancelBtn(false)
        dialog.setHeader(getString(R.string.y0))
        dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        dialog.setBtnTexts(getString(R.string.Q0), getString(R.string.L0))
        dialog.setDialogBtnClickListener(ConfirmDialogListener(dialog))
        // Put the switch back to its previous position without firing the check listener
        dialog.setOnDismissListener { binding.addressWhiteListSwitch.clickCheck(true, false) }
        dialog.show()
    }

    /**
     * Confirm leads to two-factor verification for opening the whitelist.
     */
    private fun showOpenWhiteListDialog() {
        val dialog = TipDialog(
            this,
            getString(R.string.z0),
            R.drawable.x
        )
        dialog.setCancelable(false)
        dialog.hideTipIcon(false)
        dialog.hideCancelBtn(false)
        dialog.setHeader(getString(R.string.A0))
        dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        dialog.setBtnTexts(getString(R.string.Q0), getString(R.string.L0))
        dialog.setDialogBtnClickListener(ResetConfirmListener(dialog))
        // Put the switch back to its previous position without firing the check listener
        dialog.setOnDismissListener { binding.addressWhiteListSwitch.clickCheck(false, false) }
        dialog.show()
    }

    /**
     * If two-factor is enabled, runs a combination check with SMS hidden and email and SMS types
     * set to the close-whitelist purpose.
     */
    private fun verifyToCloseWhiteList() {
        if (viewModel.isTwoFactorEnabled()) {
            TwoFaNavigatorLocator.findNavigator(this)?.startCombinationVerification(
                supportFragmentManager,
                PkAnd2FAUnionParams(
                    combinationVerificationParams = CombinationVerificationParams(
                        isSMSAuthVisible = false,
                        emailType = EmailType.CLOSE_WITHDRAW_WHITELIST,
                        smsType = SmsType.CLOSE_WITHDRAW_WHITELIST
                    )
                ), object : VerifyCallback {
                    override fun onVerified(
                        dialog: BasePageDialogFragment<*>,
                        options: PkAnd2FAUnionOptions
                    ) {
                        // The dialog is kept open here and closed later by the result observers or
                        // onDestroy.
                        verifyDialog = dialog
                        // Without combination options, no request is sent and the dialog stays
                        // open.
                        options.combinationVerificationOptions?.let {
                            viewModel.closeWithdrawWhiteList(
                                emailCode = it.emailCode,
                                smsCode = it.smsCode,
                                googleCode = it.googleCode
                            )
                        }
                    }
                }
            )
        } else {
            // Without two-factor enabled, no close request is sent. Only the fragment from
            // createTwoFaGuideDialog is shown.
            TwoFaNavigatorLocator.findNavigator(this)
                ?.createTwoFaGuideDialog()
                ?.showDialog(supportFragmentManager)
        }
    }

    /**
     * A null addressIds lets verification run but sends no request afterwards.
     */
    private fun verifyToAddToWhiteList(addressIds: List<Int>?) {
        if (viewModel.isTwoFactorEnabled()) {
            TwoFaNavigatorLocator.findNavigator(this)?.startCombinationVerification(
                supportFragmentManager,
                PkAnd2FAUnionParams(
                    combinationVerificationParams = CombinationVerificationParams(
                        isSMSAuthVisible = false,
                        emailType = EmailType.JOIN_WITHDRAW_WHITELIST,
                        smsType = SmsType.JOIN_WITHDRAW_WHITELIST
                    )
                ), object : VerifyCallback {
                    override fun onVerified(
                        dialog: BasePageDialogFragment<*>,
                        options: PkAnd2FAUnionOptions
                    ) {
                        // Stored so the selectedIds observer can close it once the add result
                        // arrives.
                        verifyDialog = dialog
                        options.combinationVerificationOptions?.let {
                            addressIds?.let { ids ->
                                viewModel.addToWithdrawWhiteList(
                                    addressIds = ids,
                                    emailCode = it.emailCode,
                                    smsCode = it.smsCode,
                                    googleCode = it.googleCode
                                )
                            }
                        }
                    }
                }
            )
        } else {
            // Without two-factor enabled, no add request is sent. Only the fragment from
            // createTwoFaGuideDialog is shown.
            TwoFaNavigatorLocator.findNavigator(this)
                ?.createTwoFaGuideDialog()
                ?.showDialog(supportFragmentManager)
        }
    }

    /**
     * Uses single verification with AUTO auth type. The chosen type and code are passed on to the
     * view model.
     */
    private fun verifyToOpenWhiteList() {
        if (viewModel.isTwoFactorEnabled()) {
            TwoFaNavigatorLocator.findNavigator(this)?.startSingleVerification(
                supportFragmentManager,
                PkAnd2FAUnionParams(
                    singleVerificationParams = SingleVerificationParams(
                        false,
                        authType = AuthType.AUTO,
                        smsType = SmsType.OPEN_WITHDRAW_WHITELIST
                    )
                ), object : VerifyCallback {
                    override fun onVerified(
                        dialog: BasePageDialogFragment<*>,
                        options: PkAnd2FAUnionOptions
                    ) {
                        verifyDialog = dialog
                        // Without single-verification options, no open request is sent.
                        options.singleVerificationOptions?.let {
                            viewModel.openWithdrawWhiteList(
                                authType = it.authType.value,
                                code = it.authCode
                            )
                        }
                    }
                }
            )
        } else {
            // Without two-factor enabled, no open request is sent. Only the fragment from
            // createTwoFaGuideDialog is shown.
            TwoFaNavigatorLocator.findNavigator(this)
                ?.createTwoFaGuideDialog()
                ?.showDialog(supportFragmentManager)
        }
    }

    /**
     * The refresh spinner is finished first, whatever the list contains.
     */
    private fun onAddressesLoaded(addresses: List<WithdrawAddressDetailItem>?) {
        if (binding.addressRefreshView.isInRefreshing()) {
            binding.addressRefreshView.finishRefresh("")
        }
        // A null or empty result empties the list and swaps in the empty-state view.
        if (addresses.isNullOrEmpty()) {
            adapter.setList(addresses)
            binding.addressNoRecordsContainer.show()
            binding.addressContentView.hide()
        } else {
            adapter.setList(addresses)
            binding.addressNoRecordsContainer.hide()
            binding.addressContentView.show()
        }
        // Any earlier selection and batch layout is reset after every load.
        setBatchMode(false)
    }

    /**
     * Used for saveResult: true leaves the switch unchecked, and false leaves it checked. It uses
     * the same clickCheck form as the dismiss listeners.
     */
    private fun updateSwitchReversed(result: Boolean) {
        binding.addressWhiteListSwitch.clickCheck(!result, false)
    }

    /**
     * Used for deleteResult: the switch takes the emitted value directly.
     */
    private fun updateSwitch(result: Boolean) {
        binding.addressWhiteListSwitch.clickCheck(result, false)
    }

    /**
     * Switches the title bar, bottom bar and adapter between normal mode and batch edit mode,
     * clearing every item's check in both directions.
     */
    private fun setBatchMode(isBatchEdit: Boolean) {
        if (isBatchEdit) {
            // Batch mode cannot be entered with an empty list. The call returns and the screen
            // stays as it is.
            if (adapter.dataList.isEmpty()) {
                return
            }
            for (item in adapter.dataList) {
                item.checkStatus = 0
            }
            adapter.setBatchMode(true)
            binding.tvBigTitle.visibility = View.GONE
            binding.titleBar.showCustomTitle(true)
            // In batch mode the right slot shows text, which leaves batch mode, instead of the
            // icon, which enters it.
            binding.titleBar.setRightText(R.string.S0)
            binding.titleBar.setRightIcon(null)
            binding.addressWhiteListContainer.hide()
            binding.addAddressButton.hide()
            // Every check was just cleared, so this shows the edit bar with delete, add and remove
            // disabled.
            updateBatchButtons(true)
        } else {
            // On an empty list, only the empty-state view is shown. The adapter's batch flag is
            // cleared either way.
            if (adapter.dataList.isNotEmpty()) {
                binding.addressNoRecordsContainer.hide()
                binding.addressContentView.show()
                for (item in adapter.dataList) {
                    item.checkStatus = 0
                }
            } else {
                binding.addressNoRecordsContainer.show()
                binding.addressContentView.hide()
            }
            adapter.setBatchMode(false)
            binding.tvBigTitle.visibility = View.VISIBLE
            binding.titleBar.showCustomTitle(false)
            binding.titleBar.setRightText(null)
            binding.titleBar.setRightIcon(R.drawable.p)
            binding.addressWhiteListContainer.show()
            binding.addAddressButton.show()
            updateBatchButtons(false)
        }
    }

    /**
     * Recomputes the edit bar from the current checks. Delete is enabled when anything is checked.
     * Remove is enabled when any checked item has whiteStatus 1, and add is enabled when any has
     * 0.
     */
    private fun updateBatchButtons(isBatchEdit: Boolean) {
        if (isBatchEdit) {
            if (adapter.dataList.isEmpty()) {
                return
            }
            binding.addressEditContainer.show()
            binding.addressSelectAll.isSelected = adapter.isAllChecked()
            // Example: checked items with whiteStatus 1, 0, 1 enable delete, remove and add. Items
            // with 1, 1 leave add disabled. A value other than 0 or 1 enables neither whitelist
            // action.
            val checkedItems = adapter.dataList.filter { it.checkStatus == 1 }
            binding.addressDelete.isEnabled = checkedItems.isNotEmpty()
            updateIconTint(binding.addressDelete)
            // Both whitelist buttons start disabled so that the loop below can only turn them on.
            binding.addressRemoveWhiteList.isEnabled = false
            updateIconTint(binding.addressRemoveWhiteList)
            binding.addressAddWhiteList.isEnabled = false
            updateIconTint(binding.addressAddWhiteList)
            // Each action is enabled as soon as one checked item allows it
            for (item in checkedItems) {
                if (item.whiteStatus == 1) {
                    binding.addressRemoveWhiteList.isEnabled = true
                    updateIconTint(binding.addressRemoveWhiteList)
                } else if (item.whiteStatus == 0) {
                    binding.addressAddWhiteList.isEnabled = true
                    updateIconTint(binding.addressAddWhiteList)
                }
            }
        } else {
            binding.addressEditContainer.hide()
            binding.addressSelectAll.isSelected = false
        }
    }

    /**
     * The tint follows the enabled flag, so it must be called after each isEnabled change.
     */
    private fun updateIconTint(view: AppCompatImageView) {
        if (view.isEnabled) {
            view.setTintColor(R.color.iconEnabled)
        } else {
            view.setTintColor(R.color.iconDisabled)
        }
    }

    /**
     * Clears the whitelist flag locally for the matching ids, then leaves batch mode.
     */
    private fun clearWhiteStatus(addressIds: List<Int>) {
        for (item in adapter.dataList) {
            if (addressIds.contains(item.id)) {
                item.whiteStatus = 0
            }
        }
        setBatchMode(false)
    }

    /**
     * Collects the matches first, then removes them from a copy, so dataList is not changed while
     * it is being iterated. Example: ids [3, 5] against list ids [1, 3, 4] leaves [1, 4], and the
     * missing 5 is ignored.
     */
    private fun removeAddresses(addressIds: List<Int>) {
        val removed = mutableListOf<WithdrawAddressDetailItem>()
        for (item in adapter.dataList) {
            if (addressIds.contains(item.id)) {
                removed.add(item)
            }
        }
        adapter.dataList.toMutableList().also {
            it.removeAll(removed)
            adapter.setList(it)
        }
        setBatchMode(false)
    }

    /**
     * Closes any open two-factor dialog so it does not outlive the activity.
     */
    override fun onDestroy() {
        verifyDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    /**
     * Buttons of the per-item edit dialog. Confirm handles the whitelist action and cancel moves
     * on to deleting this same item.
     */
    inner class RemoveConfirmListener(
        private val dialog: TipDialog,
        private val isFromWhiteList: Boolean,
        private val item: WithdrawAddressDetailItem,
    ) :
        TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            if (isFromWhiteList) {
                // A whitelisted item is removed at once by id, with no verification step.
                viewModel.runOption(
                    this@WithdrawAddressActivity,
                    WithdrawAddressOption.REMOVE_WITHDRAW_WHITELIST,
                    listOf(item.id)
                )
            } else {
                // adding asks for the 2FA codes first, as the batch add does (the view model's whitelist call takes them)
                verifyToAddToWhiteList(listOf(item.id))
            }
            // The edit dialog closes right after the action starts; results arrive through the
            // observers.
            dialog.dismiss()
        }

        /**
         * Opens the single-delete confirmation before closing this dialog.
         */
        override fun onCancelClick(view: View) {
            showDeleteAddressDialog(item)
            dialog.dismiss()
        }
    }

    /**
     * Confirming deletes exactly this one address by id.
     */
    inner class DeleteAddressListener(
        private val dialog: TipDialog,
        private val address: WithdrawAddressDetailItem
    ) :
        TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            viewModel.runOption(
                this@WithdrawAddressActivity,
                WithdrawAddressOption.DELETE_WITHDRAW_ADDRESS,
                listOf(address.id)
            )
            dialog.dismiss()
        }

        override fun onCancelClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Confirming deletes all items checked at that moment.
     */
    inner class DeleteCurrentListener(
        private val dialog: TipDialog
    ) :
        TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            viewModel.runOption(
                this@WithdrawAddressActivity,
                WithdrawAddressOption.DELETE_WITHDRAW_ADDRESS,
                adapter.getCheckedIds()
            )
            dialog.dismiss()
        }

        override fun onCancelClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Confirm on the close-whitelist dialog starts verification before the dialog is dismissed.
     */
    inner class ConfirmDialogListener(
        private val dialog: TipDialog
    ) :
        TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            verifyToCloseWhiteList()
            dialog.dismiss()
        }

        override fun onCancelClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Confirm on the open-whitelist dialog starts single verification before the dialog is
     * dismissed.
     */
    inner class ResetConfirmListener(
        private val dialog: TipDialog
    ) :
        TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            verifyToOpenWhiteList()
            dialog.dismiss()
        }

        override fun onCancelClick(view: View) {
            dialog.dismiss()
        }
    }
}
