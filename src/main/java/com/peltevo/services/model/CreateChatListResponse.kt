/*
 * Gson-mapped reply to creating a chat, with status, message and room data defaulting to an empty
 * ChatRoomdata.
 */
package com.peltevo.services.model

import com.google.gson.annotations.SerializedName

data class CreateChatListResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("chat_roomdata")
    var chatRoomdata: ChatRoomdata? = ChatRoomdata()
)
