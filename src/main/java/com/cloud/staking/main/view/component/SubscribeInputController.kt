/*
 * Drives the subscribe amount field and the quota and balance texts beside it. setup() configures
 * the field, attaches the change, editor-action and keyboard listeners, and starts observing the
 * view model's locked quota and spot balance. Each numeric change runs checkAmount, which shows or
 * hides the field error, stores the result in amountValid and then calls inputChangedListener so
 * the owner can read isInputValid(). The "max" affix fills the smaller of free balance and
 * remaining quota. Closing the keyboard on a flexible product requests a preview, and
 * unregisterKeyboardListener releases the watcher that setup() registered.
 */
package com.cloud.staking.main.view.component

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.ext.setAffixTag
import com.cloud.lib.uikit.ext.setOnAffixClickListener
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingLayoutSubscribeInputBinding
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.staking.main.viewmodel.StakingSubscribeViewModel
import formatter.DateFormatter
import java.math.BigDecimal
import java.math.RoundingMode

class SubscribeInputController(
    private val activity: StakingSubscribeActivity,
    private val viewModel: StakingSubscribeViewModel,
    private val binding: StakingLayoutSubscribeInputBinding,
    private val inputChangedListener: () -> Unit
) {

    /**
     * Result of the latest checkAmount run, read through isInputValid(); it starts false, so an
     * untouched field counts as invalid.
     */
    private var amountValid = false
    private val keyboardWatcher = KeyboardHeightWatcher()


    /**
     * Call once after construction; setupInputView reads the product already held by the view
     * model, so the hint and asset label are filled here only if the product has loaded, otherwise
     * updateDetail sets the hint later.
     */
    fun setup() {
        setupInputView()
        bindInputListeners()
        observeData()
    }

    /**
     * Hides the available and total quota group for flexible products and rebuilds the hint from
     * this detail's minimum purchase amount.
     */
    fun updateDetail(detail: ProductDetail) {
        binding.apply {
            //只有定期需要展示可用和总配额
            groupQuota.isVisible = !detail.isFlexible()
            inputAmount.setHint(String.format(
                activity.getString(R.string.T0),
                NumberUtils.removeInvalidZero(detail.minPurchaseAmount) + " " + viewModel.productViewModel.product.value?.asset
            ))
            //根据产品是否在售 来判断是否需要禁用输入框
            inputAmount.isEnabled = UserManager.getInstance().isLogin() && !detail.sellOut && viewModel.productViewModel.product.value?.sellOut != true
        }
    }

    fun clearInput() {
        binding.apply {
            inputAmount.setText("")
            inputAmount.hideError()
        }
    }

    fun getCleanAmount(): String = binding.inputAmount.getCleanNum()

    fun isInputValid(): Boolean = amountValid


    private fun setupInputView() {
        binding.inputAmount.apply {

            // Eight decimal places matches the precision that fillMaxAmount floors to.
            setMaxScale(8)
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            setEnabled(UserManager.getInstance().isLogin())
            setAffixTag(activity.getString(R.string.f), "asset") //资产
            // Tapping the "max" affix writes the largest allowed amount into the field.
            setOnAffixClickListener("max") { view, edit ->
                fillMaxAmount()
            }
            viewModel.productViewModel.product.value?.let {
                setHint(String.format(
                    activity.getString(R.string.T0),
                    NumberUtils.removeInvalidZero(viewModel.productViewModel.productDetail.value?.minPurchaseAmount ?: "0") + " " + it.asset
                ))
                (findViewByTag("asset") as TextView?)?.text = it.asset
            }
        }
    }


    /**
     * While no detail has loaded this returns true, so validation and the max button use the
     * flexible quota by default.
     */
    private fun isFlexibleProduct(): Boolean = viewModel.productViewModel.productDetail.value?.isFlexible() ?: true

    private fun bindInputListeners() {
        binding.inputAmount.setOnNumChangedListener { input, cleanNum ->
            val valid = checkAmount(input, cleanNum)
            // Stored before the callback runs so the listener sees the new validity through
            // isInputValid().
            amountValid = valid
            inputChangedListener.invoke()
        }
        // Only the Done action is consumed, and it closes the keyboard; other actions return false
        // and keep their default handling.
        binding.inputAmount.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE
            if (handled) {
                KeyboardHelper.hideKeyboard(v)
            }
            handled
        }

        // 注册键盘监听
        keyboardWatcher.registerListener(activity) { height ->
            if (height <= 0) { //收起键盘才去获取预览收益
                // The preview is requested only for flexible products, with whatever clean amount
                // the field holds when the keyboard height drops to zero or below.
                viewModel.productViewModel.productDetail.value?.let {
                    if (it.isFlexible()) {
                        viewModel.flexiblePreview(binding.inputAmount.getCleanNum()) //调用预览接口
                    }
                }
            }
        }
    }


    /**
     * Checks run in order: empty input, free balance, minimum purchase, then remaining quota; the
     * first failure shows its message and returns false. When the spot balance has not loaded,
     * every limit check is skipped and the amount is accepted.
     */
    private fun checkAmount(input: String, cleanNum: String): Boolean {
        if (input.isEmpty()) {
            // Marks the amount as zero for other views; this method never sets it back to false.
            viewModel.productViewModel.setIsZero(true)
            binding.inputAmount.hideError()
            return false
        }
        viewModel.productViewModel.spotAsset.value?.let {
            //用户输入的金额>可用余额
            if (BigDecimal(cleanNum) > BigDecimal(it.free)) {
                binding.inputAmount.showError(activity.getString(R.string.U))
                return false
            }
            //用户输入的金额<最小申购量
            viewModel.productViewModel.productDetail.value?.let { detail ->
                if (BigDecimal(cleanNum) < BigDecimal(detail.minPurchaseAmount)) {
                    binding.inputAmount.showError(String.format(activity.getString(R.string.V), DateFormatter.formatAmount(detail.minPurchaseAmount)))
                    return false
                }
            }
            if (isFlexibleProduct()) {//活期
                //用户输入的金额大于剩余可申购额度
                val leftQuota: String = viewModel.productViewModel.flexibleQuota.value?.let { quota ->
                    if (BigDecimal(it.free) > BigDecimal(quota.leftQuota)) {
                        quota.leftQuota
                    } else {
                        it.free
                    }
                } ?: it.free

                if (BigDecimal(cleanNum) > BigDecimal(leftQuota)) {
                    binding.inputAmount.showError(String.format(activity.getString(R.string.W), DateFormatter.formatAmount(leftQuota)))
                    return false
                }

            } else {//定期
                //用户输入的金额大于个人可申购的剩余额度
                val userLeftQuota: String = viewModel.productViewModel.lockedQuota.value?.let { quota ->
                    if (BigDecimal(it.free) > BigDecimal(quota.userLeftQuota)) {
                        quota.userLeftQuota
                    } else {
                        it.free
                    }
                } ?: it.free

                if (BigDecimal(cleanNum) > BigDecimal(userLeftQuota)) {
                    binding.inputAmount.showError(String.format(activity.getString(R.string.W), DateFormatter.formatAmount(userLeftQuota)))
                    return false
                }

            }
        }
        // Also reached when no spot balance is known, because the checks above are then skipped.
        binding.inputAmount.hideError()
        return true
    }


    /**
     * 输入最大金额
     */
    private fun fillMaxAmount() {
        // Nothing is filled if the spot balance or the matching quota has not loaded; the value is
        // the smaller of free balance and remaining quota, formatted to 8 decimals with FLOOR so
        // it is never rounded above that value.
        viewModel.productViewModel.spotAsset.value?.let {
            if (isFlexibleProduct()) {
                viewModel.productViewModel.flexibleQuota.value?.let { quota ->
                    val leftQuota: String = if (BigDecimal(it.free) > BigDecimal(quota.leftQuota)) {
                        quota.leftQuota
                    } else {
                        it.free
                    }
                    val formatPrecision = NumberUtils.formatPrecision(leftQuota, 8, 0, RoundingMode.FLOOR)
                    binding.inputAmount.setTextWithoutFormat(formatPrecision)
                    // The flexible branch moves the cursor to the end and requests the preview at
                    // once, since the keyboard may not be open to trigger it; the locked branch
                    // does neither.
                    binding.inputAmount.setSelection(binding.inputAmount.getText().length)
                    viewModel.flexiblePreview(binding.inputAmount.getCleanNum()) //调用预览接口
                }

            } else {
                viewModel.productViewModel.lockedQuota.value?.let { quota ->
                    val userLeftQuota: String = if (BigDecimal(it.free) > BigDecimal(quota.userLeftQuota)) {
                        quota.userLeftQuota
                    } else {
                        it.free
                    }
                    val formatPrecision = NumberUtils.formatPrecision(userLeftQuota, 8, 0, RoundingMode.FLOOR)
                    binding.inputAmount.setTextWithoutFormat(formatPrecision)
                }
            }
        }
    }


    /**
     * Both observers are bound to the activity's lifecycle.
     */
    private fun observeData() {
        // 监听定期额度
        viewModel.productViewModel.lockedQuota.observe(activity) { quota ->

            binding.apply {
                // Available shows the user's remaining locked quota; total shows
                // maxPurchaseAmountPerUser from the current detail, or "0" when none has loaded.
                tvAvailableQuotaValue.text = DateFormatter.formatAmount(quota.userLeftQuota) + " " + viewModel.productViewModel.product.value?.asset
                tvTotalQuotaValue.text = DateFormatter.formatAmount(viewModel.productViewModel.productDetail.value?.maxPurchaseAmountPerUser ?: "0") + " " + viewModel.productViewModel.product.value?.asset

            }
        }

        viewModel.productViewModel.spotAsset.observe(activity) {
            binding.tvAvailableBalanceValue.text = DateFormatter.formatAmount(it.free) + " " + it.asset
        }

    }

    /**
     * Call when the screen is torn down, pairing with the registration made in bindInputListeners.
     */
    fun unregisterKeyboardListener() {
        keyboardWatcher.unregisterListener(activity)
    }

}
