/*
 * Declares an empty interface that only extends BaseListener and adds no members.
 */
package app.callback

interface BaseCallback2: BaseListener {}
