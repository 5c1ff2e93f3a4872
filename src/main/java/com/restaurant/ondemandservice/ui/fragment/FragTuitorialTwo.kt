/*
 * Supplies the second tutorial page to BaseFragment. getBinding inflates its layout binding, and
 * initView rebinds that field to the view it is given before setting click handlers. Each resume
 * calls Common.getCurrentLanguage with the host activity.
 */
package com.restaurant.ondemandservice.ui.fragment

import android.view.View
import com.norberel.provider.base.BaseFragment
import com.norberel.provider.databinding.FragTuitorialtwoBinding
import com.norberel.provider.utils.Common

class FragTuitorialTwo : BaseFragment<FragTuitorialtwoBinding>() {

    private lateinit var _tutorialBinding: FragTuitorialtwoBinding

    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(requireActivity(), false)
    }

    override fun getBinding(): FragTuitorialtwoBinding {
        _tutorialBinding = FragTuitorialtwoBinding.inflate(layoutInflater)
        return _tutorialBinding
    }

    override fun initView(view: View) {
        // Binding to the given view keeps the field pointing at the view actually in use.
        _tutorialBinding = FragTuitorialtwoBinding.bind(view)
        initClickListeners()
    }

    private fun initClickListeners() {

    }
}
