/*
 * Extensions on Group that run join and quit as coroutines on the IO dispatcher in GlobalScope, so
 * each call returns before the work runs. A null callback or groupID drops the request without
 * notice, a missing operation ID is generated, and a null request message becomes empty.
 */
package com.calvemex.im.core.group

import com.calvemex.im.core.listener.callback.Base
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Group.joinGroupCor(groupID: String?, reqMsg: String?, callback: Base?, operationID: String?) {
    if (callback == null) {
        return
    }
    if (groupID == null) {
        return
    }
    // The result reaches the caller only through the callback.
    GlobalScope.launch(Dispatchers.IO) {
        MellaZoLog.i("joinGroupCor, args: $groupID $reqMsg", operationID)
        joinGroup(groupID, reqMsg ?: "", callback, operationID ?: Utils.operationIDGenerator())
    }
}

fun Group.quitGroupCor(groupID: String?, callback: Base?, operationID: String?) {
    if (callback == null) {
        return
    }
    if (groupID == null) {
        return
    }
    GlobalScope.launch(Dispatchers.IO) {
        MellaZoLog.i("quitGroupCor: groupID $groupID")
        quitGroup(groupID, callback, operationID ?: Utils.operationIDGenerator())
    }
}
