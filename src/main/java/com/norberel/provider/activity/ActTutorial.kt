/*
 * Four-page onboarding pager whose bottom button moves forward one page at a time and, on the last
 * page, leaves for ActLogin. initView first records the tutorial as seen and links the tab strip
 * to the pager. It then installs a page listener that swaps the button's label and click action,
 * and only after that attaches the fragment adapter. The inner ViewPagerAdapter supplies one
 * fragment and a "Tab n" title per position.
 */
package com.norberel.provider.activity

import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.norberel.provider.R
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActTutorialBinding
import com.norberel.provider.utils.SharePreference
import com.restaurant.ondemandservice.ui.fragment.FragTuitorialFour
import com.restaurant.ondemandservice.ui.fragment.FragTuitorialOne
import com.restaurant.ondemandservice.ui.fragment.FragTuitorialThree
import com.restaurant.ondemandservice.ui.fragment.FragTuitorialTwo

class ActTutorial : BaseActivity() {

    private lateinit var _binding: ActTutorialBinding
    private lateinit var imageList: ArrayList<Drawable>

    init {
        imageList = ArrayList()
    }

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActTutorialBinding.inflate(layoutInflater)
        // The flag is saved as soon as the screen opens, so ActSplashScreen skips the tutorial on
        // the next launch even if the user leaves before the last page.
        SharePreference.setBooleanPref(this, SharePreference.isTutorial, true)
        // With autoRefresh true, the tab strip follows adapter changes, so tabs appear once the
        // adapter is attached at the end of initView.
        _binding.tabLayout.setupWithViewPager(_binding.viewPager, true)
        _binding.tvBtnSkip.visibility = View.GONE
        // No adapter is attached yet, so currentItem is still 0 and this first advance listener is
        // always installed; onPageSelected replaces it on later page changes.
        if (_binding.viewPager.currentItem == 0) {
            _binding.tvType.setOnClickListener {
                _binding.viewPager.currentItem =
                    _binding.viewPager.currentItem + 1
            }
        }
        _binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 3 is the last of the four pages; here the button's listener opens
                // ActLogin and finishes the tutorial.
                if (position == 3) {
                    _binding.tvBtnSkip.text = resources.getString(R.string.start_)
                    _binding.tvType.text = resources.getString(R.string.start_o)
                    _binding.tvType.setOnClickListener {
                        openActivity(ActLogin::class.java)
                        finish()
                    }
                } else {
                    _binding.tvBtnSkip.text = resources.getString(R.string.skip)
                    _binding.tvType.text = resources.getString(R.string.Gotit)
                    // The listener is replaced on every selection, so going back from the last
                    // page brings back the advance behaviour.
                    _binding.tvType.setOnClickListener {
                        _binding.viewPager.currentItem =
                            _binding.viewPager.currentItem + 1
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        _binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
    }

    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm
    ) {
        private val COUNT = 4

        /**
         * Positions 0 to 2 map to their own fragments; 3 and anything higher fall to
         * FragTuitorialFour.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragTuitorialOne()
                1 -> FragTuitorialTwo()
                2 -> FragTuitorialThree()
                else -> FragTuitorialFour()
            }
        }

        override fun getCount(): Int {
            return COUNT
        }

        /**
         * Gives "Tab 1" to "Tab 4", which setupWithViewPager uses as tab labels.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return "Tab " + (position + 1)
        }
    }
}
