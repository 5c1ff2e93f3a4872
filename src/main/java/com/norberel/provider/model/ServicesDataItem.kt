/*
 * Holds one service record as Gson reads it from JSON, binding each property to a snake_case key
 * through an annotation on its backing field. Price, discount and duration arrive as strings,
 * while ids and several other values arrive as integers. Two nested lists carry rating and gallery
 * entries for the same service.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * null or an empty list.
 */
data class ServicesDataItem(

    @field:SerializedName("is_featured")
	var isFeatured: Int? = null,

    @field:SerializedName("description")
	var description: String? = null,

    @field:SerializedName("discount")
	var discount: String? = null,

    @field:SerializedName("category_id")
	var categoryId: Int? = null,

    @field:SerializedName("id")
	var id: Int? = null,

    @field:SerializedName("service_name")
	var serviceName: String? = null,

    @field:SerializedName("price")
	var price: String? = null,

    @field:SerializedName("price_type")
	var priceType: String? = null,

    @field:SerializedName("duration")
	var duration: String? = null,

    @field:SerializedName("duration_type")
	var durationType: Int? = null,

    @field:SerializedName("category_name")
	var categoryName: String? = null,

    @field:SerializedName("is_available")
	var isAvailable: Int? = null,

    @field:SerializedName("image_url")
	var imageUrl: String? = null,

    @field:SerializedName("gallery_image_url")
	var galleryImageUrl: String? = null,

    @field:SerializedName("api_rattings")
	var apiRattings: ArrayList<RattingsServicesItem?> = arrayListOf(),

    @field:SerializedName("gallery_images")
	var galleryImages: ArrayList<GalleryImagese?> = arrayListOf()

)
