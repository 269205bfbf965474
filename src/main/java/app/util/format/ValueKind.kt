/*
 * Declares two value kinds, numeric and time, with no extra data.
 */
package app.util.format

enum class ValueKind {
    NUMERIC, TIME
}
