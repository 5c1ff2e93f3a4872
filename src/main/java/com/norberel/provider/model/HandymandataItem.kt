package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A handyman who can take a booking. Absent keys stay null.
 */
data class HandymandataItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
