package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The profile reply: the account and one row of opening times per weekday.
 */
data class GetProfileResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("providerdata") val providerdata: ProviderProfileData? = null,
    @SerializedName("providertimingdata") val providertimingdata: ArrayList<Providertimingdata>? = null
)
