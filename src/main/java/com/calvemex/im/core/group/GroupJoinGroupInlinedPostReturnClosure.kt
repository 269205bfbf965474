/*
 * A Gson type token for Response<Any>, where the payload's shape is not fixed.
 */
package com.calvemex.im.core.group

import com.teltevo.data.Response
import com.google.gson.reflect.TypeToken

class GroupJoinGroupInlinedPostReturnClosure : TypeToken<Response<Any>>()
