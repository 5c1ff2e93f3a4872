/*
 * Shows one chat conversation in a RecyclerView, with each Chatdetaildata item bound into a
 * CellChatListingBinding row. onBindViewHolder passes the host Activity, the item, its position
 * and the click callback to ChatViewHolder.bindItems. bindItems picks one of the row's two bubble
 * layouts by comparing the sender id with the user id stored in SharePreference. The adapter keeps
 * the caller's ArrayList by reference, so the caller must notify it after changing that list.
 */
package com.peltevo.services.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peltevo.services.model.Chatdetaildata
import com.norberel.provider.R
import com.norberel.provider.databinding.CellChatListingBinding
import com.norberel.provider.utils.SharePreference

import java.util.ArrayList

class ChatAdapter(private val context:Activity,private val chatdatalist:ArrayList<Chatdetaildata>,private val itemClick: (Int, String) -> Unit) :
    RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still lets the row root's layout params be applied.
        val itemBinding = CellChatListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: ChatViewHolder,
        position: Int
    ) = holder.bindItems(context,chatdatalist[position],position,itemClick)

    override fun getItemCount(): Int {
        return chatdatalist.size
    }

    inner class ChatViewHolder(private val itemBinding: CellChatListingBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Through the !! on sendById, a null sender id throws a NullPointerException before any
         * view is changed.
         */
        fun bindItems(context:Activity,data:Chatdetaildata, position: Int, itemClick: (Int, String) -> Unit) {
            // Messages sent by the logged-in user use the "my" layout, others the "friend" layout
            if (data.sendById!!.toString()==SharePreference.getStringPref(context,SharePreference.userId).toString()){
                // Each branch sets both containers' visibility because a recycled holder may still
                // show the other layout from an earlier row.
                itemBinding.ccFriend.visibility= View.GONE
                itemBinding.ccMy.visibility= View.VISIBLE
                itemBinding.messagec.text=data.message
                // Own messages show providerImage and others show userImage; both are
                // center-cropped, then given 5 px rounded corners, with ic_placeholder shown until
                // loading ends.
                val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(5))
                Glide.with(context).load(data.providerImage).apply(requestOptions).placeholder(R.drawable.ic_placeholder).into(itemBinding.myAvatar)
            }else{
                itemBinding.ccFriend.visibility= View.VISIBLE
                itemBinding.ccMy.visibility= View.GONE
                itemBinding.message.text=data.message
                val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(5))
                Glide.with(context).load(data.userImage).apply(requestOptions).placeholder(R.drawable.ic_placeholder).into(itemBinding.friendAvatar)
            }
            // The reported position is the one captured when this row was bound, not re-read at
            // click time.
            itemView.setOnClickListener {
                itemClick(position,"ItemClick")
            }
        }
    }
}
