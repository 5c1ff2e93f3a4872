package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * One weekday's times. It is also sent back as it is, so its keys are both read and written. isAlwaysClose is 1 for a closed day and 2 for an open one.
 */
data class Providertimingdata(
    @SerializedName("day") var day: String? = null,
    @SerializedName("open_time") var openTime: String? = null,
    @SerializedName("close_time") var closeTime: String? = null,
    @SerializedName("is_always_close") var isAlwaysClose: Int? = null
)
