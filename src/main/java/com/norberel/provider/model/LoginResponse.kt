package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The reply of a login. providerdata is null on a refusal.
 */
data class LoginResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("providerdata") val providerdata: Providerdata? = null
)
