/*
 * Shows a service's gallery images in a three-column grid and loads them one server page at a
 * time. Each onResume clears the shared list, builds a fresh adapter over it and asks for page 1.
 * Scrolling down to the last loaded row asks for the next page while the server's last page has
 * not been reached. Each reply appends its images to the same list, updates the page counters from
 * the server and refreshes the grid. Tapping an image opens ActGalleryImage with its position and
 * the whole loaded list.
 */
package com.norberel.provider.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActServicesGalleryBinding
import com.norberel.provider.databinding.RowGalleryBinding
import com.norberel.provider.model.DataItem
import com.norberel.provider.model.ServicesGalleryImageResponse
import com.norberel.provider.utils.Common.alertErrorOrValidationDialog
import com.norberel.provider.utils.Common.dismissLoadingProgress
import com.norberel.provider.utils.Common.getCurrentLanguage
import com.norberel.provider.utils.Common.isCheckNetwork
import com.norberel.provider.utils.Common.showLoadingProgress
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActServicesGallery : BaseActivity() {

    /**
     * One-based page number; a successful non-empty reply replaces it with the server's current
     * page.
     */
    private var currentPage = 1
    /**
     * Taken from the server's last page; it stays 0 until the first non-empty reply, so scrolling
     * cannot request more pages before then.
     */
    var total_pages = 0
    /** True while a page request is in flight, so scrolling asks for no other page meanwhile. */
    private var isLoading = false
    private var gridLayoutManager: GridLayoutManager? = null
    private lateinit var servicesGalleryBinding: ActServicesGalleryBinding

    /**
     * The adapter holds this same list object, so addAll followed by notifyDataSetChanged is
     * enough to show new rows.
     */
    private var galleryDataList: ArrayList<DataItem> = ArrayList()
    private var galleryAdapter: BaseAdaptor<DataItem, RowGalleryBinding>? = null

    /**
     * These three values are refreshed from the layout manager on each downward scroll and read
     * only by the paging check.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0

    /**
     * servicesGalleryBinding is lateinit, so this works only after initView has inflated it.
     */
    override fun setLayout(): View {
        return servicesGalleryBinding.root
    }

    override fun initView() {
        servicesGalleryBinding = ActServicesGalleryBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {

        servicesGalleryBinding.ivBack.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        servicesGalleryBinding.rvGallery.layoutManager = gridLayoutManager

        servicesGalleryBinding.rvGallery.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls and layout passes with dy of 0 never trigger paging.
                if (dy > 0) {
                    visibleItemCount = gridLayoutManager!!.childCount
                    totalItemCount = gridLayoutManager!!.itemCount
                    pastVisibleItems = gridLayoutManager!!.findFirstVisibleItemPosition()
                    if (!isLoading && currentPage < total_pages) {
                        // Loading starts once the last row is on screen: with 9 visible children,
                        // the first visible at position 12 and 21 items in total, 9 + 12 = 21
                        // meets the total.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // The page is advanced before the request; further scroll events
                            // ask for nothing until its reply arrives.
                            currentPage++
                            if (isCheckNetwork(this@ActServicesGallery)) {
                                callApiGallery(currentPage)
                            } else {
                                alertErrorOrValidationDialog(this@ActServicesGallery, resources.getString(R.string.no_internet))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The parameter shadows the currentPage field; it is sent as a string together with the
     * service_id from the launching intent and a lang header.
     */
    private fun callApiGallery(currentPage: Int) {
        showLoadingProgress(this@ActServicesGallery)
        isLoading = true
        val hashMap = HashMap<String, String>()
        val headerMap = HashMap<String, String>()
        headerMap["lang"] = "${SharePreference.getStringPref(this@ActServicesGallery,SharePreference.SELECTED_LANGUAGE)}"
        // Throws if the activity was started without a "service_id" string extra.
        hashMap["service_id"] = intent.getStringExtra("service_id")!!

        ApiClient.getClient.getServiceGalleryImages(currentPage.toString(),hashMap,headerMap).enqueue(object : Callback<ServicesGalleryImageResponse> {
            override fun onResponse(
                call: Call<ServicesGalleryImageResponse>,
                response: Response<ServicesGalleryImageResponse>
            ){
                // Cleared before any status check, so a rejected or failed reply still lets later
                // scrolling request pages.
                isLoading = false
                if (response.code() == 200){
                    val responseBody = response.body()!!
                    if (responseBody.status == 1){
                        dismissLoadingProgress()
                        // Treated as 0 when galleryimages or its data is null, which leads to the
                        // no-data branch.
                        val data_size = responseBody.galleryimages?.data?.size ?: 0
                        if (data_size > 0) {
                            servicesGalleryBinding.rvGallery.visibility = View.VISIBLE
                            servicesGalleryBinding.tvNoDataFound.visibility = View.GONE
                            // For example, if the server answers page 3 with lastPage 3, then
                            // currentPage < total_pages becomes false and scrolling stops
                            // requesting pages.
                            this@ActServicesGallery.currentPage = responseBody.galleryimages?.currentPage!!
                            total_pages = responseBody.galleryimages.lastPage!!
                            responseBody.galleryimages.data?.let { galleryDataList.addAll(it) }
                        } else {
                            // An empty page hides the grid and shows the no-data text instead.
                            servicesGalleryBinding.rvGallery.visibility = View.GONE
                            servicesGalleryBinding.tvNoDataFound.visibility = View.VISIBLE
                        }
                        // Runs whether or not anything was added, redrawing the whole list.
                        galleryAdapter?.notifyDataSetChanged()
                    } else {
                        dismissLoadingProgress()
                        alertErrorOrValidationDialog(this@ActServicesGallery,responseBody.message.toString())
                    }
                } else {
                    dismissLoadingProgress()
                    alertErrorOrValidationDialog(this@ActServicesGallery, resources.getString(R.string.error_msg))
                }
            }

            // Reached when the request could not be completed, such as a network error or a body
            // that could not be parsed.
            override fun onFailure(call: Call<ServicesGalleryImageResponse>, t: Throwable) {
                isLoading = false
                dismissLoadingProgress()
                alertErrorOrValidationDialog(
                    this@ActServicesGallery,
                    resources.getString(R.string.error_msg)
                )
            }
        })
    }

    /**
     * Builds the adapter over the list passed in; onResume passes the field itself, so later
     * appends from callApiGallery reach this adapter.
     */
    private fun loadGalleryDetails(galleryDataList: ArrayList<DataItem>){
        // The row binding that getBinding inflated, or that onBindData is binding
        lateinit var binding: RowGalleryBinding
        galleryAdapter = object : BaseAdaptor<DataItem, RowGalleryBinding>(this@ActServicesGallery, galleryDataList) {

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: DataItem, pos: Int) {
                // Each row writes into its own holder's views, not the row inflated last.
                binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowGalleryBinding

                // The image URL is read by the bound position from the shared list.
                Glide.with(this@ActServicesGallery).load(galleryDataList.get(pos).imageUrl)
                    .into(binding.ivGallery)

                holder?.itemView?.setOnClickListener {
                    val intent = Intent(this@ActServicesGallery,ActGalleryImage::class.java)
                    // pos is the position captured when the row was bound.
                    intent.putExtra("imagePosition",pos)
                    // The full loaded list goes along, so the viewer receives every image loaded
                    // so far, not only the tapped one.
                    intent.putParcelableArrayListExtra("imageList",galleryDataList)
                    startActivity(intent)
                }
            }
            override fun getBinding(parent: ViewGroup): RowGalleryBinding {
                // Inflated with the parent for layout params but not attached, because
                // RecyclerView attaches the row itself.
                binding = RowGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return binding
            }

            override fun setItemLayout(): Int  = R.layout.row_gallery
        }

        servicesGalleryBinding.rvGallery.apply {
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = galleryAdapter
        }
    }

    /**
     * Every return to this screen reloads from page 1 with a new adapter and no network check,
     * discarding pages loaded earlier.
     */
    override fun onResume() {
        super.onResume()
        // Runs before the request so that the language handling is done before the header value is
        // read.
        getCurrentLanguage(this@ActServicesGallery,false)
        currentPage = 1
        galleryDataList.clear()
        loadGalleryDetails(galleryDataList)
        callApiGallery(currentPage)
    }
}
