package agreement

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils

object AgreementUrls {
    val turkishUrl = "${AppProfile.prodEnv.domainWithoutEndSep}/agreement/convert"
    val englishUrl = "${AppProfile.prodEnv.domainWithoutEndSep}/en/agreement/convert"

    @JvmStatic
    fun getUrl(): String {
        return if (LanguageUtils.curLanguage == Language.TURKISH) {
            turkishUrl
        } else {
            englishUrl
        }
    }

}
