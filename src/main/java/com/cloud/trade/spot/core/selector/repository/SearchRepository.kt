/*
 * Declares an empty repository class with no fields or methods.
 */
package com.cloud.trade.spot.core.selector.repository

class SearchRepository() {
}
