/*
 * A dialog fragment base whose view comes from a binding inflated by reflection, and whose window
 * size, gravity, dim, animation and outside-touch cancel are applied from its properties each time
 * it starts. With useShowAndHideMode on, showDialog, showAndHide and onDismiss keep the fragment
 * added and only show or hide its dialog, and onStop removes it if the dialog was hidden then.
 * With the mode off, showing goes through showAllowStateLoss and dismissal removes the fragment.
 * viewInitialized follows the view lifecycle, so callers can ask whether the binding is ready.
 */
package com.cloud.lib.common.base.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.ext.showAllowStateLoss
import com.x.library.web.WebActivity
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * These values are copied into the window attributes by setupAttrs; the no-argument constructor
 * gives full width, content height, centered, 0.5 dim and the theme's own animation.
 */
open class BaseDialogFragment<VB : ViewBinding> @JvmOverloads constructor(
    var customWidth: Int,
    var customHeight: Int,
    var customGravity: Int = Gravity.CENTER,
    var cusDimAmount: Float = 0.5f,
    var customWindowAnimations: Int = 0
) : AppCompatDialogFragment() {
    lateinit var binding: VB

    /**
     * True only between onCreateView and onDestroyView.
     */
    private var viewInitialized = false

    /**
     * When true, dismissal hides the dialog but keeps the fragment added, so later shows reuse the
     * same view and state.
     */
    var useShowAndHideMode = false

    /** 是否点击外部时关闭弹窗 */
    var canceledOnTouchOutside: Boolean = true

    constructor() : this(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * 如果主题风格未指定，这个方法的返回值会作为主题风格
     */
    open fun getDialogTheme(): Int {
        return R.style.CLD_Dialog_Common
    }

    @Suppress("UNCHECKED_CAST")
    open fun getViewBinding(
        inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean
    ): VB? {
        try {
            // 检测当前类是否采用泛型方式继承
            val superclass = this.javaClass.genericSuperclass
            // Only the direct superclass of the runtime class is inspected, so a class extending a
            // concrete subclass without repeating the type argument ends up with a null binding
            // and onCreateView throws.
            if (superclass is ParameterizedType) {
                // 获取第一个泛型参数的类型
                // VB 就是 actualTypeArguments[0]
                // java.lang.Class 中的 getMethod 方法为反射查找制定方法
                // VB 中方法 Inflate 相关参数列表为：( layoutInflater, viewGroup, boolean )
                // VB 中方法 Inflate 相关方法名为 ："inflate"
                // 上述作用就是寻找到 VB 实体类中的 inflate 实例化方法
                val type = superclass.actualTypeArguments[0]
                val inflate: Method = (type as Class<VB>).getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // inflate is static on binding classes, hence the null receiver; a type argument
                // that is not a plain class, or any reflection error, is caught and yields null.
                return inflate.invoke(null, inflater, parent, attachToRoot) as VB
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 默认是1可修改
     */
    open fun getDialogStyle(): Int {
        return STYLE_NO_TITLE
    }

    /**
     * Example: in show-and-hide mode with the fragment already added, the existing dialog is shown
     * again and manager is ignored; if the fragment is not added and manager is null, nothing
     * happens.
     */
    open fun showDialog(manager: FragmentManager? = null, tag: String? = null) {
        try {
            if (useShowAndHideMode) {
                if (isAdded) {
                    dialog?.show()
                }else{
                    if (manager != null){
                        this.showAllowStateLoss(manager, tag ?: "BaseDialogFragment")
                    }
                }
            } else {
                if (manager != null){
                    this.showAllowStateLoss(manager, tag ?: "BaseDialogFragment")
                }
            }
        } catch (e: Exception) {
            // Errors from showing are recorded with the tag instead of propagating to the caller.
            FirebaseUtil.recordException(e, mapOf("customExtraTag" to "$tag"))
        }
    }

    /**
     * Does nothing unless useShowAndHideMode is set; hiding calls onDialogHide first, so
     * subclasses react before the window disappears.
     */
    open fun showAndHide(isShow: Boolean, manager: FragmentManager? = null, tag: String? = null) {
        if (useShowAndHideMode) {
            if (isShow) {
                if (isAdded) {
                    dialog?.show()
                }else{
                    if (manager != null){
                        this.showAllowStateLoss(manager, tag ?: "BaseDialogFragment")
                    }
                }
            } else {
                onDialogHide()
                dialog?.hide()
            }
        }
    }

    open fun hideDialog(){
        this.dismissAllowingStateLoss()
    }

    open fun onDialogHide() {}

    fun isShowDialog(): Boolean {
        // A dialog hidden in show-and-hide mode is still added but reports false here, because its
        // dialog is no longer showing.
        return this.isAdded && dialog != null && dialog!!.isShowing
    }

    fun isViewInitialized(): Boolean {
        return viewInitialized && dialog != null
    }

    /**
     * 跳转到内置WebView
     * @param url 要加载的网址
     * @param title 中间标题
     * */
    fun navigateToWeb(url: String, title: String) {
        context?.let {
            val webIntent = Intent(context, WebActivity::class.java)
            webIntent.putExtra("webUrl", url)
            webIntent.putExtra("title", title)
            it.startActivity(webIntent)
            // The slide transition needs an Activity context and is skipped for one manufacturer
            // string.
            if (Build.MANUFACTURER != "Xiaomi" && it is Activity) {
                it.overridePendingTransition(R.anim.cld_page_in_right, R.anim.cld_page_out_left)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(getDialogStyle(), getDialogTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding(inflater, container, false)
            ?: throw NullPointerException("获取ViewBinding对象失败")
        viewInitialized = true
        return binding.root
    }

    override fun onDestroyView() {
        viewInitialized = false
        super.onDestroyView()
    }

    /**
     * In show-and-hide mode, a cancel from back press or an outside touch becomes a hide, and
     * super.onDismiss is skipped so the fragment stays added.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!useShowAndHideMode) {
            super.onDismiss(dialog)
        } else {
            onDialogHide()
            this.dialog?.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onResume")
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the window already has its custom
        // size, gravity and dim when it appears.
        setupAttrs()
        super.onStart()
    }

    override fun onStop() {
        val wasShowing = dialog?.isShowing == true
        super.onStop()
        if (useShowAndHideMode && !wasShowing) {
            // A hidden but still added dialog would otherwise show again when the host starts.
            dismissAllowingStateLoss()
        }
    }


    open fun setupAttrs() {
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = customWidth
            params.height = customHeight
            params.gravity = customGravity
            params.dimAmount = cusDimAmount
            // Zero keeps the theme's window animation.
            if (customWindowAnimations != 0) {
                params.windowAnimations = customWindowAnimations
            }
            window.attributes = params
            // The transparent background lets the inflated layout supply its own background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
}
