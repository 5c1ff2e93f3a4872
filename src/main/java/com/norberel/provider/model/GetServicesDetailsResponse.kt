package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * One service with its details.
 */
data class GetServicesDetailsResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("servicedata") val servicedata: Servicedata? = null
)
