/*
 * Shows gallery images in a RecyclerView and loads each Dataimages URL into the row's image view
 * with Glide. onCreateViewHolder inflates the view-binding layout. onBindViewHolder passes the
 * item and its position to GalleryView.bindItems. Taps are reported through the itemClick callback
 * given at construction.
 */
package com.norberel.provider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberel.provider.databinding.ImageAdapterBinding
import com.norberel.provider.model.Dataimages
import java.util.ArrayList

class GalleryImageAdapter
    (var ctx: Context, var dataSource: ArrayList<Dataimages>, private val itemClick: (Int, String) -> Unit) : RecyclerView.Adapter<GalleryImageAdapter.GalleryView>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryImageAdapter.GalleryView
    {

        val inflater = LayoutInflater.from(parent.context)

        val binding = ImageAdapterBinding.inflate(inflater, parent, false)
        return GalleryView(binding)

    }


    override fun onBindViewHolder(holder: GalleryImageAdapter.GalleryView, position: Int) {
        holder.bindItems(ctx, dataSource[position], position,itemClick)
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    inner class GalleryView(private val itemBinding: ImageAdapterBinding) :
        RecyclerView.ViewHolder(itemBinding.root){
        fun bindItems(context: Context, data: Dataimages, position: Int,itemClick: (Int, String) -> Unit) {
            Glide.with(ctx).load(data.imageUrlGallery).into(itemBinding.ivserviceimage)

            // The callback receives the bound position and the fixed tag "ItemClick". The listener
            // is replaced on each bind, so a recycled view reports the position it was last bound
            // to.
            itemView.setOnClickListener {
                itemClick(position,"ItemClick")
            }
        }
    }


}
