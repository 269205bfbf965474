/*
 * Holds reminder type keys, and PASSKEY matches the JSON key that ReminderDto reads.
 */
package com.cloud.lib.datacenter.reminer

object ReminderType {
    const val PASSKEY = "PASSKEY"
}
