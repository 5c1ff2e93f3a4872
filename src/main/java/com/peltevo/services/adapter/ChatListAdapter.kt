/*
 * Shows the list of chat rooms, one CellChatListBinding row per ChatRoomdatav, each with name,
 * last message and avatar. onBindViewHolder hands the item, its position, the Activity and the
 * callback to bindItems. The adapter keeps the caller's list by reference. A tap passes the row
 * position and the tag "ItemClick" to itemClick, so the caller can find the room in the list it
 * supplied.
 */
package com.peltevo.services.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peltevo.services.model.ChatRoomdatav
import com.norberel.provider.R
import com.norberel.provider.databinding.CellChatListBinding

import java.util.ArrayList

class ChatListAdapter(
    private val context: Activity,
    private val chatdatalist: ArrayList<ChatRoomdatav>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<ChatListAdapter.ChatViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatViewHolder {
        val itemBinding =
            CellChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: ChatViewHolder,
        position: Int
    ) = holder.bindItems(context,chatdatalist[position], position, itemClick)

    override fun getItemCount(): Int {
        return chatdatalist.size
    }

    inner class ChatViewHolder(private val itemBinding: CellChatListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(
            context: Activity,
            data: ChatRoomdatav,
            position: Int,

            itemClick: (Int, String) -> Unit
        ) {
            itemBinding.tvName.text = data.userName
            // Because of the safe call, a room without a message object sets null, which TextView
            // shows as empty text.
            itemBinding.tvLastMsg.text = data.message?.textMessage
            // The radius is 16 px here, against 5 px in conversation bubbles, and ic_placeholder
            // shows until userImage loads.
            val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
            Glide.with(context).load(data.userImage).apply(requestOptions)
                .placeholder(R.drawable.ic_placeholder).into(itemBinding.ivImage)
            itemView.setOnClickListener {
                itemClick(position,"ItemClick")
            }
        }
    }
}
