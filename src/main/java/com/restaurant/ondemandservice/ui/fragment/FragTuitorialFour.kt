package com.restaurant.ondemandservice.ui.fragment

import android.view.View
import com.norberel.provider.base.BaseFragment
import com.norberel.provider.databinding.FragTuitorialfourBinding
import com.norberel.provider.utils.Common

class FragTuitorialFour : BaseFragment<FragTuitorialfourBinding>() {

    private lateinit var _providerBinding: FragTuitorialfourBinding

    /**
     * Runs on every return to the foreground, not only the first display.
     */
    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(requireActivity(), false)
    }

    override fun getBinding(): FragTuitorialfourBinding {
        _providerBinding = FragTuitorialfourBinding.inflate(layoutInflater)
        return _providerBinding
    }

    override fun initView(view: View) {
        // Replaces the binding stored by getBinding with one bound to the view passed in.
        _providerBinding = FragTuitorialfourBinding.bind(view)
        initClickListeners()
    }

    private fun initClickListeners() {

    }
}
