/*
 * Gson-mapped chat message carrying only its text, read from the text_message key.
 */
package com.peltevo.services.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("text_message")
    var textMessage: String? = null
)
