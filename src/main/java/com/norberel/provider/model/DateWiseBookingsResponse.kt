package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The provider's bookings on one date.
 */
data class DateWiseBookingsResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("bookings") val bookings: ArrayList<DateWiseBookingsItem>? = null
)
