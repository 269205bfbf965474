/*
 * Lists the shortcut grid's functions, each pairing a string resource for its title with a
 * drawable for its logo. Saved shortcut choices hold the constant names, so renaming a constant
 * leaves earlier saved names without a matching entry.
 */
package model

import com.cloud.lite.R

/**
 * A function of the home screen's shortcut grid: its [title] (string resource) and [logo]
 * (drawable resource). The saved choice of shortcuts holds the names.
 */
enum class FunctionType(val title: Int, val logo: Int) {
    /**
     * The two resource ids are the only data a constant carries, so adding a function takes a new
     * constant with both a string and a drawable.
     */
    FIAT_DEPOSIT(R.string.function_fiat_deposit, R.drawable.ic_function_fiat_deposit),
    FIAT_WITHDRAW(R.string.function_fiat_withdraw, R.drawable.ic_function_fiat_withdraw),
    CRYPTO_DEPOSIT(R.string.function_crypto_deposit, R.drawable.ic_function_crypto_deposit),
    CRYPTO_WITHDRAW(R.string.function_crypto_withdraw, R.drawable.ic_function_crypto_withdraw),
    BINANCE_TRANSFER(R.string.function_binance_transfer, R.drawable.ic_function_binance_transfer),
    TRADE(R.string.function_trade, R.drawable.ic_function_trade),
    MARKET(R.string.function_market, R.drawable.ic_function_market),
    CONVERT(R.string.function_convert, R.drawable.ic_function_convert),
    EASY_BUY_SELL(R.string.function_easy_buy_sell, R.drawable.ic_function_easy_buy_sell),
    AUTO_INVEST(R.string.function_auto_invest, R.drawable.ic_function_auto_invest),
    STAKING(R.string.function_staking, R.drawable.ic_function_staking),
    WALLET(R.string.function_wallet, R.drawable.ic_function_wallet),
    SUPPORT_CENTER(R.string.function_support_center, R.drawable.ic_function_support_center),
    BLOG(R.string.function_blog, R.drawable.ic_function_blog),
    LEARN_EARN(R.string.function_learn_earn, R.drawable.ic_function_learn_earn),
    LAUNCHPOOL(R.string.function_launchpool, R.drawable.ic_function_launchpool),
    HOLDER(R.string.function_holder, R.drawable.ic_function_holder),
    /**
     * UNKNOWN has its own title and logo like the rest; adding an entry before it shifts its
     * ordinal but not its name.
     */
    UNKNOWN(R.string.function_unknown, R.drawable.ic_function_unknown)
}
