/*
 * A Gson type token that keeps the full generic type Response<List<LocalGroup>> for parsing.
 */
package com.calvemex.im.core.group

import com.teltevo.data.Response
import com.google.gson.reflect.TypeToken
import com.calvemex.im.db.model_struct.LocalGroup

class GroupGetGroupsInfoFromSvrInlinedPostReturnClosure : TypeToken<Response<List<LocalGroup>>>()
