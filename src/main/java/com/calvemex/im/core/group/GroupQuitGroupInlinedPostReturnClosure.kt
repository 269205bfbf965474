/*
 * A Gson type token for Response<Any>, used when decoding responses loosely typed.
 */
package com.calvemex.im.core.group

import com.teltevo.data.Response
import com.google.gson.reflect.TypeToken

class GroupQuitGroupInlinedPostReturnClosure : TypeToken<Response<Any>>()
