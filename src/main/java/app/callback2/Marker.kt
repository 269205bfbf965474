/*
 * Declares an empty interface; implementing it adds no members or behavior.
 */
package app.callback2

interface Marker {
}
