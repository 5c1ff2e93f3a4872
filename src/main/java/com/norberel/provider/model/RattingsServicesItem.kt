package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A service's average rating, as text.
 */
data class RattingsServicesItem(
    @SerializedName("avg_ratting") val avgRatting: String? = null
)
