package com.norberel.provider.api

import com.google.gson.annotations.SerializedName

/**
 * A reply that carries only its status ("1" success, "0" refusal) and a message.
 */
data class SingleResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
