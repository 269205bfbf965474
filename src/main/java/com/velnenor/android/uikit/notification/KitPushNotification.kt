/*
 * Shows a notification card at the top of the screen as soon as it is constructed, then removes it
 * either after a fixed delay or on click. showPopup inflates the layout, lets setSize resize it,
 * wraps it in a full-width PopupWindow anchored to viewToAttach, and fills in the header and text.
 * When a click listener is given, it also shows an arrow and makes the card clickable. Both the
 * click path and a CountDownTimer end in slideUpAndFinish, which collapses the card's height and
 * then dismisses the window.
 */
package com.velnenor.android.uikit.notification

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.utils.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A class that shows push notification on the top of the screen. The notification can be clicked or dismissed.
 */
class KitPushNotification
(
        actContext: Context,
        viewToAttach: View,
        private val header: String,
        private val text: String,
        val onPushNotificationClickListener: PushNotificationClickListener?,
        private val notificationSize: NotificationSize,
        private val focusableOnTouch: Boolean
)
{
    /**
     * A constant that represents the time after which the notification will disappear.
     */
    private val AUTO_DISMISS_TIME: Long = 4500L

    /**
     * A variable that holds the context of the current activity.
     */
    private var actContext: Context = actContext

    /**
     * A variable that holds a view. The activity content view is used to locate the popup.
     */
    private var viewToAttach: View = viewToAttach

    // Constructing the object displays it, because showPopup is private and no other show call
    // exists.
    init {
        showPopup()
    }

    /**
     * A method that shows the notification popup.
     */
    private fun showPopup() {
        //инициализация внешнего вида и размера уведомления
        val inflater = actContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val registerPopupView = inflater.inflate(R.layout.uikit_push_notification, null)
        // Sizes are applied before the window is created and shown, so the first layout already
        // uses them.
        setSize(registerPopupView)

        // The width is full and the height wraps the content; the last argument is the focus flag,
        // so focusableOnTouch decides whether the popup takes focus.
        val registerPopupWindow = PopupWindow(
                registerPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusableOnTouch)

        //анимация появления сверху
        if (Build.VERSION.SDK_INT >= 21) {
            // PathInterpolator needs API 21, so older devices show the card without the slide-in
            // animation.
            val popInAnim = AnimationUtils.loadAnimation(actContext, R.anim.uikit_pop_up_in)
            popInAnim.duration = 300L
            popInAnim.interpolator = PathInterpolator(0.34F, 0.14F, 0.5F, 1F)
            registerPopupView.animation = popInAnim
        }

        //расположение карточки уведомления
        registerPopupWindow.showAtLocation(viewToAttach, Gravity.TOP,
                ScreenUtils.dp2px(actContext, 15F), ScreenUtils.dp2px(actContext, 15F))
        registerPopupWindow.elevation = 3F

        //инициализация содержимого уведомления
        registerPopupView.findViewById<TextView>(R.id.uikit_push_notification_header_tv)!!.text = header
        registerPopupView.findViewById<TextView>(R.id.uikit_push_notification_text_tv)!!.text = text

        //обработка нажатия на уведомление
        if (onPushNotificationClickListener != null) {
            // The arrow is made visible only when there is a listener; otherwise it keeps the
            // visibility set in the layout.
            registerPopupView.findViewById<ImageView>(R.id.uikit_push_notification_arrow_iv)!!.visibility = View.VISIBLE
            registerPopupView.findViewById<LinearLayout>(R.id.uikit_push_notification_root)!!.setOnClickListener {
                // The caller's listener runs first, then the collapse starts, and the click is
                // reported to the tracking helper last.
                onPushNotificationClickListener.onClick(it)

                //убираем уведомление с экрана
                slideUpAndFinish(registerPopupView, registerPopupWindow)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // The ticks every 1000 ms do nothing, and only onFinish matters, once after 4500 ms. The
        // timer is not cancelled on click, so slideUpAndFinish can run a second time for the same
        // window.
        object: CountDownTimer(AUTO_DISMISS_TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                slideUpAndFinish(registerPopupView, registerPopupWindow)
            }
        }.start()
    }

    // Shrinks the card to zero height over 250 ms and then dismisses the window. measuredHeight is
    // read once at the start, so the collapse starts from the height of the last measure pass.
    fun slideUpAndFinish(popupView: View, popupWindow: PopupWindow) {
        //анимация убытия уведомления
        val currentHeight = popupView.measuredHeight

        val slideAnimation: Animation =
                object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        // At the last frame the view is hidden instead of set to height 0. For
                        // example, a measured height of 200 px at interpolatedTime 0.25 gives 200
                        // - 50 = 150 px.
                        if (interpolatedTime == 1f) {
                            popupView.visibility = View.GONE
                        } else {
                            popupView.layoutParams.height =
                                    currentHeight - (interpolatedTime * currentHeight).toInt()
                            popupView.requestLayout()
                        }
                    }

                    // Returning true marks this animation as one that changes the view's layout
                    // bounds, which the height change does.
                    override fun willChangeBounds(): Boolean {
                        return true
                    }
                }
        slideAnimation.duration = 250L
        // The listener is attached right after the animation starts, before any frame is drawn, so
        // onAnimationStart still fires.
        popupView.startAnimation(slideAnimation)

        //слушатель анимации для удаления содержимого
        slideAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                //скрываем все элементы для ускорения анимации
                popupView.findViewById<TextView>(R.id.uikit_push_notification_text_tv)!!.visibility = View.GONE
                popupView.findViewById<ImageView>(R.id.uikit_push_notification_ic)!!.visibility = View.GONE
                popupView.findViewById<TextView>(R.id.uikit_push_notification_header_tv)!!.visibility = View.GONE
                // The arrow is hidden only when a listener exists, which is the same case in which
                // showPopup made it visible.
                if (onPushNotificationClickListener != null)
                    popupView.findViewById<ImageView>(R.id.uikit_push_notification_arrow_iv)!!.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The guard skips dismiss if the window is already gone, for example when both the
                // click and the timer ran the collapse.
                if (popupWindow.isShowing)
                    popupWindow.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                Log.d("KitNotificationAnim", "On out Anim repeat")
            }
        })
    }

    // Only LARGE changes the layout. It fixes the card at 80 dp tall with 15 dp side margins and
    // gives the icon a 9 dp bottom margin. SMALL keeps the sizes from the layout file.
    private fun setSize(popupView: View) {
        when (notificationSize) {
            NotificationSize.LARGE -> {
                popupView.findViewById<CardView>(R.id.uikit_push_notification_card)!!.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(actContext, 80F)).apply {
                    setMargins(ScreenUtils.dp2px(actContext, 15F), 0, ScreenUtils.dp2px(actContext, 15F), 0)
                }

                popupView.findViewById<ImageView>(R.id.uikit_push_notification_ic)!!.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            bottomMargin = ScreenUtils.dp2px(actContext, 9F)
                        }
            }
            else -> {
            }
        }
    }

    /**
     * A constant with sizes for a notification.
     */
    enum class NotificationSize {
        /**
         * SMALL keeps the layout's own dimensions, and LARGE triggers the overrides in setSize.
         */
        SMALL, LARGE
    }

    /**
     * An interface that specifies a click listener on the notification.
     */
    interface PushNotificationClickListener {
        /**
         * Receives the clicked root view and is called before the card starts to collapse.
         */
        fun onClick(view: View)
    }
}
