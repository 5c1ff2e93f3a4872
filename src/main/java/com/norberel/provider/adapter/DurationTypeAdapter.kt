/*
 * Adapts a list of DurationType for a spinner-style view and shows each entry's type string in
 * both the closed view and the drop-down list. The closed view inflates durationadapter and the
 * drop-down rows inflate categoryadapter. Both look up textitem and recycle rows through a
 * ClassSpinnerHolder stored as the view tag. The ArrayAdapter superclass gets the same list with
 * resource 0, but neither overridden view method uses that resource; each inflates its own layout.
 */
package com.norberel.provider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.norberel.provider.R
import com.norberel.provider.model.DurationType
import java.util.ArrayList

class DurationTypeAdapter(var ctx: Context,
                          var dataSource: ArrayList<DurationType>) : ArrayAdapter<DurationType>(ctx, 0, dataSource) {


    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ClassSpinnerHolder


        if (convertView == null) {
            convertView = inflater.inflate(R.layout.durationadapter, parent, false)
            holder = ClassSpinnerHolder(convertView)
            convertView.setTag(holder)
        } else
            holder = convertView.getTag() as ClassSpinnerHolder

        holder.classNameTxt?.text=dataSource[position].type
        return convertView!!
    }

    /**
     * Overridden to return DurationType instead of Any, so callers get the typed item straight
     * from dataSource; a position out of range throws.
     */
    override fun getItem(position: Int): DurationType {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Builds each entry of the open list. A newly inflated row gets its holder stored as the tag
     * so later calls can reuse the view without looking up the TextView again.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ClassSpinnerHolder
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.categoryadapter, parent, false)
            holder = ClassSpinnerHolder(convertView)
            holder.classNameTxt=convertView.findViewById(R.id.textitem)
            convertView.setTag(holder)

        }else
            holder = convertView.getTag() as ClassSpinnerHolder

        // Set on every call, so a recycled row shows its new item.
        holder.classNameTxt?.text=dataSource[position].type
        return convertView!!
    }

    inner class ClassSpinnerHolder(row: View?) {
        var classNameTxt: TextView? = null

        init {
            classNameTxt = row?.findViewById(R.id.textitem) as TextView
        }
    }

}
