/*
 * Process-wide singleton that passes reminder reads and status updates to one lazily built
 * ReminderRequest and adds no logic of its own.
 */
package com.cloud.lib.datacenter.reminer

import com.cloud.lib.datacenter.base.BaseService
import com.cloud.lib.datacenter.reminer.dto.ReminderDto
import com.cloud.lib.http.response.ResponseHolder

class ReminderService : BaseService() {

    companion object {
        @Volatile
        private var instance: ReminderService? = null

        @JvmStatic
        fun getInstance(): ReminderService {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside the lock stops two threads from each creating one.
            return instance ?: synchronized(this@Companion) {
                instance ?: ReminderService().also {
                    instance = it
                }
            }
        }
    }

    private val request: ReminderRequest by lazy {
        ReminderRequest()
    }

    suspend fun getReminder(type: String?): ResponseHolder<ReminderDto> {
        return request.getReminder(type)
    }

    suspend fun postReminderStatus(type: String?, status: Int): ResponseHolder<out Any> {
        return request.postReminderStatus(type, status)
    }

}
