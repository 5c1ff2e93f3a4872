package com.peltevo.services.model

import com.google.gson.annotations.SerializedName

/**
 * One message of a chat room. createdAt is handed back as it is to ask for newer messages.
 */
data class Chatdetaildata(
    @SerializedName("send_by_id")
    var sendById: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("provider_image")
    var providerImage: String? = null,
    @SerializedName("user_image")
    var userImage: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null
)
