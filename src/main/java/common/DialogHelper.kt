/*
 * Builds and shows a non-cancelable confirmation dialog from a message and one or two button
 * labels, with an optional header, icon and button orientation. Either button runs its action with
 * the dialog and then dismisses it.
 */
package common

import android.content.Context
import android.view.View
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog

/**
 * 有提示说明、有2个按钮，（顺序可调）
 */
object DialogHelper {

	fun showConfirmDialog(
		context : Context,
		message : String,
		positiveText : String,
		negativeText : String? = null,
		positiveAction : (TipDialog) -> Unit,
		negativeAction : ((TipDialog) -> Unit)?,
		iconRes : Int = -1,
		headerText : String? = null,
		buttonOrientation : ButtonOrientation = ButtonOrientation.HORIZONTAL,
		hideIcon : Boolean = false,
	) {
		val dialog = TipDialog(context, message)

		if (headerText != null) {
			// 可以设置标题栏
			dialog.setHeader(headerText)
		}

		dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
			// The negative action is optional, so a null one just dismisses the dialog.
			override fun onCancelClick(v : View) {
				negativeAction?.invoke(dialog)
				dialog.dismiss()
			}

			override fun onConfirmClick(v : View) {
				positiveAction.invoke(dialog)
				dialog.dismiss()
			}
		})

		// -1 is the default and means no icon was given, so setTipIconRes is skipped.
		if (iconRes != -1) {
			dialog.setTipIconRes(iconRes)
		}
		dialog.hideTipIcon(hideIcon) //默认不隐藏提示图标

		// 按钮排列方向
		dialog.setButtonOrientation(buttonOrientation)

		// 设置按钮的字样
		dialog.setBtnTexts(positiveText, negativeText ?: "")
		// 设置点击对话框外围是否可以取消弹框
		dialog.setCancelable(false)
		// 没有取消文字时隐藏取消按钮
		val negTextNotEmpty = !(negativeText == null || negativeText == "")
		// A null or empty negative label hides the cancel button; any other label shows it.
		if (negTextNotEmpty) {
			dialog.hideCancelBtn(false)
		} else {
			dialog.hideCancelBtn(true)
		}
		dialog.show()
	}


}
