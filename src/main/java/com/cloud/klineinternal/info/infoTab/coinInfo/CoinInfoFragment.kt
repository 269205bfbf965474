/*
 * Shows a coin's profile (rank, market cap, dominance, supplies, issue data, all-time high and
 * low, description and links) from the InfoTabViewModel's symbolInfo. bindInfo is the single
 * renderer: it shows or hides each row by whether its field is empty and converts USD amounts
 * using the latest CurrencyRate. It reruns whenever either the symbol info or a non-empty currency
 * rate arrives, so both observers feed the same method and the shared currencyRate field. initView
 * reads the base asset, sets up the terms warning and the logo, and wires every row label to one
 * explanatory bottom dialog. A one-shot pre-draw listener decides after layout whether the
 * description needs a "view more" toggle, and onRelease detaches it.
 */
package com.cloud.klineinternal.info.infoTab.coinInfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import com.cloud.kline.R
import com.cloud.kline.databinding.KlineInternalCoinInfoFragmentBinding
import com.cloud.klineinternal.info.InfoTabViewModel
import com.cloud.klineinternal.info.infoTab.dialog.BottomCoinInfoDialog
import com.cloud.klineinternal.model.SymbolInfo
import com.cloud.klineinternal.util.CurrencyRateUtil
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKlineTracker
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.CurrencyRate
import com.cloud.lib.common.utils.CurrencyUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.utils.bignumber.BigNumberFormatUtils
import com.cloud.lib.common.utils.bignumber.NumberParser
import com.cloud.lib.common.utils.bignumber.toLongSafely
import com.cloud.lib.common.widget.ClickLinkMovementMethod
import com.cloud.lib.datacenter.asset.AssetService
import com.x.library.web.WebActivity

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import viewext.gone
import com.cloud.lib.uikit.ext.showSafely
import com.velnenor.android.uikit.ext.visible

/**
 * Shares the InfoTabViewModel passed in through the constructor; its symbolInfo LiveData is the
 * source of every bound value.
 */
