/*
 * Shows a notice that cannot be closed by touching outside, with a highlighted help link in its
 * body. The continue button shows a loading indicator and posts a confirmation, and
 * ConfirmCallback hides the indicator and closes the dialog on success.
 */
package com.binance.common.library.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.binance.common.library.R
import com.binance.common.library.base.simple.BaseSimpleDialogFragment
import com.binance.common.library.databinding.DialogSiteBinding
import com.x.library.httputils.HttpClient
import com.x.library.web.WebActivity
import ui.LoadingDialog
import com.cloud.lib.uikit.ext.onDebouncedClick

/**
 * 网站模式提示
 * **/
class SiteDialog : BaseSimpleDialogFragment<DialogSiteBinding>() {

    var title = ""
    var message = ""
    var subtitle = ""

    /**
     * This is read only when the content text is tapped, so a caller may change it at any time
     * before then.
     */
    var helpUrl = "https://support.example/hc/tr/articles/4412000255373"

    /**
     * This is lazy so it is built on the first continue tap, once the fragment has a context. It
     * is internal so ConfirmCallback can dismiss it.
     */
    internal val progressDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_site
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        width = requireContext().resources.getDimension(R.dimen.dialogWidth).toInt()

        setupContent()
    }

    private fun setupContent() {
        val color = requireContext().resources.getColor(R.color.highlight)
        val content = requireContext().getString(R.string.site_dialog_content)
        val spannableString = SpannableString(
            content
        )
        val helpContent = requireContext().getString(R.string.site_dialog_link);
        // The link text must appear inside the content string in every translation. Otherwise
        // indexOf returns -1 and setSpan rejects the negative start.
        val start = content.indexOf(helpContent)
        val end = start + requireContext().getString(R.string.site_dialog_link).length
        spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannableString
        // The whole text view is the click target, not only the highlighted span.
        binding.tvContent.onDebouncedClick {
            WebActivity.startWebActivity(context,helpUrl,helpUrl)
        }
        binding.tvContinue.onDebouncedClick {
            progressDialog.show()
            submitProtocolConfirm()
        }
    }

    /**
     * The body is an empty map, and ConfirmCallback handles all of the response.
     */
    fun submitProtocolConfirm() {
        val param = hashMapOf<String,Any>()
        HttpClient.getInstance()
            .addPostJSONObjectCallback(ConfirmCallback(param,this))
    }

    companion object
}
