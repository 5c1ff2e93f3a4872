package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the provider's services.
 */
data class GetServicesResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("servicedata") val servicedata: Pagination<ServicesDataItem>? = null
)
