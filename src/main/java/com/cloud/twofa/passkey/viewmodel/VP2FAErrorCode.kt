package com.cloud.twofa.passkey.viewmodel

/**
 * Errors of the passkey flows that come from the app rather than from the platform; a caller
 * reports one by its ordinal.
 */
enum class VP2FAErrorCode {
    CREDENTIALS_MANAGER_FAILED
}
