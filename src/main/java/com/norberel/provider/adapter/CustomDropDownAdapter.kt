/*
 * Feeds a list of Categorydata into an AdapterView, showing each item's name in the textitem view
 * of the categoryadapter layout. getCount, getItem and getView all read dataSource directly, so
 * reassigning it changes what the next calls return, and rows are recycled through an ItemHolder
 * kept in the view tag.
 */
package com.norberel.provider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norberel.provider.R
import com.norberel.provider.model.Categorydata

class CustomDropDownAdapter(
    val context: Context,
    var dataSource: List<Categorydata>
) : BaseAdapter() {


    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView


        val holder: ItemHolder


        // A null convertView means there is no row to recycle, so inflate one and cache its
        // TextView lookup in the tag so that reused rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.categoryadapter, parent, false)
            holder = ItemHolder(convertView)
            convertView.tag = holder
        } else holder = convertView.tag as ItemHolder

        holder.textitem.text = dataSource[position].name


        return convertView!!

    }

    override fun getItem(position: Int): Any {

        // Returns the element typed as Any, so callers must cast it back to Categorydata; a
        // position out of range throws.
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }


    private class ItemHolder(row: View?) {
        val textitem: TextView = row!!.findViewById(R.id.textitem)


    }


}
