package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A notification about a booking. Absent keys stay null.
 */
data class NotificationDataItem(
    @SerializedName("booking_id") val bookingId: String? = null,
    @SerializedName("booking_status") val bookingStatus: String? = null,
    @SerializedName("date") val date: String? = null
)
