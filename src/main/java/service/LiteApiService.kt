package service

import androidx.fragment.app.Fragment

/**
 * The lite (simple mode) feature's service for the app shell: its main page, and the callbacks
 * through which that page asks the shell to open a banner link or switch back to the main mode.
 */
interface LiteApiService {
    var clickBannerLinkCallback: ((String) -> Unit)?
    var clickSwitchMainCallback: (() -> Unit)?

    fun getLiteMainFragment(): Fragment
}
