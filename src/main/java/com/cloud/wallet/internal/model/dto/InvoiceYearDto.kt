/*
 * Groups a year's label with its invoices, one entry per year row.
 */
package com.cloud.wallet.internal.model.dto

class InvoiceYearDto(
    var year: String,
    var list: ArrayList<Invoice>,
)
