/*
 * Fills the deposit screen for one network and address: labels, tips, minimum amount and
 * confirmation counts, plus a QR code of the address that carries the asset logo when the logo
 * loads. It also handles copying the address or memo, saving the QR image, an animated details
 * panel, and subscribing to a reminder while deposits are suspended. Construction runs initViews,
 * bindClickListeners and observeReminderState in that order, so qrSize is already set when
 * bindDepositAddress is called. qrBitmap is shared by showQrCode, saveQrcode and recycleQrBitmap,
 * and fileName is written by bindDepositAddress and read by saveQrcode.
 */
package com.cloud.crypto.v2.view.component

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoV2LayoutDepositContentBinding
import com.cloud.crypto.model.dto.DepositAddressDto
import com.cloud.crypto.v2.view.dialog.SetReminderDialogFragment
import com.cloud.crypto.v2.viewmodel.CryptoDepositV2ViewModel
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import viewext.gone
import viewext.invisible
import com.cloud.lib.common.ext.showToast
import com.velnenor.android.uikit.ext.visible
import com.cloud.lib.common.qrcode.encode.EncodingUtils
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.PermissionsHelper
import com.x.library.utils.Utils
import com.cloud.lib.datacenter.asset.AssetService
import com.cloud.wallet.api.dto.CapitalNetwork

