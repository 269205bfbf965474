/*
 * Drives the About screen: on construction it fills the version label and starts a silent update
 * check through UpdateManager, and its click methods let the user rerun the check or open external
 * pages in a browser. UpdateManager reports back through onEnd, which stores the update mode and
 * remind level, toggles the remind dot and, after a manual check, may show an already-latest
 * toast. The owning screen must call onDestroy so that UpdateManager.onDestroy runs before the
 * base teardown.
 */
package binance.app.main.module.user.viewmodel

import binance.app.main.module.R
import binance.app.main.module.databinding.ActivityAboutBinding
import binance.app.main.module.user.activity.AboutActivity
import com.app.library.utils.CrashHandler
import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.AppProfile
import com.x.library.base.AppRuntime
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.binance.common.library.upgrade.UpdateManager

class AboutViewModel(
    private val view: AboutActivity,
    private val mBinding: ActivityAboutBinding
) :
    BaseAppViewModel() {
    private var updateManager: UpdateManager = UpdateManager(view)
    /**
     * Hold the values from the most recent onEnd; both start at 0, which keeps the remind dot
     * hidden.
     */
    private var updateMode = 0
    private var updateRemind = 0
    /**
     * Becomes true on the first checkUpdateClick and stays true for the life of this view model.
     */
    private var manualCheck = false

    init {
        setViewData()
        initEvent()
    }

    /**
     * The dot shows only when mode is 1 or 2 and remind is 1 or 2; for example, mode 2 with remind
     * 0, or mode 0 with remind 1, hides it.
     */
    private fun changeUpdateUI() {
        if (updateMode == 1 || updateMode == 2) {
            if (updateRemind == 1 || updateRemind == 2) {
                mBinding.ivRemind.visibility = android.view.View.VISIBLE
            } else {
                mBinding.ivRemind.visibility = android.view.View.GONE
            }
        } else {
            mBinding.ivRemind.visibility = android.view.View.GONE
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftClick {
            if (checkClick()) {
                view.finish()
            }
        }
        updateManager.setOnUpdateManagerListener(object :
            UpdateManager.OnUpdateManagerListener {
            override fun onEnd(
                updateMode: Int,
                updateRemind: Int,
                error: BaseHttpCallback.HttpErrorType?
            ): Boolean {
                // The this@ qualifier writes the fields, since the parameters share their names.
                this@AboutViewModel.updateMode = updateMode
                this@AboutViewModel.updateRemind = updateRemind
                changeUpdateUI()
                // Mode 0 shows the already-latest toast only after a manual check that
                // ended without an error.
                if (updateMode == 0 && error == null && manualCheck) {
                    DisplayUtils.getInstance()
                        .showToast(AppRuntime.appContext, view.getString(R.string.already_latest_version))
                }
                return true
            }

            override fun onStart() {}
            override fun onQuit() {
                // Quitting from the update flow calls CrashHandler's finishAllActivities.
                CrashHandler.getInstance().finishAllActivities()
            }

            override fun onSkip() {
            }

            // Returns true without checking any permission.
            override fun onCheckSelfPermission(): Boolean = true
        })
    }

    private fun setViewData() {
        // Debug builds use a separate format string, and both formats receive the version name
        // from DisplayUtils.
        mBinding.tvVersion.text = String.format(
            if (AppProfile.isDebug()) view.getString(R.string.version_format_debug) else view.getString(R.string.version_format),
            DisplayUtils.getInstance().getVersionName(view.applicationContext)
        )
        // UpdateManager.checkUpdate takes isAuto: true is this silent check on opening, false the
        // manual one that checkUpdateClick runs.
        updateManager.checkUpdate(true)
    }

    fun checkUpdateClick() {
        // checkClick must pass first; manualCheck is set before the check starts, so the onEnd for
        // this check can show the toast.
        if (checkClick()) {
            manualCheck = true
            updateManager.checkUpdate(false)
        }
    }

    fun facebookClick() {
        if (checkClick()) {
            view.startBrowser("https://www.facebook.com/SampleExchangeApp")
        }
    }
    fun twitterClick() {
        if (checkClick()) {
            view.startBrowser("https://twitter.com/SampleExchange")
        }
    }
    fun joinLinkedinClick() {
        if (checkClick()) {
            view.startBrowser("https://www.linkedin.com/company/sampleexchange/")
        }
    }
    fun joinUsClick() {
        if (checkClick()) {
            view.startBrowser("https://t.me/SampleExchangeApp")
        }
    }
    public override  fun onResume() {
        super.onResume()
    }
    /**
     * UpdateManager is shut down before the base class.
     */
    public override fun onDestroy() {
        updateManager.onDestroy()
        super.onDestroy()
    }
}
