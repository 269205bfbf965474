/*
 * Four time scopes, from the current activity through to all time.
 */
package enums

enum class TimeScope {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME
}
