/*
 * Shows the reviews of one service, named by the service_id extra, as a paged list that grows as
 * the user scrolls down. onResume resets to page 1, empties the shared list, builds a fresh
 * adapter over it and asks for the first page. The scroll listener asks for each later page when
 * the last row comes into view. Each response appends its rows to the list the adapter reads,
 * copies the server's current and last page numbers into currentPage and total_pages, and
 * refreshes the adapter. A failed request steps currentPage back by one.
 */
package com.norberel.provider.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActRatingsAndReviewsBinding
import com.norberel.provider.databinding.RowReviewsBinding
import com.norberel.provider.model.RattingsDataItem
import com.norberel.provider.model.ServicesRattingsResponse
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActRatingsAndReviews : BaseActivity() {

    /**
     * Set in initView; setLayout reads it, so initView must run before setLayout or the lateinit
     * access throws.
     */
    private lateinit var ratingsAndReviewsBinding: ActRatingsAndReviewsBinding

    override fun setLayout(): View {
        return ratingsAndReviewsBinding.root
    }

    override fun initView() {
        ratingsAndReviewsBinding = ActRatingsAndReviewsBinding.inflate(layoutInflater)

        init()
    }

    /**
     * Scroll metrics, refreshed on each downward scroll; only the listener in init reads them.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Last page number reported by the server; it stays 0 until a page with rows arrives, so
     * before then the scroll listener never asks for more.
     */
    var total_pages = 0
    /**
     * The one list that both the adapter and the response handler use: responses append to it, and
     * onResume clears it.
     */
    private val servicesRattingsDataList = ArrayList<RattingsDataItem>()
    private var rattingsDataAdapter: BaseAdaptor<RattingsDataItem, RowReviewsBinding>? = null
    private var manager: LinearLayoutManager? = null
    /**
     * Page last asked for: raised before a scroll request, replaced by the server's number on
     * success and lowered again on failure.
     */
    private var currentPage = 1

    private fun init() {


        manager = LinearLayoutManager(this)

        ratingsAndReviewsBinding.ivBack.setOnClickListener {
            // The caller gets RESULT_OK before the screen closes.
            setResult(RESULT_OK)
            finish()
        }
        ratingsAndReviewsBinding.rvRatingsReviews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (dy > 0) can trigger a load.
                if (dy > 0)
                    run {
                        visibleItemCount = manager!!.childCount
                        totalItemCount = manager!!.itemCount
                        pastVisibleItems = manager!!.findFirstVisibleItemPosition()
                        if (currentPage < total_pages)
                            // The end is reached when the visible rows plus the rows above them
                            // cover the whole list, e.g. 5 visible from position 15 of 20 items
                            // gives 20 >= 20, so page currentPage + 1 is requested.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                currentPage += 1
                                callApiRattingData(currentPage)
                            }
                    }
            }
        })
    }

    private fun callApiRattingData(currentPage: Int) {
        // The progress dialog shown here is dismissed in every branch of the callback below.
        Common.showLoadingProgress(this)

        val params: HashMap<String, String> = HashMap()
        val headers: HashMap<String, String> = HashMap()
        headers["lang"] = SharePreference.getStringPref(
            this,
            SharePreference.SELECTED_LANGUAGE
        ).toString()

        // The service_id extra is required; without it the !! throws before any request is sent.
        params["service_id"] = intent.getStringExtra("service_id")!!

        // The page number is sent as a string alongside params and the lang header read from the
        // saved language preference.
        val call = ApiClient.getClient.getServiceRattings(currentPage.toString(), params, headers)
        call.enqueue(object : Callback<ServicesRattingsResponse> {
            override fun onResponse(
                call: Call<ServicesRattingsResponse>,
                response: Response<ServicesRattingsResponse>
            ) {
                if (response.code() == 200) {
                    // A 200 response with no body makes this !! throw.
                    val servicesRattingResponse = response.body()!!
                    when (servicesRattingResponse.status) {
                        1 -> { //success
                            Common.dismissLoadingProgress()

                            // A null data list counts as empty, since the elvis yields 0 before
                            // the comparison is made.
                            if (servicesRattingResponse.rattingsdata?.data?.size ?: 0 > 0) {
                                ratingsAndReviewsBinding.rvRatingsReviews.visibility = View.VISIBLE
                                ratingsAndReviewsBinding.tvNoDataFound.visibility = View.GONE
                                // The server's page numbers replace the local ones, so the scroll
                                // check compares against what was actually loaded.
                                this@ActRatingsAndReviews.currentPage =
                                    servicesRattingResponse.rattingsdata!!.currentPage!!
                                total_pages = servicesRattingResponse.rattingsdata!!.lastPage!!
                                servicesRattingResponse.rattingsdata!!.data?.let {
                                    servicesRattingsDataList.addAll(
                                        it
                                    )
                                }
                            } else {
                                ratingsAndReviewsBinding.rvRatingsReviews.visibility = View.GONE
                                ratingsAndReviewsBinding.tvNoDataFound.visibility = View.VISIBLE
                            }

                            // onResume builds the adapter before the first request, so this is
                            // normally set; the refresh redraws every row, including the newly
                            // appended ones.
                            if (rattingsDataAdapter != null) {
                                rattingsDataAdapter!!.notifyDataSetChanged()
                            }
                        }
                        else -> {
                            // A status other than 1 shows the server's own message text.
                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(
                                this@ActRatingsAndReviews,
                                servicesRattingResponse.message.toString()
                            )
                        }
                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActRatingsAndReviews, resources.getString(R.string.error_msg))
                }
            }

            // The parameter currentPage shadows the field here; a failure on page 3 sets the field
            // to 2.
            override fun onFailure(call: Call<ServicesRattingsResponse>, t: Throwable) {
                // The failed page is asked for again on the next scroll.
                this@ActRatingsAndReviews.currentPage = currentPage - 1
                Common.dismissLoadingProgress()

                Common.alertErrorOrValidationDialog(
                    this@ActRatingsAndReviews,
                    resources.getString(R.string.error_msg)
                )
            }
        })
    }

    /**
     * Builds a new adapter over the given list and attaches it, with the shared layout manager, to
     * the RecyclerView; onResume calls it on each resume.
     */
    private fun loadRattingDetails(servicesRattingsDataList: ArrayList<RattingsDataItem>) {
        // Declared outside the anonymous adapter so getBinding and onBindData share it.
        lateinit var rowReviewBinding: RowReviewsBinding
        rattingsDataAdapter = object :
            BaseAdaptor<RattingsDataItem, RowReviewsBinding>(this, servicesRattingsDataList) {
            override fun getBinding(parent: ViewGroup): RowReviewsBinding {
                rowReviewBinding =
                    RowReviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return rowReviewBinding
            }

            override fun setItemLayout(): Int {
                return R.layout.row_reviews
            }

            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                item: RattingsDataItem,
                position: Int
            ) {
                // Each row writes into its own holder's views, not the row inflated last.
                rowReviewBinding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowReviewsBinding
                // Rows are read from the list by position; a null date leaves the date text empty,
                // and other dates go through Common.getDate.
                rowReviewBinding.tvreviewsname.text = servicesRattingsDataList[position].userName
                rowReviewBinding.tvreviewsdate.text =
                    servicesRattingsDataList[position].date?.let { Common.getDate(it) }
                rowReviewBinding.tvreviewsdesc.text = servicesRattingsDataList[position].comment

                // Rows are recycled, so a tint left from an earlier rating is cleared before the
                // new image is set; without this, a zero-star row could stay black.
                rowReviewBinding.ivRatting.clearColorFilter()
                // Half values share the lower whole-star image, e.g. "3.5" shows ratting3; "0",
                // "0.5" and any unlisted string show ratting0 untinted, while 1 to 5 are tinted
                // black.
                when (servicesRattingsDataList[position].ratting) {
                    "0" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting0)
                    }
                    "0.5" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting0)
                    }
                    "1" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting1)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "1.5" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting1)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "2" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting2)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "2.5" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting2)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "3" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting3)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "3.5" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting3)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "4" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting4)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "4.5" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting4)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    "5" -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting5)
                        rowReviewBinding.ivRatting.setColorFilter(getColor(R.color.blackcolor))
                    }
                    else -> {
                        rowReviewBinding.ivRatting.setImageResource(R.drawable.ratting0)
                    }
                }

                // The profile drawable shows while the reviewer's image loads.
                Glide.with(this@ActRatingsAndReviews)
                    .load(servicesRattingsDataList[position].imageUrl)
                    .placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.profile,
                            null
                        )
                    )
                    .into(rowReviewBinding.ivusershop)
            }

        }

        ratingsAndReviewsBinding.rvRatingsReviews.apply {
            layoutManager = manager
            itemAnimator = DefaultItemAnimator()
            adapter = rattingsDataAdapter
        }
    }

    /**
     * Each resume, including a return from another screen, reloads from page 1 into an emptied
     * list and a new adapter.
     */
    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(this, false)

        currentPage = 1
        servicesRattingsDataList.clear()
        loadRattingDetails(servicesRattingsDataList)
        callApiRattingData(currentPage)
    }
}
