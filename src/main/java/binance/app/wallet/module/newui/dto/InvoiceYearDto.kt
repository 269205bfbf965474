/*
 * Plain data holder grouping a list of Invoice objects under one year.
 */
package binance.app.wallet.module.newui.dto

import java.util.ArrayList

class InvoiceYearDto(
    var year: String,
    var list: ArrayList<Invoice>
)
