/*
 * PopupWindow base that builds its content from the VB binding class named as the subclass's
 * generic argument. It owns a Main-dispatcher coroutine scope and can dim a host activity.
 * Construction inflates the binding and sets its root as content. setInternalActivity must be
 * called before changeBackgroundAlpha has any effect. dismiss restores alpha, detaches from the
 * context's lifecycle, cancels the scope and then closes the popup.
 */
package com.cloud.lib.common.base.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BasePopupWindow<VB : ViewBinding>(val context: Context) : PopupWindow(context),
    LifecycleObserver {
    private var internalActivity: Activity? = null
    /**
     * This is the context's Lifecycle when the context is a LifecycleOwner, and null otherwise.
     */
    val lifecycleOwner by lazy {
        (context as? LifecycleOwner)?.lifecycle
    }
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. dismiss cancels the
     * scope, so launches made after dismiss do not run unless a new scope is assigned.
     */
    var defaultScope              = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var binding: VB

    init {
        val inflater = LayoutInflater.from(context)
        // A null binding throws here, so construction fails.
        binding = getViewBinding(inflater, null, false)
            ?: throw NullPointerException("获取ViewBinding对象失败")
        setContentView(binding.root)
    }

    fun getInternalActivity(): Activity? {
        return internalActivity
    }

    fun setInternalActivity(activity: Activity) {
        internalActivity = activity
    }

    fun addBackgroundDrawable(color: Int = 0x10000000) {
        setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * 改变背景透明度
     */
    fun changeBackgroundAlpha(alpha: Float = 0.5f) {
        // This is a no-op until setInternalActivity has been called.
        internalActivity?.let { activity ->
            val attribute = activity.window.attributes
            attribute.alpha = alpha
            activity.window.attributes = attribute
            // Setting alpha back to 1f adds this flag again.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun dismiss() {
        // Undims the host activity before the scope is torn down and the popup closes.
        changeBackgroundAlpha(1f)
        lifecycleOwner?.removeObserver(this)
        defaultScope.cancel()
        super.dismiss()
    }


    /**
     * 对外提供ViewBinding，并对ViewBinding进行泛型协助，自动实例化ViewBinding--根据外部传入的VB生成
     */
    open fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): VB? {
        try {
            // This works only when the runtime class directly extends BasePopupWindow with a
            // concrete VB. Example: class X : BasePopupWindow<FooBinding> calls the static
            // FooBinding.inflate(inflater, null, false). Any other shape returns null.
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                return (type.actualTypeArguments[0] as Class<VB>).getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, parent, attachToRoot) as VB
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * anchor为依附View
     * xoff偏离X坐标
     * yoff偏离Y坐标，以View的左下方坐标为起始点 向下为正，向上为负
     * gravity显示方向，有五个值（NO_GRAVITY, LEFT, RIGHT, CENTER_HORIZONTAL,FILL_HORIZONTAL）
     * reset为true时按内容测量的尺寸重设宽高
     */
    fun showAndResetSize(anchor: View, xoff: Int, yoff: Int,gravity:Int = Gravity.END, reset: Boolean = true) {
        // With reset false, the existing width and height are kept.
        if (reset) {
            // Measures the content unconstrained and takes that size.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            width = contentView.measuredWidth
            height = contentView.measuredHeight
        }
        // Gravity defaults to END, which aligns the popup to the anchor's end edge.
        showAsDropDown(anchor, xoff, yoff, gravity)
    }

    /**
     * 解决显示过程中，页面关闭异常
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        try {
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: WindowManager.BadTokenException) {
            // A BadTokenException is swallowed. The popup is dismissed only if it reports showing.
            if (isShowing) {
                dismiss()
            }
        }
    }
}
