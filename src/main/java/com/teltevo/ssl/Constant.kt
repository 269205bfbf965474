package com.teltevo.ssl

/**
 * HOST_WILDCARD is a wildcard format.
 *
 * Like *.example.com matches api.example.com
 * */
const val HOST_WILDCARD = "*."
