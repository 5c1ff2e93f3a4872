package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The provider's account, under "providerdata" in the login and profile replies. Absent keys stay null.
 */
data class Providerdata(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("is_handyman") val is_handyman: Int? = null
)
