package com.velnenor.android.uikit.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.velnenor.android.uikit.databinding.UikitToastLayoutBinding

/** The kit's toast: the text alone in the kit's toast layout, in the middle of the screen. */
object KitToast {
    @JvmStatic
    fun createAndShowText(context: Context, text: String) {
        val binding = UikitToastLayoutBinding.inflate(LayoutInflater.from(context))
        binding.uikitToastShowText.text = text
        binding.uikitToastLeftIcon.visibility = View.GONE
        binding.uikitToastTopIcon.visibility = View.GONE
        Toast(context).apply {
            @Suppress("DEPRECATION")
            view = binding.root
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
