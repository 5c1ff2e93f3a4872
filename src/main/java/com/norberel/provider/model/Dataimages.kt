package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * A gallery image: the stored file name, which is sent back with the service, and its address.
 */
data class Dataimages(
    @SerializedName("gallery_image") var galleryImage: String? = null,
    @SerializedName("image_url") var imageUrlGallery: String? = null
)
