/*
 * Wraps ARouter behind one object: init sets it up with optional logging and debug mode, inject
 * fills a target's fields, and path or uri each return a new PostcardWrapper.
 */
package com.cloud.lib.common.router

import android.app.Application
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

object Router {

    fun init(context: Application, debug: Boolean) {
        // ARouter needs log and debug modes switched on before ARouter.init.
        if (debug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(context)
    }

    fun inject(what: Any) {
        ARouter.getInstance()
            .inject(what)
    }

    fun path(path: String): PostcardWrapper {
        return PostcardWrapper(path)
    }

    fun uri(uri: Uri): PostcardWrapper {
        return PostcardWrapper(uri)
    }
}
