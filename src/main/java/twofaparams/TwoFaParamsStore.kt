package twofaparams

import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.twofa.api.data.TwoFaMultiParams
import com.cloud.twofa.api.data.TwoFaSingleParams

/**
 * Holds the parameters and the submit action of the 2FA screen that opens next: the route passes
 * no arguments, so the starter fills this store before it navigates, and the screen clears it.
 */
class TwoFaParamsStore private constructor() {

    private var single: TwoFaSingleParams? = null
    private var multi: TwoFaMultiParams? = null
    private var singleAction: ((authType: AuthType, code: String) -> Unit)? = null
    private var multiAction: ((emailCode: String?, googleCode: String?, smsCode: String?) -> Unit)? = null

    val singleParams: TwoFaSingleParams?
        get() = single

    val params: TwoFaSingleParams?
        get() = single

    val verifyCallback: ((authType: AuthType, code: String) -> Unit)?
        get() = singleAction

    val onResult: ((emailCode: String?, googleCode: String?, smsCode: String?) -> Unit)?
        get() = multiAction

    /** The parameters of the multi-factor screen. */
    fun get(): TwoFaMultiParams? = multi

    fun setSingleParams(params: TwoFaSingleParams) {
        single = params
        singleAction = null
    }

    fun setSingleSubmitAction(action: (authType: AuthType, code: String) -> Unit) {
        singleAction = action
    }

    fun setMultiParams(params: TwoFaMultiParams) {
        multi = params
        multiAction = null
    }

    fun setMultiSubmitAction(action: (emailCode: String?, googleCode: String?, smsCode: String?) -> Unit) {
        multiAction = action
    }

    fun clear() {
        single = null
        multi = null
        singleAction = null
        multiAction = null
    }

    companion object {
        private val instance = TwoFaParamsStore()

        @JvmStatic
        fun get(): TwoFaParamsStore = instance

        @JvmStatic
        fun getInstance(): TwoFaParamsStore = instance
    }
}
