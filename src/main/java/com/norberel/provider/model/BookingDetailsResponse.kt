package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A booking with the handymen it can be assigned to.
 */
data class BookingDetailsResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("bookingdata") val bookingdata: Bookingdata? = null,
    @SerializedName("handymandata") val handymandata: ArrayList<HandymandataItem>? = null
)
