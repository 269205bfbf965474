/*
 * Opens account screens through Router by path: the anti-phishing introduction, create, change and
 * result pages, and account deletion and management. The introduce route carries a boolean extra.
 * The change and result routes carry an existing code string that may be null. The create, change
 * and result routes pass an optional callback on to navigation.
 */
package account.security

import android.content.Context
import com.cloud.lib.common.router.Router

object AntiPhishingNavigator {
  // 简介
  @JvmStatic
  fun navigateToIntroduce(context: Context, justIntroduce: Boolean) {
    Router.path("/account2/anti_phishing/introduce").withBoolean(
      "anti_phishing_just_introduce",
      justIntroduce
    ).navigation(context)
  }

  // 创建新密语
  @JvmStatic
  fun navigateToCreateAntiPhishing(context: Context, afterCallback: (() -> Unit)?) {
    Router.path("/account2/anti_phishing/create").navigation(context, afterCallback)
  }

  // 修改密语
  @JvmStatic
  fun navigateToChangeAntiPhishing(
    context: Context,
    existCode: String? = null,
    afterCallback: (() -> Unit)? = null
  ) {
    Router.path("/account2/anti_phishing/change").withString(
      "anti_phishing_exist_code",
      existCode
    ).navigation(context, afterCallback)
  }

  // 修改密语结果
  @JvmStatic
  fun navigateToResult(context: Context, existCode: String? = null, afterCallback: (() -> Unit)? = null) {
    Router.path("/account2/anti_phishing/result").withString(
      "anti_phishing_exist_code",
      existCode
    ).navigation(context, afterCallback)
  }

  // 删除账户
  fun navigateToDeleteAccount(context: Context) {
    // Not @JvmStatic, so Java calls this method and the next one through INSTANCE.
    Router.path("/account2/account/delete").navigation(context)
  }

  // 管理账户
  fun navigateToManageAccount(context: Context) {
    Router.path("/account2/account/manage").navigation(context)
  }
}
