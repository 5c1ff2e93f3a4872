package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The reply to a deleted service.
 */
data class DeleteResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null
)
