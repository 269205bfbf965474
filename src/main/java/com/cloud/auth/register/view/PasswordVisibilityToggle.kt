/*
 * Click handler for the password input's eye icon that switches the text between masked and shown.
 * The state is kept in the input view's tag instead of a field, so any code reading that tag sees
 * it.
 */
package com.cloud.auth.register.view

import androidx.appcompat.widget.AppCompatImageView
import com.cloud.auth.R
import com.cloud.auth.databinding.AuthActivityRegisterCreatePasswordBinding
import com.cloud.lib.uikit.ext.setDrawable
import com.cloud.lib.uikit.input.common.NumberInputUtils

class PasswordVisibilityToggle(
    private val binding: AuthActivityRegisterCreatePasswordBinding
) : (AppCompatImageView) -> Unit {

    // The input's tag holds the state: 0 = hidden, 1 = visible
    override fun invoke(it: AppCompatImageView) {
        // Any tag other than 0, including null before the first click, takes the else branch. For
        // example, a null tag becomes 0 and the text is masked, then the next click turns it to 1
        // and shows the text. If no view tagged "password" is found, only the text visibility
        // changes.
        if (binding.inputPassword.tag == 0) {
            binding.inputPassword.tag = 1
            binding.inputPassword.findViewByTag<AppCompatImageView>("password")?.setDrawable(R.drawable.ic_password_show, R.color.DEFAULT)
            NumberInputUtils.setPasswordVisible(binding.inputPassword.editText, true)
        } else {
            binding.inputPassword.tag = 0
            binding.inputPassword.findViewByTag<AppCompatImageView>("password")?.setDrawable(R.drawable.ic_password_hide, R.color.DEFAULT)
            NumberInputUtils.setPasswordVisible(binding.inputPassword.editText, false)
        }
    }
}