@SuppressLint("SetTextI18n")
class DepositContentView(
    private val activity: BaseActivity,
    private val binding: CryptoV2LayoutDepositContentBinding,
    private val asset: String,
    private val viewModel: CryptoDepositV2ViewModel,
    private val networkSwitchClick: () -> Unit
) {

    /**
     * Read once at construction and formatted with a single argument, the network's asset.
     */
    private val tipFormat: String = activity.getString(R.string.deposit_tip)
    /**
     * Fallback size in pixels, replaced from R.dimen.qrCodeSize in initViews.
     */
    private var qrSize: Int = 540
    /**
     * Holds the last QR code built by showQrCode; it is null before the first build and after
     * recycleQrBitmap.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Holds a format pattern with one %s placeholder, which saveQrcode fills with a timestamp when
     * it saves.
     */
    private var fileName = ""
    /**
     * Starts false, so the first tap on llMoreDetails expands the panel.
     */
    private var moreDetailsExpanded = false

    /**
     * Sets fileName first, so a later save uses the name of the network bound most recently.
     */
    fun bindDepositAddress(network: CapitalNetwork, address: DepositAddressDto) {
        fileName = buildFileName(network.asset, network.network)
        // invisible() keeps the view's space in the layout while a new QR code is built, and
        // showQrCode makes it visible again.
        binding.ivQrcode.invisible()
        showQrCode(address.address, network.asset)
        binding.tvDepositTip.text = String.format(tipFormat, network.asset)
        with(binding.layoutNetworkInfo) {
            tvNetworkValue.text = network.networkName
            // The special-tip group is shown only when the network has non-empty tips; otherwise
            // it is gone.
            if (network.specialTips.isNotEmpty()) {
                groupNetworkSpecialTip.visible()
                tvNetworkSpecialTip.text = network.specialTips
            } else {
                groupNetworkSpecialTip.gone()
            }
            // Replaces the label that initViews built from the constructor's asset with the bound
            // network's asset.
            tvAddressLabel.text = String.format(activity.getString(R.string.deposit_address_label), network.asset)
            tvAddressValue.text = address.address
            ivAddressCopy.visible()
            if (address.addressTag.isNotEmpty()) {
                groupMemo.visible()
                tvMemoValue.text = address.addressTag
            } else {
                groupMemo.gone()
            }
        }
        // For example, minimumDepositAmount 0.01 on asset BTC gives "> 0.01 BTC".
        binding.tvMinDepositValue.text = "> ${address.minimumDepositAmount} ${network.asset}"
        binding.tvArrivalValue.text = String.format(activity.getString(R.string.deposit_confirm_times), network.confirmTimes)
        // A lockConfirmTimes of 0 hides the lock row; any other value is shown through the same
        // confirm-times format as the arrival row.
        if (network.lockConfirmTimes == 0) {
            binding.groupLock.gone()
        } else {
            binding.groupLock.visible()
            binding.tvLockValue.text = String.format(activity.getString(R.string.deposit_confirm_times), network.lockConfirmTimes)
        }
    }

    private fun showQrCode(content: String, asset: String) {
        val logoUrl = AssetService.findLogo(asset)
        if (logoUrl.isNotEmpty()) {
            GlideUtils.loadBitmap(activity, logoUrl, { _: Drawable? ->
                qrBitmap = EncodingUtils.createQRCode(content, qrSize, qrSize)
                binding.ivQrcode.setImageBitmap(qrBitmap)
            }, { logo: Bitmap, _: Transition<in Bitmap>? ->
                qrBitmap = EncodingUtils.createQRCode(content, qrSize, qrSize, logo)
                binding.ivQrcode.setImageBitmap(qrBitmap)
            })
        } else {
            qrBitmap = EncodingUtils.createQRCode(content, qrSize, qrSize)
            binding.ivQrcode.setImageBitmap(qrBitmap)
        }
        binding.ivQrcode.visible()
    }

    /**
     * For example, asset "USDT" and network "TRX" give "USDT_TRX_deposit_address_%s.png".
     */
    private fun buildFileName(asset: String, network: String): String = "${asset}_$network${"_deposit_address_%s.png"}"

    /**
     * The save happens only inside the permission callback. If no QR code has been built, nothing
     * is saved and no toast is shown. Exceptions thrown during this call are caught and printed.
     */
    private fun saveQrcode() {
        try {
            PermissionsHelper.readAndWriteNew(activity) {
                qrBitmap?.let { qrBitmap ->
                    val name = String.format(fileName, System.currentTimeMillis())
                    Utils.getInstance().saveBitmap(activity, name, qrBitmap)
                    activity.showToast(R.string.save_qrcode_success)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        with(binding.layoutNetworkInfo) {
            ivNetworkSwitch.clickWithTrigger {
                networkSwitchClick.invoke()
            }
            ivAddressCopy.clickWithTrigger {
                CopyUtils.copy(activity, tvAddressValue.text)
            }
            ivMemoCopy.clickWithTrigger {
                CopyUtils.copy(activity, tvMemoValue.text)
            }
        }
        // The flag and the arrow icon change before the animation starts, so they show the target
        // state, not the current one.
        binding.llMoreDetails.clickWithTrigger {
            if (moreDetailsExpanded) {
                moreDetailsExpanded = false
                binding.ivMoreDetails.setImageResource(R.drawable.ic_more_details_collapsed)
                animateDetailsCollapse()
            } else {
                moreDetailsExpanded = true
                binding.ivMoreDetails.setImageResource(R.drawable.ic_more_details_expanded)
                animateDetailsExpand()
            }
        }
        // 点击无操作
        binding.layoutNetworkSuspended.tvSuspendedAction.clickWithTrigger { }
        binding.btnSaveQrcode.clickWithTrigger {
            saveQrcode()
        }
        binding.btnSubscribeReminder.clickWithTrigger {
            showSetReminderDialog()
        }
    }

    /**
     * The network is read once to fill the dialog. It is read again at confirm time, so the
     * reminder uses the network current at that moment, and a null network adds nothing.
     */
    private fun showSetReminderDialog() {
        val network = viewModel.stateHolder.network.value
        SetReminderDialogFragment.newInstance(
            true,
            network,
            confirmClick = {
                val network = viewModel.stateHolder.network.value
                if (network != null) {
                    viewModel.addReminder(network.asset, network.network)
                }
            }
        ).showDialog(activity.supportFragmentManager, "SetReminderDialogFragment")
    }

    /**
     * Observed with the activity as lifecycle owner. Only a true result shows the toast and turns
     * the button inactive; false changes nothing.
     */
    private fun observeReminderState() {
        viewModel.stateHolder.result.observe(activity) { hasReminder ->
            if (hasReminder) {
                activity.showToast(R.string.reminder_subscribed_toast)
                // 已订阅充值提醒，此时需要禁止再订阅
                binding.btnSubscribeReminder.setInactive(true)
                binding.btnSubscribeReminder.text = activity.getString(R.string.reminder_subscribed)
            }
        }
    }

    /**
     * initViews must run first, because it sets the real qrSize that showQrCode uses.
     */
    init {
        initViews()
        bindClickListeners()
        observeReminderState()
    }

    private fun initViews() {
        // Replaces the 540 px fallback with the dimension resource.
        qrSize = activity.getDimenPxRes(R.dimen.qrCodeSize)
        // This label stays until bindDepositAddress rewrites it with the network's asset.
        binding.layoutNetworkInfo.tvAddressLabel.text = String.format(activity.getString(R.string.deposit_address_label), asset)
    }

    /**
     * Slides llMoreDetailsAnim from above to rest, starting at minus the content height plus the
     * offset. For example, a measured height of 300 and an offset of 24 animate from -324 to 0.
     * Clicks on llMoreDetails are off while the animation runs, so taps cannot flip the flag
     * mid-animation.
     */
    private fun animateDetailsExpand() {
        val clHeight = binding.clMoreDetailsContent.measuredHeight + activity.getDimenPxRes(R.dimen.moreDetailsOffset)
        val anim = ObjectAnimator.ofFloat(binding.llMoreDetailsAnim, "translationY", -(1f * clHeight), 0f)
        anim.setDuration(200)
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.llMoreDetails.isClickable = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.llMoreDetails.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.llMoreDetails.isClickable = true
            }
        })
        anim.start()
    }

    /**
     * Mirrors the expand animation, from 0 to minus the height plus the offset, with the same
     * click blocking.
     */
    private fun animateDetailsCollapse() {
        val clHeight = binding.clMoreDetailsContent.measuredHeight + activity.getDimenPxRes(R.dimen.moreDetailsOffset)
        val anim = ObjectAnimator.ofFloat(binding.llMoreDetailsAnim, "translationY", 0f, -(1f * clHeight))
        anim.setDuration(200)
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.llMoreDetails.isClickable = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.llMoreDetails.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.llMoreDetails.isClickable = true
            }
        })
        anim.start()
    }

    /**
     * 根据是否暂停充值切换界面
     */
    @SuppressLint("SetTextI18n")
    fun updateSuspendedState(
        isShow: Boolean, networkName: String, maintenanceMsg: String,
        hasSubscribedReminder: Boolean = false
    ) {
        // In the suspended state the QR code, tip, copy icon, details and save button are hidden,
        // the address shows "--", and the reminder button is shown.
        if (isShow) {
            binding.layoutNetworkInfo.tvNetworkValue.text = networkName
            binding.ivQrcode.gone()
            binding.tvDepositTip.gone()
            binding.layoutNetworkInfo.ivAddressCopy.gone()
            binding.layoutNetworkInfo.tvAddressValue.text = "--"
            binding.clMoreDetailsContent.gone()
            binding.layoutNetworkSuspended.root.visible()
            binding.btnSaveQrcode.gone()
            binding.btnSubscribeReminder.visible()
            // hasSubscribedReminder defaults to false, so callers that omit it get an active
            // subscribe button.
            if (!hasSubscribedReminder) {
                binding.btnSubscribeReminder.setInactive(false)
                binding.btnSubscribeReminder.text = activity.getString(R.string.subscribe_reminder)
            } else {
                binding.btnSubscribeReminder.setInactive(true)
                binding.btnSubscribeReminder.text = activity.getString(R.string.reminder_subscribed)
            }
        } else {
            // This branch hides the suspended layout and the reminder button again. The address
            // text is not rewritten here; bindDepositAddress sets it.
            binding.ivQrcode.visible()
            binding.tvDepositTip.visible()
            binding.layoutNetworkInfo.ivAddressCopy.visible()
            binding.clMoreDetailsContent.visible()
            binding.layoutNetworkSuspended.root.gone()
            binding.btnSaveQrcode.visible()
            binding.btnSubscribeReminder.gone()
        }
    }

    /**
     * Recycles and clears qrBitmap only when it exists and is not already recycled. After this,
     * saveQrcode saves nothing until a new code is built.
     */
    fun recycleQrBitmap() {
        qrBitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
                qrBitmap = null
            }
        }
    }
}
