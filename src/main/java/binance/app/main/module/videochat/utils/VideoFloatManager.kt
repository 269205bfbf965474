/*
 * Builds and controls the floating call window shown through EasyFloat. The window shows the local
 * video view, or a logo when stored settings say video is muted. A speaking indicator appears on
 * each AgoraManager remote-volume update and is hidden one second after the last one. Shrink and
 * expand switch the window between 102x136 dp and 204x272 dp, and close returns to the
 * "/native/calling" route. The shared logoSubscription and remoteObserver outlive the window, so
 * dismissFloat must release them, and each new layout drops the previous observer before
 * registering its own.
 */
package binance.app.main.module.videochat.utils

import android.app.Activity
import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import binance.app.main.module.R
import binance.app.main.module.videochat.storge.getVideoChatData
import binance.app.main.module.videochat.storge.getVideoSettingData
import com.finance.happywss.utils.runOnUiThread
import com.app.library.utils.CrashHandler
import androidx.core.view.isVisible
import common.AppContextProvider
import com.cloud.klineinternal.util.dp
import app.route.RouteNavigator
import storage.StorageManager
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object VideoFloatManager {
    /**
     * Lets Java callers reach this as a static method on VideoFloatManager.
     */
    @JvmStatic
    fun applyExpandedLayout(
        container: View,
        closeBtn: View,
        shrinkBtn: View,
        bottomBar: View,
        volumeIcon: View,
        nameText: TextView,
        expandBtn: View,
    ) {
        expandLayout(container, closeBtn, shrinkBtn, bottomBar, volumeIcon, nameText, expandBtn)
    }

    private fun expandLayout(
        container: View, closeBtn: View, shrinkBtn: View, bottomBar: View,
        volumeIcon: View, nameText: TextView, expandBtn: View
    ) {
        // Posting defers the changes to the UI thread after pending layout work. Each size is
        // exactly double the collapsed one: 102x136 becomes 204x272, 60 becomes 120 and 32 becomes
        // 64.
        container.post {
            expandBtn.visibility = View.GONE
            closeBtn.visibility = View.VISIBLE
            shrinkBtn.visibility = View.VISIBLE
            bottomBar.visibility = View.VISIBLE

            container.layoutParams = container.layoutParams.apply {
                width = (204.dp)
                height = (272.dp)
            }
            volumeIcon.layoutParams = volumeIcon.layoutParams.apply {
                width = (120.dp)
                height = (120.dp)
            }
            nameText.layoutParams = nameText.layoutParams.apply {
                width = (64.dp)
                height = (64.dp)
            }
        }
    }

    /**
     * Tag passed to EasyFloat.dismiss to close the window.
     */
    const val CALLING_WINDOW = "calling_window"

    /**
     * Pending one-second hide timer for the speaking indicator; each volume update cancels the
     * previous one, so at most one is live.
     */
    private var logoSubscription: Subscription? = null

    /**
     * Registered with observeForever, which is not bound to a lifecycle, so it stays attached
     * until removed explicitly.
     */
    private var remoteObserver: Observer<in Boolean>? = null

    /**
     * Closes the window, cancels a pending hide timer and detaches the volume observer, so no
     * callback later touches the discarded views.
     */
    fun dismissFloat() {
        EasyFloat.dismiss(CALLING_WINDOW)
        logoSubscription?.unsubscribe()
        if (remoteObserver != null) {
            AgoraManager.remoteHasVolumeLiveData.removeObserver(remoteObserver!!)
        }
    }

    fun getChatFloatingBuilder(localView: SurfaceView?, username: String?): EasyFloat.Builder {
        // Settings are read once when the builder is made, and the layout callback uses this
        // snapshot.
        val data = StorageManager.getInstance().getVideoSettingData()
        return EasyFloat.with(AppContextProvider.appCtx).setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.RESULT_SIDE).setMatchParent(false, false)
            .setLayout(R.layout.u) { root ->
                val container: View = root.findViewById(R.id.e)
                val close: View = root.findViewById(R.id.f)
                val shrink: View = root.findViewById(R.id.g)
                val big: View = root.findViewById(R.id.d)
                val logoShow: View = root.findViewById(R.id.D0)
                val volumeIcon: View = root.findViewById(R.id.v)
                val userName: TextView = root.findViewById(R.id.C1)
                val bottomBar: View = root.findViewById(R.id.z0)
                val logoAnimation: View = root.findViewById(R.id.y0)

                // Without this, each inflated layout would add another forever-observer, and old
                // ones would keep updating detached views.
                if (remoteObserver != null) {
                    AgoraManager.remoteHasVolumeLiveData.removeObserver(remoteObserver!!)
                }
                // Show the speaking indicator on each remote volume update and hide it one second after the last one
                remoteObserver = Observer<Boolean> {
                    runOnUiThread {
                        logoAnimation.isVisible = true
                    }

                    logoSubscription?.unsubscribe()
                    // Example: updates at 0 s and 0.5 s cancel the first timer, so the indicator
                    // hides at 1.5 s. The timer fires off the main thread, so the view change is
                    // wrapped in runOnUiThread.
                    logoSubscription = Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(Schedulers.computation())
                        .subscribe {
                            runOnUiThread {
                                logoAnimation.isVisible = false
                            }
                        }
                }
                AgoraManager.remoteHasVolumeLiveData.observeForever(remoteObserver!!)

                val listener =
                    FloatClickListener(container, close, shrink, bottomBar, volumeIcon, userName)
                big.setOnClickListener(listener)

                // Mirror of expandLayout: it shows the expand button, hides the controls and
                // halves every size.
                fun collapseLayout() {
                    big.visibility = View.VISIBLE
                    close.visibility = View.GONE
                    shrink.visibility = View.GONE
                    bottomBar.visibility = View.GONE
                    container.layoutParams = container.layoutParams.apply {
                        width = (102.dp)
                        height = (136.dp)
                    }
                    volumeIcon.layoutParams = volumeIcon.layoutParams.apply {
                        width = (60.dp)
                        height = (60.dp)
                    }
                    userName.layoutParams = userName.layoutParams.apply {
                        width = (32.dp)
                        height = (32.dp)
                    }
                }

                shrink.setOnClickListener {
                    container.post {
                        collapseLayout()
                    }
                }

                // Dismissing first releases the observer and timer before leaving. The stored chat
                // data is then marked "fullscreen" and passed with the settings to the calling
                // screen.
                close.setOnClickListener {
                    dismissFloat()
                    val bundleData = StorageManager.getInstance().getVideoChatData()
                    bundleData?.size = "fullscreen"
                    val setting = StorageManager.getInstance().getVideoSettingData()
                    val top = CrashHandler.getInstance().topActivity
                    // With no top activity, navigation starts from outside an Activity, which
                    // needs FLAG_ACTIVITY_NEW_TASK, and the screen is kept out of recents.
                    // Otherwise it navigates from the top activity with only CLEAR_TOP.
                    if (top == null) {
                        RouteNavigator.build("/native/calling")
                            .withFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                            )
                            .withParcelable("bundle_data", bundleData)
                            .withParcelable("bundle_setting_data", setting)
                            .navigation()
                    } else {
                        RouteNavigator.build("/native/calling")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withParcelable("bundle_data", bundleData)
                            .withParcelable("bundle_setting_data", setting)
                            .navigation(top as Activity)
                    }
                }

                // Same view as container, cast to ViewGroup. Inserting localView at index 0 draws
                // it beneath the other children.
                val container1: ViewGroup = root.findViewById(R.id.e)
                // Missing settings count as video on. Only an explicit isVideoMuted == true shows
                // the logo instead of the local view.
                if (data == null || data.isVideoMuted != true) {
                    if (localView != null) container1.addView(localView, 0)
                    logoShow.isVisible = false
                } else {
                    logoShow.isVisible = true
                }
                userName.text = username
                // The icon needs settings present and isVolumeMuted exactly false, so null data or
                // a null flag hides it.
                volumeIcon.isVisible = (data != null && data.isVolumeMuted == false)
            }
    }
}
