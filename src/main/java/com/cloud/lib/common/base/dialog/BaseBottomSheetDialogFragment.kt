/*
 * A Material bottom sheet base that applies a style and theme in onCreate and builds its view by
 * reflectively calling the static inflate method of the binding class given as the subclass's type
 * argument. It logs each resume, and binding is set in onCreateView, so reading it earlier throws.
 */
package com.cloud.lib.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

open class BaseBottomSheetDialogFragment<VB : ViewBinding>: BottomSheetDialogFragment() {

	lateinit var binding: VB

	open fun getDialogTheme(): Int {
		return R.style.BottomSheetDialog
	}

	@Suppress("UNCHECKED_CAST")
	open fun getViewBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToRoot: Boolean
	): VB? {
		try {
			// 检测当前类是否采用泛型方式继承
			val superclass = this.javaClass.genericSuperclass
			// Only the direct superclass of the runtime class is checked, so a class extending a
			// concrete subclass without its own type argument gets null.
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
				// inflate is static on binding classes, hence the null receiver; any reflection
				// failure is caught below and yields null.
				return inflate.invoke(null, inflater, parent, attachToRoot) as VB
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return null
	}

	open fun getDialogStyle(): Int {
		return 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(getDialogStyle(), getDialogTheme())
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Null means reflection failed, so creation fails fast rather than showing an empty sheet.
		binding = getViewBinding(inflater, container, false)
			?: throw NullPointerException("ViewHolder获取ViewBinding对象失败")
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		FirebaseUtil.recordLog("${this.javaClass.simpleName} onResume")
	}
}
