package com.binance.hybrid.videochat.plugins

// Request code of the authorization activity
const val REQUEST_CODE_WEB_OAUTH = 12020

// Client id key
const val BO_CLIENT_ID = "binance_opensdk_client_id"
// Result code key
const val BO_CODE = "binance_opensdk_code"
// State key
const val BO_STATE = "binance_opensdk_state"
// Result error code key
const val BO_ERROR_CODE = "binance_opensdk_error_code"
// Redirect URI key
const val BO_REDIRECT_URI = "binance_opensdk_redirect_uri"
// Scope key
const val BO_SCOPE = "binance_opensdk_scope"
// Key of the flag that asks to ignore the signature parameter
const val BO_IGNORE_SIGNATURE = "binance_ignore_signature"
// Application signature key
const val BO_SIGNATURE = "binance_opensdk_signature"
// Application package name key
const val BO_PACKAGE_NAME = "binance_opensdk_package_name"
