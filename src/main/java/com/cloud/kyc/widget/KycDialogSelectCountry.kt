/*
 * Dialog that lets the user pick Turkey or a foreign country and shows a check mark on the preset
 * choice. When a row is tapped, the dialog is dismissed and the choice is passed to
 * `countrySelectedCallback`.
 */
package com.cloud.kyc.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.kyc.databinding.KycDialogSelectCountryBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

/**
 * 用户选择国家dialog
 *
 * @param turkeySelected 当前默认选中的是否是土耳其国家 默认为true
 */

class KycDialogSelectCountry(private val turkeySelected: Boolean = true) : NuiBaseDialogFragment2() {
	/**
	 * Set in onCreateCustomView, and onStart reads it, so the view must be created before onStart
	 * runs.
	 */
	lateinit var binding: KycDialogSelectCountryBinding
	/**
	 * Receives true for the Turkey row and false for the foreign row. If it is null, the choice is
	 * dropped.
	 */
	var countrySelectedCallback: ((isTurkey: Boolean) -> Unit)? = null
	override fun onCreateCustomView(container: FrameLayout): View {
		binding = KycDialogSelectCountryBinding.inflate(LayoutInflater.from(context), container, false)
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// Exactly one of the two check marks is visible at a time.
		if (turkeySelected) {
			binding.ivTurkeyCheck.visibility = View.VISIBLE
			binding.ivForeignCheck.visibility = View.GONE
		} else {
			binding.ivTurkeyCheck.visibility = View.GONE
			binding.ivForeignCheck.visibility = View.VISIBLE
		}
		binding.rlTurkey.clickWithTrigger {
			// The dialog is dismissed before the callback runs.
			dismissDialog()
			countrySelectedCallback?.invoke(true)
		}
		binding.rlForeign.clickWithTrigger {
			dismissDialog()
			countrySelectedCallback?.invoke(false)
		}
	}
}
