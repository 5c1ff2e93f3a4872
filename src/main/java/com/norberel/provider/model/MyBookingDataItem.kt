package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A row of the booking history. Absent keys stay null.
 */
data class MyBookingDataItem(
    @SerializedName("booking_id") val bookingId: String? = null,
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("booking_status") val bookingStatus: String? = null,
    @SerializedName("handyman_accept") val handymanAccept: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("price") val price: String? = null
)
