/*
 * Shows a list of images full screen in a swipeable pager, starting at a position passed in the
 * intent. init reads the list and start index, attaches an ImageSlider adapter and keeps a
 * current/total counter in step with paging. ImageSlider inflates one zoomable image view per page
 * and loads its URL with Glide. It removes that view when the pager discards the page.
 */
package com.norberel.provider.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.norberel.provider.R
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActGalleryImageBinding
import com.norberel.provider.model.DataItem
import com.norberel.provider.utils.Common
import com.ortiz.touchview.TouchImageView

class ActGalleryImage : BaseActivity() {
    private lateinit var galleryImageBinding: ActGalleryImageBinding //This class is using for whole image show
    var imgList: ArrayList<DataItem>? = null
    var pos: Int = 0

    override fun setLayout(): View = galleryImageBinding.root

    override fun initView() {
        galleryImageBinding = ActGalleryImageBinding.inflate(layoutInflater)

        init()
    }

    private fun init() {
        imgList = intent.getStringArrayListExtra("imageList") as ArrayList<DataItem>
        // Falls back to the first image when no position was passed.
        pos = intent.getIntExtra("imagePosition", 0)
        val adapter = ImageSlider(this@ActGalleryImage, imgList!!)
        galleryImageBinding.pager.adapter = adapter
        // The counter is one-based: a start index of 2 in a list of 5 shows 3/5.
        galleryImageBinding.tvCount.text = "${pos + 1}/${imgList!!.size}"
        galleryImageBinding.pager.currentItem = pos
        galleryImageBinding.pager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // Updates on every scroll callback rather than on selection, so the counter follows
            // the leftmost visible page while the user drags.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                galleryImageBinding.tvCount.text = "${position + 1}/${imgList!!.size}"
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        galleryImageBinding.ivCancle.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(this@ActGalleryImage, false)
    }

    inner class ImageSlider(var mContext: Context, var imageList: ArrayList<DataItem>) :
        PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount(): Int = imageList.size

        /**
         * The inflated view itself is returned as the page key, which is why isViewFromObject is a
         * plain comparison and destroyItem casts the key back to a View to remove it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(this.mContext)

            val view =
                inflater.inflate(R.layout.row_servicesimage, container, false)
            val ivServicesGallery = view.findViewById<TouchImageView>(R.id.ivServicesGallery)

            Glide.with(mContext).load(imageList[position].imageUrl).into(ivServicesGallery)

            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }
}
