package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * The duration types a service can be priced in. An explicit JSON null reaches the non-null list.
 */
data class DurationTypeModel(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("duration_type") val durationType: ArrayList<DurationType> = arrayListOf()
)
