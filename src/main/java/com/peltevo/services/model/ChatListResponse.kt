/*
 * Gson response for the room list: status, message, and the rooms under chat_roomdata, which stays
 * empty when that key is missing.
 */
package com.peltevo.services.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChatListResponse(
    @SerializedName("status")
    var status : Int?= null,
    @SerializedName("message")
    var message : String?=null,
    @SerializedName("chat_roomdata")
    var chatRoomdata : ArrayList<ChatRoomdatav> = arrayListOf()
)
