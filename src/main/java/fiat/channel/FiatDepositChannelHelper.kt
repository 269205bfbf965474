/*
 * Maps a FiatDepositChannelDto to what a deposit screen needs for its bank: an app package, a
 * store page link, a description string, an icon resource, and display names. Most lookups switch
 * on channelType 1 to 9. Other codes fall back to an empty string, a default icon, or the DTO's
 * own Turkish or English bank name. The description and icon lookups first compare bankNameTr with
 * a resource string read through the Context, so that match decides their result before
 * channelType does.
 */
package fiat.channel

import android.content.Context
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.R
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils

object FiatDepositChannelHelper {
    /**
     * An empty result marks a channelType outside 1 to 9; for example, type 10 returns "".
     */
    fun getChannelPackageName(channel: FiatDepositChannelDto): String {
        return when(channel.channelType) {
            1-> return "com.vakifbank.mobile"
            2->  return "com.ziraat.ziraatmobil"
            3 -> return "com.akbank.android.apps.akbank_direkt"
            4 -> return "com.fibabanka.Fibabanka.mobile"
            5-> return "com.pozitron.iscep"
            6-> return "tr.com.sekerbilisim.mbank"
            7-> return "com.tfkb"
            8-> return "com.aktifbank.nkolay"
            9-> return "com.onbank.mobil"
            else -> {
                return ""
            }
        }
    }

    /**
     * Each type gives the store page for the same package that getChannelPackageName returns for
     * it, with a Turkish language parameter. Unknown types give an empty string.
     */
    fun getChannelStoreUrl(channel: FiatDepositChannelDto): String {
        return when(channel.channelType) {
            1 -> "https://play.google.com/store/apps/details?id=com.vakifbank.mobile&hl=tr"
            2 -> "https://play.google.com/store/apps/details?id=com.ziraat.ziraatmobil&hl=tr"
            3 -> "https://play.google.com/store/apps/details?id=com.akbank.android.apps.akbank_direkt&hl=tr"
            4 -> "https://play.google.com/store/apps/details?id=com.fibabanka.Fibabanka.mobile&hl=tr"
            5-> "https://play.google.com/store/apps/details?id=com.pozitron.iscep&hl=tr"
            6-> "https://play.google.com/store/apps/details?id=tr.com.sekerbilisim.mbank&hl=tr"
            7-> "https://play.google.com/store/apps/details?id=com.tfkb&hl=tr"
            8-> "https://play.google.com/store/apps/details?id=com.aktifbank.nkolay&hl=tr"
            9-> "https://play.google.com/store/apps/details?id=com.onbank.mobil&hl=tr"
            else -> {
                return ""
            }
        }
    }

    /**
     * App中银行内容描述
     */
    fun getChannelDescription(data: FiatDepositChannelDto, context: Context): String {
        // There are only two outcomes, chosen by exact string equality between bankNameTr and
        // R.string.h. If bankNameTr is null, it never matches.
        val bankNameTr = data.bankNameTr
        val ziraathName = context.getString(R.string.h)
        return if (bankNameTr == ziraathName) {
            context.getString(R.string.k)
        } else {
            context.getString(R.string.l)
        }
    }

    fun getChannelIconRes(data: FiatDepositChannelDto, context: Context): Int {
        val bankNameTr = data.bankNameTr
        val ziraathName = context.getString(R.string.h)
        // A match here takes priority over channelType, and the icon then depends only on whether
        // the app language is Turkish.
        return if (bankNameTr == ziraathName) {
            return if (LanguageUtils.curLanguage == Language.TURKISH) R.mipmap.c else R.mipmap.b
        } else {
            // Unmatched banks choose an icon by type. For example, type 4 yields R.drawable.e, and
            // type 0 falls back to R.mipmap.b.
            return when(data.channelType) {
                1 -> R.drawable.i
                2 -> R.drawable.j
                3 -> R.drawable.b
                4 -> R.drawable.e
                5-> R.drawable.g
                6-> R.drawable.h
                7-> R.drawable.f
                8-> R.drawable.c
                9-> R.drawable.d
                else -> {
                    return R.mipmap.b
                }
            }
        }
    }

    fun getChannelBankName(channel: FiatDepositChannelDto): String {
        // Types 1 to 9 return fixed names. Only types 2 and 5 differ by language, giving the
        // Turkish form when curLanguage is TURKISH.
        return when(channel.channelType) {
            1-> return if (LanguageUtils.curLanguage == Language.CHINA) "VakıfBank" else "VakıfBank"
            2->  return if (LanguageUtils.curLanguage == Language.TURKISH) "Ziraat Bankası" else "Ziraat Bank"
            3 -> return if (LanguageUtils.curLanguage == Language.CHINA) "AKBANK" else "AKBANK"
            4 -> return if (LanguageUtils.curLanguage == Language.CHINA) "Fibabanka" else "Fibabanka"
            5-> return if (LanguageUtils.curLanguage == Language.TURKISH) "İş Bankası" else "İşBank"
            6-> return if (LanguageUtils.curLanguage == Language.CHINA) "Şekerbank" else "Şekerbank"
            7-> return if (LanguageUtils.curLanguage == Language.CHINA) "Turkiye Finans Katilim Bankasi" else "Turkiye Finans Katilim Bankasi"
            8-> return if (LanguageUtils.curLanguage == Language.CHINA) "N Kolay" else "N Kolay"
            9-> return if (LanguageUtils.curLanguage == Language.CHINA) "ON Dijital Bankacılık" else "ON Dijital Bankacılık"
            else -> {
                // Unknown types use the DTO's Turkish name under Turkish and its English name for
                // every other language.
                return if (LanguageUtils.curLanguage == Language.TURKISH) channel.bankNameTr else channel.bankNameEn
            }
        }
    }

    fun getChannelBankLabel(channel: FiatDepositChannelDto): String {
        // Known types ignore the app language here. For example, type 5 always returns the longer
        // Turkish form, unlike getChannelBankName.
        return when(channel.channelType) {
            1 -> return "VakıfBank"
            2->  return "Ziraat Bankası"
            3 -> return "Akbank"
            4 -> return "Fibabanka"
            5 -> return "Türkiye İş Bankası"
            6-> return "Şekerbank"
            7-> return "Türkiye Finans"
            8-> return "N Kolay"
            9-> return "ON Dijital Bankacılık"
            else -> {
                return if (LanguageUtils.curLanguage == Language.TURKISH) channel.bankNameTr else channel.bankNameEn
            }
        }
    }
}
