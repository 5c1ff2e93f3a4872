package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A service's details, with the same keys as ServicesDataItem. Gallery images are given by name, under the address in galleryImageUrl.
 */
data class Servicedata(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("service_name") val serviceName: String? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("price_type") val priceType: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("duration_type") val durationType: Int? = null,
    @SerializedName("is_featured") val isFeatured: Int? = null,
    @SerializedName("is_available") val isAvailable: Int? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("gallery_image_url") val galleryImageUrl: String? = null,
    @SerializedName("gallery_images") val galleryImages: ArrayList<Dataimages> = arrayListOf(),
    @SerializedName("api_rattings") val apiRattings: ArrayList<ApiRattingsItem?>? = null
)
