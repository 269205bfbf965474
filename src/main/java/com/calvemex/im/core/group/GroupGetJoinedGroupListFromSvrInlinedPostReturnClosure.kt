/*
 * A Gson type token for Response<List<LocalGroup>>, so list elements parse as LocalGroup.
 */
package com.calvemex.im.core.group

import com.teltevo.data.Response
import com.google.gson.reflect.TypeToken
import com.calvemex.im.db.model_struct.LocalGroup

class GroupGetJoinedGroupListFromSvrInlinedPostReturnClosure : TypeToken<Response<List<LocalGroup>>>()
