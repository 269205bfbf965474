package com.cloud.account.security.viewmodel

/**
 * The address book's actions that WithdrawAddressViewModel.runOption takes, written from its callers (the
 * address page and its dialogs).
 */
enum class WithdrawAddressOption {
    DELETE_WITHDRAW_ADDRESS,
    REMOVE_WITHDRAW_WHITELIST,
    ADD_ADDRESS_WHITELIST
}
