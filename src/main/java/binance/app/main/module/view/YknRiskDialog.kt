/*
 * Shows a non-cancelable consent dialog whose text carries a clickable link, and records the
 * user's choice through MainRepo. The agree button stays inactive until the checkbox is ticked.
 * Either button commits a RiskConsentCommit, shows any failure message as a toast, then dismisses
 * the dialog. Choosing disagree also logs the user out afterwards.
 */
package binance.app.main.module.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import binance.app.main.module.R
import binance.app.main.module.entity.RiskConsentCommit
import binance.app.main.module.repo.MainRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.uikit.button.NuiButton
import com.cloud.lib.uikit.dialog.NuiCustomDialogFragment
import com.cloud.lib.uikit.selection.NuiImgCheckBox
import kotlinx.coroutines.launch

class YknRiskDialog : NuiCustomDialogFragment() {

    companion object {}

    override fun onCreateCustomView(container: FrameLayout): View {
        return layoutInflater.inflate(R.layout.l, null)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        // Outside touches and back are both blocked, so in this code the dialog is closed through
        // the two buttons.
        canceledOnTouchOutside = false
        this.setCancelable(false)

        // 声明区
        val tvDialogCtx = rootView.findViewById<TextView>(R.id.w1)
        val cbAgree = rootView.findViewById<NuiImgCheckBox>(R.id.K)
        val tvAgree = rootView.findViewById<NuiButton>(R.id.G)
        val tvDisagree = rootView.findViewById<NuiButton>(R.id.J)

        // 带有链接的文案处理
        TextSpanUtils.setColorSpanText(
            requireContext(), tvDialogCtx, getString(R.string.v),
            listOf(
                { openUrl("http://exchange.example/en/ykn-agreement") }),
            R.color.d
        )

        // 默认未勾选
        cbAgree.isChecked = false
        // 默认置灰
        tvAgree.setInactive(true)
        // The agree button's inactive state mirrors the checkbox: ticking enables it, unticking
        // greys it again.
        cbAgree.setOnCheckedChangeListener { _, isChecked ->
            tvAgree.setInactive(!isChecked)
        }

        // 同意风险检测
        tvAgree.clickWithTrigger {
            // Clicks on the greyed-out button are ignored, so no consent is sent before the box is
            // ticked.
            if (tvAgree.isInactive()) {
                return@clickWithTrigger
            }
            lifecycleScope.launch {
                val repo = MainRepo
                val request = RiskConsentCommit(1, true, cbAgree.isChecked)

                repo.commitConsent(request).onFailure { _, msg ->
                    context?.showToast(msg ?: "")
                }
                // Dismissal happens after the commit finishes, whether it succeeded or failed.
                dismissDialog()
            }
        }

        // 不同意风险检测
        tvDisagree.clickWithTrigger {
            lifecycleScope.launch {
                val repo = MainRepo
                val request = RiskConsentCommit(1, false, cbAgree.isChecked)

                repo.commitConsent(request).onFailure { _, msg ->
                    context?.showToast(msg ?: "")
                }

                dismissDialog()
                // Logout runs after dismissal and regardless of whether the refusal was recorded.
                UserManager.getInstance().logout()
            }
        }
    }
}
