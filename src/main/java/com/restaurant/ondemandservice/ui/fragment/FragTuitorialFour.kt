/*
 * Supplies the fourth tutorial page to BaseFragment. getBinding inflates its layout binding, and
 * initView rebinds that field to the view it is given before setting click handlers. Each resume
 * calls Common.getCurrentLanguage with the host activity.
 */
package com.restaurant.ondemandservice.ui.fragment

import android.view.View
import com.norberel.provider.base.BaseFragment
import com.norberel.provider.databinding.FragTuitorialfourBinding
import com.norberel.provider.utils.Common

class FragTuitorialFour : BaseFragment<FragTuitorialfourBinding>() {

    private lateinit var _tutorialBinding: FragTuitorialfourBinding

    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(requireActivity(), false)
    }

    override fun getBinding(): FragTuitorialfourBinding {
        _tutorialBinding = FragTuitorialfourBinding.inflate(layoutInflater)
        return _tutorialBinding
    }

    override fun initView(view: View) {
        // Binding to the given view keeps the field pointing at the view actually in use.
        _tutorialBinding = FragTuitorialfourBinding.bind(view)
        initClickListeners()
    }

    private fun initClickListeners() {

    }
}
