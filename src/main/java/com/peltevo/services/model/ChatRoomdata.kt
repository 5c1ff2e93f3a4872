package com.peltevo.services.model

import com.google.gson.annotations.SerializedName

/**
 * A chat room between a customer and a provider. The chat list also fills the customer's name,
 * image and last message; any key may be absent and then stays null.
 */
data class ChatRoomdata(
    @SerializedName("room_id")
    var roomId: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("provider_id")
    var providerId: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_image")
    var userImage: String? = null,
    @SerializedName("message")
    var message: Message? = null
)

/**
 * The chat list's name for a room.
 */
typealias ChatRoomdatav = ChatRoomdata
