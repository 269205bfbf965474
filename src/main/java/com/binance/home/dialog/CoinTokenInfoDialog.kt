/*
 * Shows up to three sections of coin token tags in a wrap-content dialog, one section for each
 * tokenGroups key 1, 2 and 3. Set tokenGroups before the view is created, because onViewCreated
 * reads it only then. Each non-empty group shows its section and fills its flexbox with tags
 * styled by bindTokenView. An empty or missing group hides its section. Tapping a tag passes the
 * token's android link to openUrl, and the OK button dismisses the dialog.
 */
package com.binance.home.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.binance.home.R
import com.binance.home.databinding.KlineDialogCoinTokensBinding
import com.binance.home.repo.entity.CoinToken
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import app.ui.ext.hide
import app.ui.ext.show

class CoinTokenInfoDialog : NuiBaseDialogFragment2() {
    /**
     * Assigned in onCreateCustomView. Being lateinit, any access before then throws.
     */
    lateinit var binding: KlineDialogCoinTokensBinding

    // Keys: 1 = token info, 2 = fee promotions, 3 = trade
    var tokenGroups: Map<Int, List<CoinToken>> = HashMap()
    /**
     * Built on first use from dimension resources, so the fragment must be attached by then. Only
     * the end and bottom margins are set, which space tags apart within a row and between wrapped
     * rows.
     */
    private val flexParams: FlexboxLayout.LayoutParams by lazy {
        FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0, 0,
                resources.getDimension(R.dimen.tagMarginEnd).toInt(),
                resources.getDimension(R.dimen.tagMarginBottom).toInt()
            )
        }
    }

    /**
     * Set at construction, before any view exists.
     */
    init {
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setUseShowAndHideMode(true)
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = KlineDialogCoinTokensBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Direction and wrap are set before any tag is added, so tags flow in rows and wrap onto
        // new lines.
        setupFlexContainers()

        binding.btnOk.clickWithTrigger {
            dismissAllowingStateLoss()
        }
        // A missing key (null) and an empty list both take the else branch and hide the section.
        if (!tokenGroups[1].isNullOrEmpty()) {
            binding.lnlyTokenInfo.show()
            // Clears earlier tags so the section holds only the current list's tags.
            binding.flexTokenInfo.removeAllViews()
            tokenGroups[1]?.forEach { token ->
                val tagView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_coin_token_tag, null)
                // A click handler is attached to every tag. openUrl ignores a null or empty link,
                // so tapping a tag without a link does nothing.
                tagView.clickWithTrigger() {
                    openUrl(token.android)
                }
                // The tag was inflated with a null parent, so its layout params come from this
                // call rather than from its layout root.
                binding.flexTokenInfo.addView(
                    bindTokenView(tagView, token),
                    getFlexLayoutParams()
                )
            }
        } else {
            binding.lnlyTokenInfo.hide()
        }

        // Same steps as group 1, applied to the fee promotion section.
        if (!tokenGroups[2].isNullOrEmpty()) {
            binding.lnlyFeePromos.show()
            binding.flexFeePromos.removeAllViews()
            tokenGroups[2]?.forEach { token ->
                val tagView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_coin_token_tag, null)
                tagView.clickWithTrigger() {
                    openUrl(token.android)
                }
                binding.flexFeePromos.addView(
                    bindTokenView(tagView, token),
                    getFlexLayoutParams()
                )
            }
        } else {
            binding.lnlyFeePromos.hide()
        }

        // Same steps again, for the trade section.
        if (!tokenGroups[3].isNullOrEmpty()) {
            binding.lnlyTrade.show()
            binding.flexTrade.removeAllViews()
            tokenGroups[3]?.forEach { token ->
                val tagView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_coin_token_tag, null)
                tagView.clickWithTrigger() {
                    openUrl(token.android)
                }
                binding.flexTrade.addView(
                    bindTokenView(tagView, token),
                    getFlexLayoutParams()
                )
            }
        } else {
            binding.lnlyTrade.hide()
        }
    }

    /**
     * Styles a freshly inflated tag with a rounded rectangle background in a fixed translucent
     * color and the tag text. The link arrow is shown only when the token has a link. Returns the
     * same view, ready for addView.
     */
    private fun bindTokenView(
        view: View,
        coinToken: CoinToken
    ): View {
        val bgShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = requireContext().getDimenRes(R.dimen.tagCornerRadius)
            setColor(Color.parseColor("#1A2EBD85"))
        }

        val tvTag = view.findViewById<TextView>(R.id.tv_tag)
        val ivEnter = view.findViewById<ImageView>(R.id.iv_enter)
        // Uses the same non-empty test as openUrl, so the arrow appears exactly when a tap will
        // open a link.
        ivEnter.visibility =
            if (coinToken.android?.isNotEmpty() == true) View.VISIBLE else View.GONE

        view.background = bgShape

        ivEnter.setImageResource(R.drawable.ic_token_link)
        tvTag.setTextColor(requireContext().getColorRes(R.color.tagTextColor))
        tvTag.text = coinToken.tag

        return view
    }

    /**
     * Returns the one lazily built params instance for every tag in every section.
     */
    private fun getFlexLayoutParams(): FlexboxLayout.LayoutParams {
        return flexParams
    }

    private fun setupFlexContainers() {
        binding.flexTokenInfo.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        binding.flexFeePromos.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.flexTrade.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    /**
     * Does nothing for a null or empty url; otherwise asks the system to view the parsed URI.
     */
    private fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the target screen start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
