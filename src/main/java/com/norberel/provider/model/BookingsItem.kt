/*
 * Holds one booking entry that Gson builds from the JSON keys named in the annotations, with every
 * value, even price and total amount, kept as nullable text.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON leaves its field null.
 */
data class BookingsItem(

	@SerializedName("booking_id")
	val bookingId: String? = null,

	@SerializedName("category_name")
	val categoryName: String? = null,

	@SerializedName("booking_duration")
	val bookingDuration: String? = null,

	@SerializedName("service_name")
	val serviceName: String? = null,

	@SerializedName("price")
	val price: String? = null,
	@SerializedName("total_amount")
	val total_amt: String? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("service_id")
	val serviceId: String? = null,

	@SerializedName("duration_type")
	val durationType: String? = null,

	@SerializedName("price_type")
	val priceType: String? = null
)
