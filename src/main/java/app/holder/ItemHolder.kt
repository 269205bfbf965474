/*
 * Mutable holder of untyped fields plus a timestamp; each field starts at zero or null.
 */
package app.holder

class ItemHolder {
    var timestamp: Long = 0
    var name: String? = null
    var title: String? = null
    var icon: Any? = null
    var content: Any? = null
    var handler: Any? = null
    var owner: Any? = null
    var meta: Any? = null
    var extras: Any? = null
}
