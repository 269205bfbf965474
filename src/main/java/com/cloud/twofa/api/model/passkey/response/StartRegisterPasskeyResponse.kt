package com.cloud.twofa.api.model.passkey.response

import com.google.gson.annotations.SerializedName

/**
 * 注册通行密钥
 * @property requestId String
 * @property createCredentialOptions 通行密钥注册的参数
 */
data class StartRegisterPasskeyResponse(
    @SerializedName("requestId")
    var requestId: String = "",
    @SerializedName("createCredentialOptions")
    val createCredentialOptions: String,
)
