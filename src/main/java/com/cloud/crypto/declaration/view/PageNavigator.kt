/*
 * Declares a single callback for moving to a page named by string.
 */
package com.cloud.crypto.declaration.view

interface PageNavigator {
    fun navigate(page: String)
}
