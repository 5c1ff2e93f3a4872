/*
 * Wraps a gallery-image reply: a status code, a message and a nested Galleryimages object, each
 * null when absent.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

data class ServicesGalleryImageResponse(

	@field:SerializedName("galleryimages")
	val galleryimages: Galleryimages? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
