/*
 * Fires pre-warm tasks of the page-render-completed type once an activity or fragment has first
 * been shown, and again on each later resume. init registers application-wide activity callbacks.
 * When an activity is created, they attach a one-shot window-focus listener to it and, for a
 * FragmentActivity, register fragment callbacks in which a one-shot layout-change listener plays
 * the same role for each fragment view. Either signal marks the page as rendered and posts a
 * delayed trigger keyed by class name. Maps keyed by activity or fragment hold the listeners,
 * pending runnables and rendered flags, and the destroy callbacks remove those entries.
 */
package com.misanor.perf.prewarm.trigger

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.misanor.perf.prewarm.PreWarmKit
import com.misanor.perf.prewarm.api.PreWarmTriggerType

object PreWarmPageTrigger {

    /**
     * Tasks are looked up by this key. Anonymous and local classes have no canonical name, so for
     * them the binary name, with its $ suffix, is used instead.
     */
    private fun getTriggerKey(fragment: Fragment): String {
        return fragment::class.java.canonicalName ?: fragment::class.java.name
    }

    private fun getTriggerKey(activity: Activity): String {
        return activity::class.java.canonicalName ?: activity::class.java.name
    }

    /**
     * Milliseconds between the render signal and the trigger. For example, focus gained at time t
     * fires the tasks at t+100 unless the page is torn down first.
     */
    const val PROTECT_TIME_DELAY_MILLIS: Long = 100

    /**
     * The cast throws unless applicationContext is an Application. Each call registers another set
     * of callbacks, so calling it twice would fire tasks twice.
     */
    fun init(context: Context, logger: (String) -> Unit = {}) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Registered at creation, so the focus listener is already attached before the
                    // window first gains focus.
                    registerActivityRenderCompleted(activity, logger)
                    if (activity is FragmentActivity) {
                        // Fragments are tracked only through the support fragment manager, so
                        // other activities get activity-level triggering only.
                        registerFragmentRenderCompleted(activity, logger)
                    } else {
                        logger("PreWarmPageTrigger init: ${activity::class.java.name} is not FragmentActivity and not support registerFragmentLifecycle")
                    }
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                    // The flag is set only after focus was first gained, and the first resume
                    // normally comes before that. So only later resumes, such as returning from
                    // another page, fire the tasks again, and they do so without the delay.
                    if (pageRenderCompletedMap[activity] == true) {
                        PreWarmKit.triggerPreWarmTask(
                            getTriggerKey(activity),
                            PreWarmTriggerType.PAGE_RENDER_COMPLETED,
                            activity
                        )
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // Detaches a focus listener that never fired, cancels a trigger still inside
                    // its delay, then drops the rendered flag, so these maps stop holding the
                    // activity.
                    windowFocusListenerMap.remove(activity)?.let {
                        try {
                            activity.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(
                                it
                            )
                        } catch (e: Exception) {
                            // The failure is only logged, and the remaining cleanup still runs.
                            logger("onActivityDestroyed removeOnWindowFocusChangeListener: ${activity::class.java.name} ${e.message}")
                        }
                    }
                    postTriggerRunnableMap.remove(activity)?.let {
                        it.first?.removeCallbacks(it.second)
                    }
                    pageRenderCompletedMap.remove(activity)
                }

                /**
                 * 使用WindowFocusChange回调来判断Activity渲染完成
                 */
                private val windowFocusListenerMap =
                    hashMapOf<Activity, ViewTreeObserver.OnWindowFocusChangeListener>()
                // Pending delayed trigger per activity, kept together with the view it was posted
                // on so that it can be cancelled.
                private val postTriggerRunnableMap =
                    hashMapOf<Activity, Pair<View?, Runnable>?>()
                // Set to true on the first focus gain, and it gates re-triggering in
                // onActivityResumed.
                private val pageRenderCompletedMap =
                    hashMapOf<Activity, Boolean>()