class CoinInfoFragment(private val infoTabViewModel: InfoTabViewModel) :
    BaseBindingFragment<KlineInternalCoinInfoFragmentBinding>() {
    private var baseAsset = ""
    /**
     * Replaced whole by each non-empty update from CurrencyRateUtil; read by bindInfo and usd2Fiat
     * for rates, symbols and the user's chosen currency code.
     */
    private var currencyRate: CurrencyRate = CurrencyRate()
    /**
     * Code treated as the base of the USD-denominated fields; comparing currencyRate.currency with
     * it decides whether a second "≈" line in the user's currency is shown.
     */
    private val defaultCurrency = "USD"

    /**
     * Computed once, on the first tap of the terms link.
     */
    private val termsUrl: String by lazy { RiskAgreementUrl() }

    private val hideWarningKey = "HIDE_WARNING"

    // 用户协议、风险提示
    private fun setupWarnTips() {
        try {
            // The Toko site uses its own prefix and link strings; the other sites share the
            // default pair.
            val warnTips = if (AppProfile.Site.Toko == AppProfile.site) {
                getString(R.string.kline_warn_tips_prefix_site) + " " + getString(R.string.kline_terms_link_site)
            } else {
                getString(R.string.kline_warn_tips_prefix) + " " + getString(R.string.kline_terms_link)
            }
            // The link text must be the same string that ends warnTips, because its position in
            // warnTips is found by search below.
            val riskContentStyle = if (AppProfile.Site.Toko == AppProfile.site) {
                getString(R.string.kline_terms_link_site)
            } else {
                getString(R.string.kline_terms_link)
            }

            val spannableString1 = SpannableString(warnTips)
            // If the link text is not found, indexOf gives -1, setSpan throws and the catch below
            // leaves the warning text unset.
            val riskStartIndex =
                warnTips.indexOf(riskContentStyle)
            val riskEndIndex =
                riskStartIndex + riskContentStyle.length

            // Inclusive-exclusive means text inserted at the span's start joins the link while
            // text appended after its end does not.
            spannableString1.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.startWebActivity(
                            requireContext(),
                            termsUrl,
                            riskContentStyle
                        )
                        TrKlineTracker.trackKlineInfoTermsClick()
                    }
                    // Draws the link without an underline and in the linkText colour instead of
                    // the default link style.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(requireContext(), R.color.linkText)
                    }
                },
                riskStartIndex,
                riskEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.warnTipsTv.text = spannableString1
            // A TextView only passes taps to a ClickableSpan through a movement method, so without
            // this line the link would not respond.
            binding.warnTipsTv.movementMethod = ClickLinkMovementMethod
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW; a malformed URI or a missing handler is
     * swallowed, so a failed tap does nothing.
     */
    private fun openUrl(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Tells a browser which app sent the link, so it can reuse one window for links from
            // this app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
            context.startActivity(intent)
        } catch (e: Exception) {
            // 无法打开链接时忽略
        }
    }

    // 简介超过 10 行时才显示"查看更多"
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        // Removes itself first so the line count is checked once per bindInfo pass, not on every
        // frame.
        removePreDrawListener()
        with(binding) {
            // lineCount is only valid after layout, which is why this check runs in a pre-draw
            // callback rather than right after setting the text.
            if (tvIntroValue.lineCount > 10) {
                tvIntroViewMore.visible()
            } else {
                tvIntroViewMore.gone()
            }
        }
        // Returning false cancels this draw pass, so the frame is redrawn with the toggle's new
        // visibility instead of flashing the old one.
        false
    }

    /**
     * Also called from onRelease so the listener cannot fire against a released binding.
     */
    private fun removePreDrawListener() {
        binding.tvIntroValue.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    private fun showInfoDialog() {
        BottomCoinInfoDialog().showSafely(childFragmentManager, "")
    }

    @SuppressLint("SetTextI18n")
    private fun bindInfo(info: SymbolInfo) {
        with(binding) {
            // Any exception, such as a non-numeric dominance or issue date, stops binding at that
            // row; rows after it keep their previous state.
            runCatching {
                ivVi.setImageResource(if (AppProfile.Site.Toko == AppProfile.site) R.drawable.bg_verified_icon_alt else R.drawable.bg_verified_icon)
                tvFullName.text = info.symbol

                // rank
                if (info.rank.isNullOrEmpty()) {
                    //没有值 则不展示
                    tvRank.gone()
                    tvRankValue.gone()
                } else {
                    tvRank.visible()
                    tvRankValue.visible()
                    // The rank text is only set while the fragment has a context; when detached,
                    // the row is shown without updated text.
                    context?.let {
                        tvRankValue.text = it.getString(R.string.kline_rank_format, info.rank)
                    }
                }

                // 市值和市值（包含法币）
                if (info.marketCap.isNullOrEmpty()) {
                    tvMarketCap.gone()
                    tvMarketCapValue.gone()
                    tvMarketCapEstimateValue.gone()
                } else {
                    tvMarketCap.visible()
                    tvMarketCapValue.visible()
                    tvMarketCapEstimateValue.visible()
                }
                if (!info.marketCap.isNullOrEmpty()) {
                    val usdAmount: Double = NumberParser.parseDouble(info.marketCap ?: "")
                    // A missing rate entry gives 0.0, so the shown market cap becomes zero; e.g.
                    // marketCap "1000" with rates["USD"] = 1.0 gives 1000.0 before formatting.
                    val usdToCurrencyRate: Double = currencyRate.rates[defaultCurrency] ?: 0.0
                    val usdPrice = usdAmount * usdToCurrencyRate
                    val usdAmountFormat = BigNumberFormatUtils.formatNumbersWithStrip(
                        usdPrice.toString()
                    )
                    val usdSignStr = currencyRate.symbols[defaultCurrency]

                    // A null symbol counts as length 0; symbols of one or two characters are
                    // joined directly to the number, longer ones are separated by a space.
                    val usdPriceStr =
                        if ((if (usdSignStr != null) usdSignStr.length else 0) > 2) { // 判断符号时文字还是图片
                            "$usdSignStr $usdAmountFormat"
                        } else {
                            "$usdSignStr$usdAmountFormat"
                        }

                    if (currencyRate.currency == defaultCurrency) { // 判断用户设置时都已法币还是USD
                        tvMarketCapEstimateValue.gone()
                        tvMarketCapValue.text = usdPriceStr
                    } else {
                        tvMarketCapEstimateValue.visible()
                        // Converts into the user's currency: e.g. marketCap "1000" with
                        // rates["EUR"] = 0.9 gives 900.0.
                        val usdAmount1: Double = NumberParser.parseDouble(info.marketCap ?: "")
                        val usdToCurrencyRate1: Double =
                            currencyRate.rates[currencyRate.currency] ?: 0.0
                        val userCurrencyPrice = usdAmount1 * usdToCurrencyRate1
                        val usdAmountFormat1 = BigNumberFormatUtils.formatNumbersWithStrip(
                            userCurrencyPrice.toString()
                        )
                        val userSignStr = currencyRate.symbols[currencyRate.currency]

                        val userPriceStr =
                            if ((if (userSignStr != null) userSignStr.length else 0) > 2) { // 判断符号时文字还是图片
                                "$userSignStr $usdAmountFormat1"
                            } else {
                                "$userSignStr$usdAmountFormat1"
                            }
                        // The main line keeps the USD figure and the estimate line carries the
                        // user-currency figure prefixed with "≈".
                        tvMarketCapValue.text = usdPriceStr
                        tvMarketCapEstimateValue.text = "≈ $userPriceStr"
                    }
                }

                // 市占率
                if (!info.dominance.isNullOrEmpty()) {
                    tvMarketDominance.visible()
                    tvMarketDominanceValue.visible()
                    // Rounds half-up to two decimals, e.g. "52.345" becomes "52.35%"; BigDecimal
                    // throws on a non-numeric string.
                    tvMarketDominanceValue.text = "${
                        BigDecimal(info.dominance).setScale(2, RoundingMode.HALF_UP).toString()
                    }%"
                } else {
                    tvMarketDominance.gone()
                    tvMarketDominanceValue.gone()
                }

                // 流通量
                if (info.circulatingSupply.isNullOrEmpty()) {
                    tvCirculationSupply.gone()
                    tvCirculationSupplyValue.gone()
                } else {
                    tvCirculationSupply.visible()
                    tvCirculationSupplyValue.visible()
                    // Supplies are suffixed with baseAsset, which is empty if no argument was
                    // passed.
                    tvCirculationSupplyValue.text = "${
                        BigNumberFormatUtils.formatNumbersWithStrip(
                            info.circulatingSupply
                        )
                    } $baseAsset"
                }

                // 最大供应
                if (info.maxSupply.isNullOrEmpty()) {
                    tvMaxSupply.gone()
                    tvMaxSupplyValue.gone()
                } else {
                    tvMaxSupply.visible()
                    tvMaxSupplyValue.visible()
                    tvMaxSupplyValue.text = "${
                        BigNumberFormatUtils.formatNumbersWithStrip(
                            info.maxSupply
                        )
                    } $baseAsset"
                }

                // 总供应量
                if (info.totalSupply.isNullOrEmpty()) {
                    tvTotalSupply.gone()
                    tvTotalSupplyValue.gone()
                } else {
                    tvTotalSupply.visible()
                    tvTotalSupplyValue.visible()
                    tvTotalSupplyValue.text = "${
                        BigNumberFormatUtils.formatNumbersWithStrip(
                            info.totalSupply
                        )
                    } $baseAsset"
                }

                // 发行日期
                if (info.issueDate.isNullOrEmpty()) {
                    tvIssueDate.gone()
                    tvIssueDateValue.gone()
                } else {
                    tvIssueDate.visible()
                    tvIssueDateValue.visible()
                    // The smart cast after the emptiness check allows toLong; a non-numeric date
                    // throws and ends binding here.
                    tvIssueDateValue.text =
                        TimeUtils.format(info.issueDate.toLong(), "yyyy-MM-dd")
                }

                // 发行价格
                if (info.issuePriceUsd.isNullOrEmpty()) {
                    tvIssuePrice.gone()
                    tvIssuePriceValue.gone()
                    tvIssuePriceEstimateValue.gone()
                } else {
                    tvIssuePrice.visible()
                    tvIssuePriceValue.visible()
                    tvIssuePriceEstimateValue.visible()
                    // Same split as market cap: a USD user sees one USD line, others see USD plus
                    // a "≈" line converted by usd2Fiat with their own currency.
                    if (currencyRate.currency == defaultCurrency) {
                        tvIssuePriceValue.text =
                            usd2Fiat(info.issuePriceUsd, defaultCurrency)
                        tvIssuePriceEstimateValue.gone()
                    } else {
                        tvIssuePriceValue.text =
                            usd2Fiat(info.issuePriceUsd, defaultCurrency).toString()
                        tvIssuePriceEstimateValue.visible()
                        tvIssuePriceEstimateValue.text =
                            "≈ ${(usd2Fiat(info.issuePriceUsd))}"
                    }
                }

                // 历史最高价
                if (info.allTimeHighPriceUsd.isNullOrEmpty()) {
                    groupAllTimeHigh.gone()
                } else {
                    groupAllTimeHigh.visible()
                    if (currencyRate.currency == defaultCurrency) {
                        tvAllTimeHighValue.text =
                            usd2Fiat(info.allTimeHighPriceUsd, defaultCurrency)
                        tvAllTimeHighEstimateValue.gone()
                    } else {
                        tvAllTimeHighValue.text =
                            usd2Fiat(info.allTimeHighPriceUsd, defaultCurrency).toString()
                        tvAllTimeHighEstimateValue.visible()
                        tvAllTimeHighEstimateValue.text =
                            "≈ ${usd2Fiat(info.allTimeHighPriceUsd)}"
                    }
                    // Only the date line is hidden when the date is missing; the price row stays
                    // visible.
                    if (info.allTimeHighDate.isNullOrEmpty()) {
                        tvAllTimeHighTime.gone()
                    } else {
                        tvAllTimeHighTime.visible()
                    }
                    tvAllTimeHighTime.text =
                        TimeUtils.format(info.allTimeHighDate.toLongSafely(), "yyyy-MM-dd")
                }

                // 历史最低价
                if (info.allTimeLowPriceUsd.isNullOrEmpty()) {
                    groupAllTimeLow.gone()
                } else {
                    groupAllTimeLow.visible()
                    if (currencyRate.currency == defaultCurrency) {
                        tvAllTimeLowValue.text =
                            usd2Fiat(info.allTimeLowPriceUsd, defaultCurrency)
                        tvAllTimeLowEstimateValue.gone()
                    } else {
                        tvAllTimeLowValue.text =
                            usd2Fiat(info.allTimeLowPriceUsd, defaultCurrency).toString()
                        tvAllTimeLowEstimateValue.visible()
                        tvAllTimeLowEstimateValue.text =
                            "≈ ${usd2Fiat(info.allTimeLowPriceUsd)}"
                    }
                    if (info.allTimeLowDate.isNullOrEmpty()) {
                        tvAllTimeLowTime.gone()
                    } else {
                        tvAllTimeLowTime.visible()
                    }
                    tvAllTimeLowTime.text =
                        TimeUtils.format(info.allTimeLowDate.toLongSafely(), "yyyy-MM-dd")
                }

                /**
                 * 官方网站
                 */
                if (!info.website.isNullOrEmpty()) {
                    // The listener is only attached when a website exists; otherwise the view
                    // keeps whatever click handler it already had.
                    tvCoinInfoOfficialWebsite.clickWithTrigger {
                        WebActivity.startWebActivity(
                            context, info.website, null
                        )
                        TrKlineTracker.trackKlineOfficailWebsiteClick()
                    }
                }

                /**
                 * 代币研报
                 */
                val whitePageUrl: String?
                val description =
                    info.details?.find {
                        it.language.equals(LanguageUtils.curLanguage.language, ignoreCase = true)
                    }
                if (description != null) {
                    tvIntroValue.text = description.description
                    whitePageUrl = description.whitePageUrl
                } else {
                    val hasOption = !info.details.isNullOrEmpty()
                    whitePageUrl = if (hasOption) {
                        // For Chinese, entries tagged "cn" are tried next; e.g. app language "zh"
                        // with details ["en", "cn"] has no direct match and picks "cn".
                        if (LanguageUtils.curLanguage.language == Locale.CHINESE.language) {
                            val hasCN =
                                info.details?.any { !it.language.isNullOrBlank() && it.language.equals("cn", ignoreCase = true) } == true
                            if (hasCN) {
                                tvIntroValue.text =
                                    info.details?.find { !it.language.isNullOrBlank() && it.language.equals("cn", ignoreCase = true) }?.description
                                info.details?.find { !it.language.isNullOrBlank() && it.language.equals("cn", ignoreCase = true) }?.whitePageUrl
                            } else {
                                // Without a "cn" entry, or for other languages, the "en" entry is
                                // used, then the last entry in the list.
                                tvIntroValue.text =
                                    info.details?.find { "en".equals(it.language, true) }?.description
                                        ?: info.details?.lastOrNull()?.description.toString()
                                info.details?.find { "en".equals(it.language, true) }?.whitePageUrl
                                    ?: info.details?.lastOrNull()?.whitePageUrl
                            }
                        } else {
                            tvIntroValue.text =
                                info.details?.find { "en".equals(it.language, true) }?.description
                                    ?: info.details?.lastOrNull()?.description.toString()
                            info.details?.find { "en".equals(it.language, true) }?.whitePageUrl
                                ?: info.details?.lastOrNull()?.whitePageUrl
                        }
                    } else {
                        null
                    }
                }
                // Like the website, the white paper tap is only wired when the chosen entry has a
                // URL.
                if (!whitePageUrl.isNullOrEmpty()) {
                    tvCoinInfoWhitePaper.clickWithTrigger {
                        WebActivity.startWebActivity(
                            context, whitePageUrl, null
                        )
                        TrKlineTracker.trackKlineWhitePaperClick()
                    }
                }

                /**
                 * 区块链浏览器
                 */
                val contract: String = runCatching {
                    // explorerUrls is a comma-separated list and the last item is used, e.g. "a,b"
                    // gives "b"; an empty string yields "" and no listener.
                    val explorerUrls =
                        info.explorerUrls.split(",")
                    if (explorerUrls.isNotEmpty()) {
                        explorerUrls.lastOrNull() ?: ""
                    } else {
                        info.explorerUrls
                    }

                }.getOrDefault("")
                if (contract.isNotEmpty()) {
                    tvCoinInfoBlockExplorer.clickWithTrigger {
                        openUrl(context, contract)
                    }
                }
                // Toggles between ten lines and unlimited, swapping the label between "view more"
                // and "view less".
                tvIntroViewMore.setOnClickListener { view ->
                    if (tvIntroValue.maxLines == Integer.MAX_VALUE) {
                        tvIntroValue.maxLines = 10
                        tvIntroViewMore.text = resources.getString(R.string.kline_view_more)
                    } else {
                        tvIntroValue.maxLines = Integer.MAX_VALUE
                        tvIntroViewMore.text = resources.getString(R.string.kline_view_less)
                    }
                }
                // Queues the line-count check for the next frame after the new description has
                // been laid out.
                tvIntroValue.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
            }
        }
    }

    /**
     * Returns null for a null amount or when the fragment is detached; a null currency falls back
     * to the user's chosen code.
     */
    private fun usd2Fiat(
        amount: String?,
        currency: String? = null,
    ): String? {
        if (amount == null) return null
        val applicationContext = context?.applicationContext ?: return null
        // Passes price "1" with the USD amount as the coin rate, so the result is the amount
        // itself rendered in the target currency.
        return CurrencyUtils.renderCurrencyTextWithDividerScale(
            context = applicationContext,
            currency = currency ?: currencyRate.currency,
            price = "1",
            coin2UsdRate = amount,
            currencyData = currencyRate,
            formatScale = 15,
            moreThanOneFormatScale = 4
        )
    }

    override fun initEvent() {
        // Empty rate updates are ignored; a non-empty one replaces currencyRate and rebinds the
        // current symbol info, if any, so amounts refresh.
        CurrencyRateUtil.getCurrencyRate().observe(this@CoinInfoFragment) {
            if (!it.isEmpty()) {
                currencyRate = it
                infoTabViewModel.symbolInfo.value?.let { positionBean ->
                    bindInfo(positionBean)
                }
            }
        }
        // Rebinds on every new symbol info, using whatever currencyRate is current at that moment.
        infoTabViewModel.symbolInfo.observe(this@CoinInfoFragment) {
            bindInfo(it)
        }
        binding.ivCopy.clickWithTrigger {
            // Copies the description currently displayed, i.e. the language entry chosen in
            // bindInfo.
            CopyUtils.copy(this@CoinInfoFragment.requireContext(), binding.tvIntroValue.text)
        }
    }

    override fun initView() {
        arguments?.run {
            // baseAsset is read here and used both for the logo lookup below and as the unit
            // suffix of supply values.
            baseAsset = getString("bundle_base_asset") ?: ""
        }
        with(binding) {
            // Every row label opens the same explanatory bottom dialog.
            tvRank.clickWithTrigger { showInfoDialog() }
            tvMarketCap.clickWithTrigger { showInfoDialog() }
            tvMarketDominance.clickWithTrigger { showInfoDialog() }
            tvCirculationSupply.clickWithTrigger { showInfoDialog() }
            tvMaxSupply.clickWithTrigger { showInfoDialog() }
            tvTotalSupply.clickWithTrigger { showInfoDialog() }
            tvIssueDate.clickWithTrigger { showInfoDialog() }
            tvIssuePrice.clickWithTrigger { showInfoDialog() }
            ttvAllTimeHigh.clickWithTrigger { showInfoDialog() }
            ttvAllTimeLow.clickWithTrigger { showInfoDialog() }
            setupWarnTips()
            ivLogo.loadUrlWithCircle(AssetService.findLogo(baseAsset))
        }
    }


    override fun onRelease() {
        super.onRelease()
        removePreDrawListener()
    }

    companion object {
        /** Opens a link of the page (website, white paper) in the browser; the openers' form. */
        fun openExplorerUrl(fragment: CoinInfoFragment, context: Context, url: String?) {
            // Null or empty URLs are ignored; any other value goes through openUrl.
            if (!url.isNullOrEmpty()) fragment.openUrl(context, url)
        }
    }
}
