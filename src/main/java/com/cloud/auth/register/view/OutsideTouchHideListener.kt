/*
 * Touch listener that hides the verification panel when a touch lands outside the password input
 * while its edit text has focus. It always returns false, so the touch is never consumed and other
 * views still receive it.
 */
package com.cloud.auth.register.view

import android.view.MotionEvent
import android.view.View
import com.cloud.auth.databinding.AuthActivityRegisterCreatePasswordBinding

class OutsideTouchHideListener(
    private val binding: AuthActivityRegisterCreatePasswordBinding
) : View.OnTouchListener {

    // Hides the verification panel when the focused password field is touched outside
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val editText = binding.inputPassword.editText

        if (editText.isFocused) {

            val location = IntArray(2)
            editText.getLocationOnScreen(location)

            val viewLocation = IntArray(2)
            binding.inputPassword.getLocationOnScreen(viewLocation)

            // The horizontal bounds come from the whole input view and the vertical bounds from
            // the edit text alone. rawX and rawY are screen coordinates, matching
            // getLocationOnScreen. Example: with the input at x=40 and width 600, and the edit
            // text at y=300 and height 120, a touch at (700,350) is outside because 700 > 640, so
            // the panel hides. A touch at (100,350) is inside and leaves it shown.
            if ((event.rawX.toInt() < viewLocation[0] || event.rawX.toInt() > viewLocation[0] + binding.inputPassword.width)
                || (event.rawY.toInt() < location[1] || event.rawY.toInt() > location[1] + editText.height)) {
                binding.layoutVerification.root.visibility = View.GONE
            }
        }
        return false
    }
}