                // Attaches a listener only when a render-completed task exists for this activity
                // class, so pages without tasks register nothing.
                private fun registerActivityRenderCompleted(
                    activity: Activity,
                    logger: (String) -> Unit = {}
                ) {
                    val key = getTriggerKey(activity)
                    if (!PreWarmKit.containsPreWarmTask(
                            key,
                            PreWarmTriggerType.PAGE_RENDER_COMPLETED
                        )
                    ) {
                        return
                    }
                    logger("registerActivityRenderCompletedListener: $key")
                    val listener = object : ViewTreeObserver.OnWindowFocusChangeListener {
                        override fun onWindowFocusChanged(hasFocus: Boolean) {
                            // Focus loss is ignored, and the listener stays attached until focus
                            // is actually gained.
                            if (!hasFocus) {
                                return
                            }
                            // One-shot: removing the listener on the first focus gain means later
                            // focus changes do not schedule the trigger again.
                            try {
                                activity.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(
                                    this
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                logger("onWindowFocusChanged removeOnWindowFocusChangeListener: ${activity::class.java.name} ${e.message}")
                            }
                            // The runnable drops its own map entry when it runs, leaving
                            // onActivityDestroyed nothing to cancel.
                            val runnable = Runnable {
                                postTriggerRunnableMap.remove(activity)?.let {
                                    it.first?.removeCallbacks(it.second)
                                }
                                PreWarmKit.triggerPreWarmTask(
                                    key,
                                    PreWarmTriggerType.PAGE_RENDER_COMPLETED,
                                    activity
                                )
                            }
                            // Posted on the decor view, so the tasks run on the main thread after
                            // the delay.
                            activity.window?.decorView?.postDelayed(
                                runnable,
                                PROTECT_TIME_DELAY_MILLIS
                            )
                            postTriggerRunnableMap[activity] =
                                (Pair(activity.window?.decorView, runnable))
                            // Marks the activity as rendered as soon as the trigger is scheduled,
                            // before the trigger has run.
                            pageRenderCompletedMap[activity] = true
                        }

                    }
                    // Stored so that onActivityDestroyed can detach the listener if focus never
                    // arrives.
                    windowFocusListenerMap[activity] = listener
                    activity.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(
                        listener
                    )
                }

            }
        )
    }

    /**
     * Invoked once per created FragmentActivity, and each call registers a new callback object
     * with its own maps. The true flag makes the callbacks recursive, so nested child fragments
     * are tracked as well.
     */
    fun registerFragmentRenderCompleted(
        activity: FragmentActivity,
        logger: (String) -> Unit = {}
    ) {
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {

            /**
             * 采用LayoutChangeListener监听视图的绘制，触发预热
             */
            private val layoutChangeListenerMap =
                hashMapOf<Fragment, Pair<View, View.OnLayoutChangeListener>>()
            private val postTriggerRunnableMap =
                hashMapOf<Fragment, Pair<View, Runnable>?>()
            private val pageRenderCompletedMap =
                hashMapOf<Fragment, Boolean>()


            // Once the first layout has set the flag, each further resume fires the tasks
            // immediately, without the delay.
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                if (pageRenderCompletedMap[f] == true) {
                    PreWarmKit.triggerPreWarmTask(
                        getTriggerKey(f),
                        PreWarmTriggerType.PAGE_RENDER_COMPLETED,
                        f
                    )
                }
            }

            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                view: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, f, view, savedInstanceState)
                val key = getTriggerKey(f)
                // Same gate as for activities: if there is no task for this fragment class, no
                // listener is attached.
                if (!PreWarmKit.containsPreWarmTask(
                        key,
                        PreWarmTriggerType.PAGE_RENDER_COMPLETED
                    )
                ) {
                    return
                }
                logger("registerFragmentRenderCompletedListener: $key")
                // Fires on the first layout pass of the fragment's root view and then removes
                // itself, so later relayouts do not schedule the trigger again.
                val onLayoutChangeListener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        layoutChangeListenerMap.remove(f)
                        view.removeOnLayoutChangeListener(this)
                        val runnable = Runnable {
                            // The runnable clears its own pending entry before firing the tasks.
                            postTriggerRunnableMap.remove(f)?.let {
                                it.first.removeCallbacks(it.second)
                            }
                            PreWarmKit.triggerPreWarmTask(
                                getTriggerKey(f),
                                PreWarmTriggerType.PAGE_RENDER_COMPLETED,
                                f
                            )
                        }
                        // For example, a layout at time t fires the tasks at t+100 ms, unless
                        // onFragmentViewDestroyed removes the callback first.
                        view.postDelayed(runnable, PROTECT_TIME_DELAY_MILLIS)
                        postTriggerRunnableMap[f] = (Pair(view, runnable))
                        pageRenderCompletedMap[f] = true
                    }
                }
                view.addOnLayoutChangeListener(onLayoutChangeListener)
                // Kept so the listener can be detached if the view is destroyed before any layout
                // happens.
                layoutChangeListenerMap[f] = (Pair(view, onLayoutChangeListener))
            }

            // The maps are keyed by fragment, so when a fragment's view is destroyed and later
            // recreated, its entries are cleared here. onFragmentViewCreated then registers it
            // again, and it fires again after its next layout.
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentViewDestroyed(fm, f)
                layoutChangeListenerMap.remove(f)?.let {
                    it.first.removeOnLayoutChangeListener(it.second)
                }
                postTriggerRunnableMap.remove(f)?.let {
                    it.first.removeCallbacks(it.second)
                }
                pageRenderCompletedMap.remove(f)

            }
        }, true)

    }

}
