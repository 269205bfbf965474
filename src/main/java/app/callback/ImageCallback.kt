/*
 * Declares an interface that extends ComputedValue without adding any members of its own.
 */
package app.callback

interface ImageCallback: ComputedValue {
}
