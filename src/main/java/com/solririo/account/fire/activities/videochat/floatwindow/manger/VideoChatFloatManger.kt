/*
 * Builds the EasyFloat floating window for video chat and passes it to
 * FlutterFloatingWindowManager, which shows it and places a Flutter view inside the window's
 * container. One shared manager instance is kept in the companion. The window switches between a
 * small 102×136 dp size and a middle 204×272 dp size. Each switch reports "small" or "middle"
 * through the caller's callback, and the expand button reports "normal". The window is only shown
 * if the weakly held Activity still exists.
 */
package com.solririo.account.fire.activities.videochat.floatwindow.manger

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ui.ext.ViewVisibility.dp2px
import com.binance.flutter.floatingwindow.FlutterFloatingWindowManager
import com.binance.hybrid.R
import com.cloud.klineinternal.util.dp
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils
import java.lang.ref.WeakReference

/**
 * Float Window Manager
 */
class VideoChatFloatManger {
    companion object {
        // Video chat float window tag
        const val VIDEO_CHAT_FLOAT_WINDOW = "VIDEO_CHAT_FLOAT_WINDOW"

        /**
         * The holder object creates the single instance that every caller shares.
         */
        val instance: VideoChatFloatManger = VideoChatFloatMangerHolder.holder
    }

    private object VideoChatFloatMangerHolder {
        val holder = VideoChatFloatManger()
    }

    private fun getChatFloatingBuilder(
        context: Activity,
        middleClickCallBack: (String) -> Unit
    ) = with(EasyFloat.with(context)) {
        setShowPattern(ShowPattern.ALL_TIME)
        setSidePattern(SidePattern.RESULT_SIDE)
        setMatchParent(widthMatch = false, heightMatch = false)
        setImmersionStatusBar(false)
        // Drags are kept 10 dp from the left and right screen edges and 50 dp above the navigation
        // bar; no top border is set.
        setBorder(
            left = dp2px(10),
            right = DisplayUtils.getScreenWidth(context) - dp2px(10),
            bottom = DisplayUtils.getScreenHeight(context) - DisplayUtils.getNavigationBarHeight(context) - dp2px(50)
        )
        // The start Y places the bottom of the 136 dp small window on the bottom border. For
        // example, with an 800 dp screen and a 48 dp navigation bar, y = 800 − 136 − 48 − 50 = 566
        // dp.
        setGravity(
            Gravity.END, dp2px(-10),
            DisplayUtils.getScreenHeight(context) - dp2px(136) - DisplayUtils.getNavigationBarHeight(
                context
            ) - dp2px(50)
        )
        setLayout(R.layout.account_video_chat_layout) { view ->
            val floatWindowLayout =
                view.findViewById<View>(R.id.account_video_chat_container)
            val middleExpandView =
                view.findViewById<View>(R.id.account_video_middle_expand)
            val shrinkView =
                view.findViewById<View>(R.id.account_video_middle_shrink)
            val smallView =
                view.findViewById<View>(R.id.account_video_chat_click)
            smallView.setOnClickListener {
                // The change is posted to the container's queue, so it runs after the click is
                // handled rather than during it.
                floatWindowLayout.post {
                    smallView.visibility = View.GONE
                    middleExpandView.visibility = View.VISIBLE
                    shrinkView.visibility = View.VISIBLE
                    middleClickCallBack.invoke("middle")
                    val lp = floatWindowLayout.layoutParams
                    // The middle size is twice the small size (102×136 dp) and keeps the same 3:4
                    // ratio.
                    lp.width = 204.dp
                    lp.height = 272.dp
                    floatWindowLayout.layoutParams = lp
                    // Runs after the new layout params are set, so the float is updated with the
                    // changed container size.
                    EasyFloat.updateFloat(null, -1, -1)
                }
            }
            shrinkView.setOnClickListener {
                floatWindowLayout.post {
                    smallView.visibility = View.VISIBLE
                    middleExpandView.visibility = View.GONE
                    shrinkView.visibility = View.GONE
                    middleClickCallBack.invoke("small")
                    val lp = floatWindowLayout.layoutParams
                    lp.width = 102.dp
                    lp.height = 136.dp
                    floatWindowLayout.layoutParams = lp
                    EasyFloat.updateFloat(null, -1, -1)
                }
            }
            // The expand button only reports "normal"; any resizing or page change is left to the
            // callback.
            middleExpandView.setOnClickListener {
                middleClickCallBack.invoke("normal")
            }
            // This is the same container that the size toggles resize, so the Flutter view grows
            // and shrinks with it.
            val flutterFrameLayout: ViewGroup =
                view.findViewById(R.id.account_video_chat_container)
            FlutterFloatingWindowManager.instance.addFlutterView(flutterFrameLayout)
        }
    }

    internal fun showFloatingLiveWindow(
        activityRef: WeakReference<Activity>,
        middleClickCallBack: (String) -> Unit
    ) {
        // If the Activity has already been collected, nothing is shown and no error is raised.
        val floatActivity = activityRef.get()
        if (floatActivity != null) {
            FlutterFloatingWindowManager.instance.showFloatingLiveWindow(
                getChatFloatingBuilder(floatActivity, middleClickCallBack)
            )
        }
    }
}
