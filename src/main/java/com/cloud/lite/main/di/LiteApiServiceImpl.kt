/*
 * Implements LiteApiService by holding two nullable callbacks that other code may assign, and by
 * creating a new LiteMainFragment through its helper on each request.
 */
package com.cloud.lite.main.di

import androidx.fragment.app.Fragment
import com.cloud.lite.main.view.LiteMainFragment
import service.LiteApiService

class LiteApiServiceImpl : LiteApiService {

    override var clickBannerLinkCallback: ((link: String) -> Unit)? = null
    override var clickSwitchMainCallback: (() -> Unit)? = null

    override fun getLiteMainFragment(): Fragment {
        return LiteMainFragment.helper.newInstance()
    }

}
