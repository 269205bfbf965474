/*
 * Declares an empty internal interface with no members, visible only inside this module.
 */
package indicator

internal interface IndicatorMarker
