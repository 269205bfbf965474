package model

/**
 * The styles of the Nui notification bar (NuiNotification.applyLevelStyle): a warning, and the
 * primary (LEVEL1) and secondary (LEVEL2) notices.
 */
enum class NotificationLevel {
    WARNING,
    LEVEL1,
    LEVEL2
}
