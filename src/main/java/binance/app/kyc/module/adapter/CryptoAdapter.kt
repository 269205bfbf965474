/*
 * Binds a list of Crypto records to tappable rows and supplies two text helpers: one formats epoch
 * milliseconds with a date pattern, the other turns a status code into a localized label. Row
 * binding here only updates the click listener's position, which init placed in the row tag. The
 * status label depends on the types field, which must be set before setStatus is called; at its
 * empty default, every code takes the fallback branch of its case.
 */
package binance.app.kyc.module.adapter

import android.content.Context
import android.view.View

import binance.app.kyc.module.Crypto
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ItemCryptoListBinding

import com.binance.common.library.base.BaseAppAdapter

import java.text.SimpleDateFormat
import java.util.Date

class CryptoAdapter(context: Context?, list: MutableList<Crypto>) :
    BaseAppAdapter<Crypto, ItemCryptoListBinding>(context, list) {

    /**
     * setStatus compares this by string equality, so an empty or null value matches none of the
     * named kinds.
     */
    var types: String? = ""
    var pattern = "yyyy-MM-dd HH:mm:ss"

    override fun getLayout(): Int = R.layout.item_crypto_list

    override fun init(mBinding: ItemCryptoListBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemCryptoListBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).position = position

        val crypto = list[position]
    }

    override fun getVariableId(): Int = 5

    /**
     * Takes milliseconds since the epoch and builds a new SimpleDateFormat on each call, using the
     * default locale and time zone; an invalid pattern throws IllegalArgumentException.
     */
    fun getDateToString (milSecond: Long, pattern: String): String {
        var date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    /**
     * Maps a record status code to its display text, depending on [types].
     */
    fun setStatus(statu: Int): String {
        // Codes not matched below, such as 7 or -3, keep this unknown label.
        var str = context.resources.getString(R.string.unknown)
        when(statu) {
            -2 -> str = context.resources.getString(R.string.status_doing)
            -1 -> str = context.resources.getString(R.string.status_cancel)
            // Code 0 reads as in progress only for digital deposits; every other kind, including
            // an empty types, gets the email label.
            0 -> {
                str = if (types == "digital_deposit") {
                    context.resources.getString(R.string.status_doing)
                } else if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_email)
                } else {
                    context.resources.getString(R.string.status_email)
                }
            }
            // The same code means different things per kind: 1 is success for a digital deposit,
            // in progress for a fiat deposit, and cancelled for anything else.
            1 -> {
                str = if (types == "digital_deposit") {
                    context.resources.getString(R.string.status_successful)
                } else if (types == "fiat_deposit") {
                    context.resources.getString(R.string.status_doing)
                } else if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_cancel)
                } else {
                    context.resources.getString(R.string.status_cancel)
                }
            }
            // Fiat deposits show a timeout for code 2, and all other kinds show the examine label.
            2 -> {
                str = if (types == "fiat_deposit") {
                    context.resources.getString(R.string.status_timeout)
                } else if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_examine)
                } else {
                    context.resources.getString(R.string.status_examine)
                }
            }
            // Fiat deposits show a plain failure for code 3, and all other kinds show the
            // examine-failure label.
            3 -> {
                str = if (types == "fiat_deposit") {
                    context.resources.getString(R.string.status_fail)
                } else if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_examine_fail)
                } else {
                    context.resources.getString(R.string.status_examine_fail)
                }
            }
            // Codes 4, 5 and 10 each give the same label whatever types holds.
            4 -> {
                str = if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_doing)
                } else {
                    context.resources.getString(R.string.status_doing)
                }
            }
            5 -> {
                str = if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_cash_fail)
                } else {
                    context.resources.getString(R.string.status_cash_fail)
                }
            }
            // Code 6 gives the same labels as code 2 for every kind.
            6 -> {
                str = if (types == "fiat_deposit") {
                    context.resources.getString(R.string.status_timeout)
                } else if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_examine)
                } else {
                    context.resources.getString(R.string.status_examine)
                }
            }
            10 -> {
                str = if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_successful)
                } else if (types == "digital_withdraw") {
                    context.resources.getString(R.string.status_successful)
                } else {
                    context.resources.getString(R.string.status_successful)
                }
            }
        }
        return str
    }
}
