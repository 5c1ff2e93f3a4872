/*
 * Wraps a ratings reply: status code, message, a list of average-rating entries and a nested
 * Rattingsdata object, each null when absent.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

data class ServicesRattingsResponse(

	@field:SerializedName("averageratting")
	val averageratting: ArrayList<AveragerattingItem>? = null,

	@field:SerializedName("rattingsdata")
	val rattingsdata: Rattingsdata? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
