/*
 * Same shape as ChatData, but Gson fills the chatdetaildata property from the JSON key
 * chatrefreshdata.
 */
package com.peltevo.services.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChatRefreshData (
    @SerializedName("status")
    var status : Int?= null,
    @SerializedName("message")
    var message : String?=null,
    @SerializedName("chatrefreshdata")
    var chatdetaildata : ArrayList<Chatdetaildata> = arrayListOf()
)
