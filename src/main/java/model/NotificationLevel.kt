package model

/** How strongly a notification bar speaks: a warning, or a first- or second-level notice. */
enum class NotificationLevel {
    WARNING,
    LEVEL1,
    LEVEL2
}
