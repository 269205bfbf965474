package com.misanor.crashhunter

/**
 * CATCH keeps the app running past a crash, NOT_CATCH lets it crash, ERROR is handed to the
 * listener as a bad state.
 */
enum class CrashHunterStrategy {
    CATCH,
    NOT_CATCH,
    ERROR
}
