/*
 * Shows the stored user's notifications as a paged list that fetches more pages as the user
 * scrolls down. init builds the layout manager and the adapter over notificationDataList, attaches
 * a scroll listener and asks for page 1. callApiNotification then appends each returned page's
 * items to that list and refreshes the adapter. currentPage, total_pages and isLoading are shared
 * by the scroll listener and the request callbacks: the listener asks for a page only when no
 * request is in flight and the server's last page is not yet reached. Tapping a row opens the
 * booking details for that row's booking id.
 */
package com.norberel.provider.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActNotificationBinding
import com.norberel.provider.databinding.RowNotificationBinding
import com.norberel.provider.model.GetNotificationResponse
import com.norberel.provider.model.NotificationDataItem
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActNotification : BaseActivity() {
    private lateinit var notificationBinding: ActNotificationBinding
    /**
     * Created in init before the adapter setup and the scroll listener use it, which is why the
     * listener can dereference it with !!.
     */
    private var manager: LinearLayoutManager? = null
    private var notificationDataAdapter: BaseAdaptor<NotificationDataItem, RowNotificationBinding>? = null
    /**
     * These three scroll metrics are refreshed on every downward scroll and only feed the
     * end-of-list check.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Stays 0 until the first successful response sets it from lastPage, so scrolling cannot ask
     * for more pages before then.
     */
    var total_pages = 0
    private var notificationDataList = ArrayList<NotificationDataItem>()
    /**
     * Starts at 1. Scrolling increments it before a request, and a successful response overwrites
     * it with the page the server reports.
     */
    private var currentPage = 1
    /** True while a page request is in flight, so scrolling asks for no other page meanwhile. */
    private var isLoading = false

    /**
     * notificationBinding is lateinit and is assigned only in initView, so initView must have run
     * before this is called.
     */
    override fun setLayout(): View {
        return notificationBinding.root
    }

    override fun initView() {
        notificationBinding = ActNotificationBinding.inflate(layoutInflater)
        init()
    }

    /**
     * The layout manager must exist before loadNotificationDetails hands it to the RecyclerView,
     * and the adapter is attached before the first page is requested.
     */
    private fun init() {

        manager = LinearLayoutManager(this@ActNotification)


        loadNotificationDetails(notificationDataList)
        notificationBinding.ivBack.setOnClickListener { v: View? -> finish() }

        notificationBinding.rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling back up never triggers a load.
                if (dy > 0) {
                    visibleItemCount = manager!!.childCount
                    totalItemCount = manager!!.itemCount
                    pastVisibleItems = manager!!.findFirstVisibleItemPosition()
                    if (!isLoading && currentPage < total_pages) {
                        // Loads when the last row is on screen. For example, with 5 rows visible,
                        // the first visible at 15 and 20 rows in total, 5 + 15 >= 20, so page
                        // currentPage + 1 is requested if it is below total_pages.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            currentPage += 1
                            callApiNotification(currentPage)
                        }
                    }
                }
            }
        })

      callApiNotification(currentPage)
    }

    private fun callApiNotification(currentPage:Int) {
        // Every branch of both callbacks dismisses this progress indicator.
        Common.showLoadingProgress(this)
        isLoading = true

        val params = HashMap<String, String>()
        val headerParams = HashMap<String, String>()
        // If no language is stored, toString on the null value sends the text "null" as the
        // header.
        headerParams["lang"] = SharePreference.getStringPref(
            this,
            SharePreference.SELECTED_LANGUAGE
        ).toString()
        // Throws if no user id is stored, before any request is made.
        params["user_id"] = SharePreference.getStringPref(this, SharePreference.userId)!!
        ApiClient.getClient
            .getNotification(currentPage.toString(), params, headerParams).enqueue(object :
                Callback<GetNotificationResponse> {
                override fun onResponse(
                    call: Call<GetNotificationResponse>,
                    response: Response<GetNotificationResponse>
                ) {
                    isLoading = false
                    if (response.code() == 200) {
                        // A 200 response is taken to carry a body, so a missing body throws here.
                        val notificationResponse = response.body()!!
                        if (notificationResponse.status == 1) {
                            Common.dismissLoadingProgress()
                            // An empty or missing data list hides the list and shows the no-data
                            // text instead.
                            if ((notificationResponse.notificationdata?.data?.size ?: 0) > 0) {
                                notificationBinding.rvNotification.visibility = View.VISIBLE
                                notificationBinding.tvNoDataFound.visibility = View.GONE

                                // The page and last page come from the server, and these two
                                // values drive the scroll listener's check for whether to load
                                // more.
                                this@ActNotification.currentPage =
                                    notificationResponse.notificationdata?.currentPage!!
                                this@ActNotification.total_pages =
                                    notificationResponse.notificationdata!!.lastPage!!

                                if (notificationResponse.notificationdata!!.data != null)
                                    // Appends to the same list object that onBindData reads by
                                    // position, so rows from earlier pages stay and new ones
                                    // follow them.
                                    notificationDataList.addAll(notificationResponse.notificationdata!!.data!!)
                            } else {
                                notificationBinding.rvNotification.visibility = View.GONE
                                notificationBinding.tvNoDataFound.visibility = View.VISIBLE
                            }
                            notificationDataAdapter?.notifyDataSetChanged()
                        } else {
                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(
                                this@ActNotification,
                                notificationResponse.message.toString()
                            )
                        }
                    } else {
                        // Any code other than 200 gets the generic error text.
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActNotification, resources.getString(R.string.error_msg))
                    }
                }

                override fun onFailure(call: Call<GetNotificationResponse>, t: Throwable) {
                    isLoading = false
                    // The failed page is asked for again on the next scroll.
                    this@ActNotification.currentPage = currentPage - 1
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(
                        this@ActNotification,
                        resources.getString(R.string.error_msg)
                    )
                }
            })
    }


    private fun loadNotificationDetails(notificationDataList: ArrayList<NotificationDataItem>) {

        notificationDataAdapter = object :
            BaseAdaptor<NotificationDataItem, RowNotificationBinding>(this, notificationDataList) {
            override fun setItemLayout(): Int {
                return R.layout.row_notification
            }

            // Shared by getBinding and onBindData and reassigned by each, so it holds whichever
            // row was inflated or bound last.
            lateinit var binding: RowNotificationBinding
            override fun onBindData(holder: RecyclerView.ViewHolder?, item: NotificationDataItem, position: Int) {
                // Each row writes into its own holder's views, not the row inflated last.
                binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowNotificationBinding
               if ( notificationDataList[position].bookingStatus!=null){
                    // Maps status codes "1" to "4" to a title, a description with the booking id,
                    // and an icon. Any other value, or null, writes none of these three views
                    // here.
                    when (notificationDataList[position].bookingStatus) {
                        "1" -> {
                            binding.tvnotificationsName.text = "Booking pending"
                            binding.tvnotificationsDesc.text= "Booking ${notificationDataList[position].bookingId} has been pending"
                            binding.ivNotification.setImageResource(R.drawable.booking_pending)
                        }

                        "2" -> {
                            binding.tvnotificationsName.text = "Booking Completed"
                            binding.tvnotificationsDesc.text= "Booking ${notificationDataList[position].bookingId} has been Completed"
                            binding.ivNotification.setImageResource(R.drawable.booking_confirmed)
                        }

                        "3" -> {
                            binding.tvnotificationsName.text = "Booking rejected"
                            binding.tvnotificationsDesc.text= "Booking ${notificationDataList[position].bookingId} has been rejected"
                            binding.ivNotification.setImageResource(R.drawable.booking_cancel)
                        }
                        "4" -> {
                            binding.tvnotificationsName.text = "Booking Canceled"
                            binding.tvnotificationsDesc.text= "Booking ${notificationDataList[position].bookingId} has been Canceled"
                            binding.ivNotification.setImageResource(R.drawable.booking_cancel)
                        }
                    }
                }

                // The date is written on every row, whatever its status.
                binding.tvdeliverydate.text= Common.getDate(notificationDataList[position].date.toString())
                binding.llNotification.setOnClickListener {
                    val intent = Intent(this@ActNotification, ActBookingDetails::class.java)
                    // The booking details screen receives the id under the key "bookingID".
                    intent.putExtra("bookingID", notificationDataList[position].bookingId)
                    startActivity(intent)
                }
            }

            override fun getBinding(parent: ViewGroup): RowNotificationBinding {
                // Inflated with attachToRoot false, so the view is not added to the parent here.
                binding =  RowNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return binding
            }
        }

        with(notificationBinding) {
            rvNotification.layoutManager = manager
            rvNotification.itemAnimator = DefaultItemAnimator()
            rvNotification.adapter = notificationDataAdapter
            // Set together with the layout manager, animator and adapter on the same RecyclerView.
            rvNotification.isNestedScrollingEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first start.
        Common.getCurrentLanguage(this, false)
    }
}
