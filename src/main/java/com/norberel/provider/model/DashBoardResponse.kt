/*
 * Gathers the dashboard counts, an Appsettings object and a list of BookingsItem entries, plus
 * status and message, from one Gson-parsed reply.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The counts are Int? and default to null, so a missing count reads as null, not zero.
 */
data class DashBoardResponse(

	@SerializedName("total_services")
	val totalServices: Int? = null,

	@SerializedName("total_handyman")
	val totalHandyman: Int? = null,

	@SerializedName("appsettings")
	val appsettings: Appsettings? = null,

	@SerializedName("total_bookings")
	val totalBookings: Int? = null,

	@SerializedName("cancel_bookings")
	val cancelBookings: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@SerializedName("bookings")
	val bookings: ArrayList<BookingsItem>? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
