/*
 * A RecyclerView adapter base over an ArrayList, where subclasses supply a row ViewBinding and
 * bind its data. Creating a holder asks getBinding for a binding and wraps it in the inner
 * ViewHolder. Binding a row hands the item at that position to onBindData.
 */
package com.pro.user.base

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.ArrayList

abstract class BaseAdaptor<T, binding : ViewBinding>(
    val context: Activity,
    private var items: ArrayList<T>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var binding: binding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = getBinding(parent)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindData(holder, items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun getBinding(parent: ViewGroup): binding

    /**
     * Returning the position gives every row its own view type, so a 3-item list uses types 0, 1
     * and 2, and holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    abstract fun onBindData(holder: RecyclerView.ViewHolder?, data: T, position: Int)

    abstract fun setItemLayout() : Int

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
