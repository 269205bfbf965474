/*
 * Receives a VIEW intent, passes its transactionReference on as a local broadcast, and then
 * closes; it shows no UI of its own. The first intent arrives through initData and later ones
 * through onNewIntent, and both use the same handling. A non-empty reference is broadcast as
 * action "com.binance.kyc" with extras verifyId and kycType "jumio", so only receivers registered
 * with LocalBroadcastManager in this process get it.
 */
package binance.app.kyc.module.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.base.BaseCommonActivity
import com.app.library.utils.ValueConverter

class KycBackPageActivity : BaseCommonActivity() {
  override fun getLayoutId(): Int = 0
  /**
   * Returning null leaves this activity with no status bar view.
   */
  override fun createStatusBarView(): View? = null

  override fun getContentLayout(): Boolean = false

  override fun handleMessage2(msg: Message?) {
  }

  override fun initData(bundle: Bundle?) {
    handleIntent(intent)
  }


  override fun loadData() {
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    handleIntent(intent)
  }

  private fun handleIntent(desIntent: Intent?){
    // A null intent finishes the activity at once, with no broadcast.
    if (desIntent == null) return finish()
    val action = desIntent.action
    // Any other action, or a URI with no data, skips the broadcast but still reaches the finish
    // below.
    if (action != null && "android.intent.action.VIEW" == action) {
      val uri = desIntent.data
      if (null != uri) {
        var transactionReference = uri.getQueryParameter("transactionReference")
        // The parsed value goes through ValueConverter.toText before the emptiness check.
        transactionReference = ValueConverter.getInstance().toText(transactionReference)
        // A missing or empty reference sends no broadcast.
        if (!TextUtils.isEmpty(transactionReference)) {
          val intent = Intent("com.binance.kyc")
          intent.putExtra("verifyId", transactionReference)
          intent.putExtra("kycType", "jumio")
          LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        }
      }
    }
    // Runs whether or not a broadcast was sent, so the activity always closes after each intent.
    finishWithTransition(false)
  }

  override fun shouldClearBackground(): Boolean = false

  override fun handleClick(v: View?) {
  }

  /**
   * Returns an empty View created with this activity as its context.
   */
  override fun createFallbackView(): View = View(this)

  override fun initEvent() {
  }

  override fun initView() {
  }

  override fun onViewReady() {}

  companion object

}
