/*
 * Function object that turns an already inflated View into the edit-address layout binding by
 * calling the generated bind method.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.account.databinding.AccountSecurityLayoutEditAddressBinding

object BindingFactory: (View) -> AccountSecurityLayoutEditAddressBinding {
    override fun invoke(v: View): AccountSecurityLayoutEditAddressBinding = AccountSecurityLayoutEditAddressBinding.bind(v)
}
