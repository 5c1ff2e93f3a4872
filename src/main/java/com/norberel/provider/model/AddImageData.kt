package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The reply to a gallery image upload: the stored image's name and address.
 */
data class AddImageData(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("dataimages") val dataimages: Dataimages? = null
)
