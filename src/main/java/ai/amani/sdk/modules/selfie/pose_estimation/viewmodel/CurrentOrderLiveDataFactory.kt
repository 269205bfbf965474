/*
 * Each call returns a new MutableLiveData for CurrentOrder that holds no value until one is set.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.sdk.modules.selfie.pose_estimation.model.CurrentOrder
import androidx.lifecycle.MutableLiveData

internal object CurrentOrderLiveDataFactory : () -> MutableLiveData<CurrentOrder> {
    override fun invoke(): MutableLiveData<CurrentOrder> = MutableLiveData()
}
