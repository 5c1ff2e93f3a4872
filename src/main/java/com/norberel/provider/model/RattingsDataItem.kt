package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A review of a service. ratting is text, from "0" to "5" in steps of "0.5".
 */
data class RattingsDataItem(
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("ratting") val ratting: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
