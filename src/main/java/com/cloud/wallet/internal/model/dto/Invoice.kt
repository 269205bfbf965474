/*
 * One monthly invoice: its year, its month number as text, and a file URL.
 */
package com.cloud.wallet.internal.model.dto

class Invoice(
    var year: String,
    var month: String,
    var userFileUrl: String,
)
