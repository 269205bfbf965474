/*
 * Interceptor verdict: YES when an interceptor claims the crash, else NO.
 */
package com.misanor.crashhunter.hunter

enum class CrashResponse { YES, NO }
