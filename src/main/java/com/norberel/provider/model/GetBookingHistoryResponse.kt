package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the provider's bookings in a status.
 */
data class GetBookingHistoryResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("bookings") val bookings: Pagination<MyBookingDataItem>? = null
)
