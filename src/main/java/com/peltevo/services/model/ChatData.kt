/*
 * Gson response for one conversation: status, message, and messages under chatdetaildata, which
 * stays empty when that key is missing.
 */
package com.peltevo.services.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChatData (
    @SerializedName("status")
    var status : Int?= null,
    @SerializedName("message")
    var message : String?=null,
    @SerializedName("chatdetaildata")
    var chatdetaildata : ArrayList<Chatdetaildata> = arrayListOf()
)
