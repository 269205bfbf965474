/*
 * Declares a view model with no members of its own, relying entirely on BaseViewModel.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class SecurityViewModel : BaseViewModel() {

}
