/*
 * Declares the navigation hooks around sign-up: moving to home, registration or KYC screens,
 * checking whether a phone number is bound, and listening for the end of the register flow. Each
 * navigate call takes an optional origin context and an optional lambda.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.eventbus.Event
import kotlinx.coroutines.CoroutineScope

interface RegisterNavigator {
    val registerSuccessEvent: Event<String>
    fun navigateToHome(origin:Context? = null, onActivityCreated: (() -> Unit)? = null)
    fun navigateToRegister(origin:Context? = null, onActivityCreated: (() -> Unit)? = null)
    fun navigateToKycGuide(origin:Context? = null, onActivityCreated: (() -> Unit)? = null)
    fun checkIfBindPhone(origin: UserDto? = null)
    /**
     * The caller supplies the coroutine scope that the request runs in.
     */
    fun checkIfBindPhoneWithRequest(scope: CoroutineScope)

    /** Goes on from a KYC step that sign-up opened to the first KYC level's flow. */
    fun startKyc1()

    fun observeRegisterProcessClosedEvent(owner: LifecycleOwner, onReceived: suspend (String) -> Unit)
}
