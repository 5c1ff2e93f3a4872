/*
 * Wraps a category list reply with a status code, a message and the parsed Categorydata entries.
 */
package com.norberel.provider.model

import com.google.gson.annotations.SerializedName

data class CategoryListData(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("categorydata") var categorydata: ArrayList<Categorydata> = arrayListOf()
)
