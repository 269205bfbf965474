package fees

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.trade.easy.R

object FeeNoticeHelper {

    val domain = AppProfile.prodEnv.domainWithoutEndSep
    val baseDomain: String = domain

    val feeScheduleEnUrl = "$baseDomain/en/fees/schedule"
    val feeScheduleUrl = "$baseDomain/fees/schedule"
    val tradeRuleEnUrl = "$baseDomain/en/trade-rule"
    val tradeRuleUrl = "$baseDomain/trade-rule"

    val feeTextRes = R.string.fee_schedule_text
    val tradeRuleTextRes = R.string.trade_rule_text


    fun linkify(textView: TextView, position: Int) {
        if (position != 3 && position != 5) {
            return
        }
        val fullText = textView.text.toString()
        val linkText = getLinkText(textView.context, position)
        val start = fullText.indexOf(linkText)
        if (start == -1) {
            return
        }
        val end = start + linkText.length
        // 检查链接文本是否在正文中，避免尾部添加的时候
        if (end >= fullText.length) {
            return
        }
        val spannableString = SpannableString(fullText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 在这里点击之后打开网页
                FeeNoticeHelper.openLink(
                    widget.context,
                    position
                )
            }

            // 可重写 updateDrawState 方法来改变文本样式
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // 设置是否添加下划线
                ds.color = ContextCompat.getColor(textView.context, R.color.link)     // 设置文字颜色
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        textView.movementMethod = LinkMovementMethod.getInstance();
        textView.text = spannableString
    }

    fun getLink(position: Int): String {
        return when (position) {
            3 -> {
                if (LanguageUtils.curLanguage == Language.TURKISH) {
                    feeScheduleUrl
                } else {
                    feeScheduleEnUrl
                }
            }

            5 -> {
                if (LanguageUtils.curLanguage == Language.TURKISH) {
                    tradeRuleUrl
                } else {
                    tradeRuleEnUrl
                }
            }

            else -> {
                baseDomain
            }
        }
    }


    fun getLinkText(context: Context, position: Int) : String{
        return when (position) {
            3 -> {
                context.getString(feeTextRes)
            }

            5 -> {
                context.getString(tradeRuleTextRes)
            }

            else -> {
                ""
            }
        }
    }

    private fun openLink(context: Context, position: Int) {
        val uri = Uri.parse(getLink(position))
        val it = Intent(Intent.ACTION_VIEW, uri)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(it)
    }


}
