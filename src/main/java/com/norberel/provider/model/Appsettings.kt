package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The currency symbol and the side of the amount it stands on ("left" or "right").
 */
data class Appsettings(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_position") val currencyPosition: String? = null
)
