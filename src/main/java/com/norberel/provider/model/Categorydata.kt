/*
 * Describes one category by id, name and image address, each null when absent.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

data class Categorydata(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null
)
