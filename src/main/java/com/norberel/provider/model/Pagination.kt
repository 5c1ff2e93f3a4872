package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged list: the list under "data" with its page numbers. Absent keys stay null.
 */
data class Pagination<T>(
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("data") val data: ArrayList<T>? = null
)
