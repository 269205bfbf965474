/*
 * Keeps a fee discount multiplier, which is also persisted in LocalStore, and a KYC features
 * string held only in memory. The discount getter converts the multiplier into a percentage off.
 */
package com.binance.common.library.utils

import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import com.widget.stock.StockUtils
import com.x.library.utils.Parse
import java.math.BigDecimal

object LimitFeeUtils {
    private const val KEY_KYC_FEATURES = "user_kyc_features"
    private const val KEY_SPECIFIC_DISCOUNT = "specific_asset_payfee_discount"
    private var specificAssetPayFeeDiscount = "" //例如0.95 ， 默认无折扣 1  1- x  = 0.05   0.05*100=5
    private var userKycFeaturesInfo =  ""

    fun saveSpecificAssetPayFeeDiscount(discount : String)
    {
        specificAssetPayFeeDiscount = discount
        LocalStore.getInstance().put(KEY_SPECIFIC_DISCOUNT,discount)
    }

    /**
     * 1- x  = 0.05x100  5%
     */
    fun getSpecificAssetPayFeeDiscount() : String{
        // Example: "0.95" gives 1 − 0.95 = 0.05, and 0.05 × 100 = 5, which is then passed through
        // deleteEndZero. The default "1" yields 0.
        return if (specificAssetPayFeeDiscount.isEmpty())
        {
            // This fallback does not fill the in-memory field, so the store is read on every call
            // until saveSpecificAssetPayFeeDiscount runs.
            var feeData = LocalStore.getInstance().getString(KEY_SPECIFIC_DISCOUNT) ?:"1"
            var d = BigDecimal.ONE.subtract(BigDecimal.valueOf(Parse.getInstance().parseDouble(feeData)))
            StockUtils.getInstance().deleteEndZero(NumberUtils.multiply(d.toPlainString(), "100").toString())
        }
        else{
            var d = BigDecimal.ONE.subtract(BigDecimal.valueOf(Parse.getInstance().parseDouble(specificAssetPayFeeDiscount)))
            StockUtils.getInstance().deleteEndZero(NumberUtils.multiply(d.toPlainString(), "100").toString())
        }
    }


    fun saveUserKycFeatures(info : String)
    {
        // Not persisted, so the value is empty after a process restart until it is saved again.
        userKycFeaturesInfo = info
    }

    fun getUserKycFeatures() : String
    {
        return userKycFeaturesInfo
    }


}
