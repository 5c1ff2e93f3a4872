/*
 * Base for fragments whose views come from a ViewBinding. onCreateView asks the subclass's
 * getBinding for a binding and returns its root. onViewCreated then hands that root to initView,
 * and onDestroyView drops the binding.
 */
package com.norberel.provider.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    abstract fun getBinding(): T

    protected abstract fun initView(view: View)

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: T? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getBinding()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Starts the destination from the hosting activity without extras.
     */
    fun openActivity(destinationClass: Class<*>) {
        startActivity(Intent(activity, destinationClass))
    }

    override fun onDestroyView() {
        // Dropping the reference lets the view tree be garbage collected while the fragment
        // instance itself stays alive.
        binding = null
        super.onDestroyView()
    }

}
