/*
 * Gives Gson the full generic type Response<List<LocalConversation>> so it can parse a server
 * reply that lists conversations.
 */
package com.calvemex.im.core.conversation_msg

import com.teltevo.data.Response
import com.google.gson.reflect.TypeToken
import com.calvemex.im.db.model_struct.LocalConversation

class ConversationGetServerAllConversationInlinedPostReturnClosure :
    TypeToken<Response<List<LocalConversation>>>()
