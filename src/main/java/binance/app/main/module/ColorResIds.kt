package binance.app.main.module

/** The module's colour ids, as the support page's status bar reads them. */
typealias ColorResIds = R.color
