package com.cloud.lib.common.utils

/**
 * Package name of the authenticator app.
 */
const val GOOGLE_AUTHENTICATOR_PACKAGE = "com.google.android.apps.authenticator2"
