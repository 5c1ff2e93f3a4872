package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A duration type, such as minutes, hours or days. id is a string, as the services compare it as text.
 */
data class DurationType(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
